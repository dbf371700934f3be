/*
 * Sends a save-button tap to RadioFunction.saveRadio, along with the new flag, the EditText
 * fields, the RadioVariables record, the context, the dialog and the tapped view.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.EditText

class SaveRadioClickListener (
    private val new: Boolean,
    private val Name: EditText,
    private val Bitrate: EditText,
    private val Homepage: EditText,
    private val radioVariables: RadioVariables,
    private val favicon: EditText,
    private val tags: EditText,
    private val country: EditText,
    private val state: EditText,
    private val context: Context,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The EditText views themselves are passed, so their text is not captured when the
        // listener is built. Homepage comes before radioVariables in the argument order, which
        // must match saveRadio's parameters.
        RadioFunction.saveRadio(
            new,
            Name,
            Bitrate,
            Homepage,
            radioVariables,
            favicon,
            tags,
            country,
            state,
            context,
            dialog,
            view
        )

    }

}
