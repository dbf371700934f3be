/*
 * Mutable pair of a recording's Uri, null until set, and its name, empty by default.
 */
package com.ixranex.simapp.radiostations

import android.net.Uri

class RecordInfo {
    var uri: Uri? = null
    var name = ""
}
