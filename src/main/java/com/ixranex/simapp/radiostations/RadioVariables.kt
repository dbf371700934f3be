/*
 * Mutable holder of station details in two sets of fields: one plain, one with db/DB suffixes.
 * Every field starts as an empty string, except radioID, which starts at 0.
 */
package com.ixranex.simapp.radiostations

class RadioVariables {

    var radioID: Int = 0
    var name =""
    var stationcount =""
    var homepage =""
    var favicon=""
    var tags=""
    var country=""
    var state=""
    var language=""
    var url_resolved=""
    var bitrate=""
    var stationuuid=""

    var radioNamedb =""
    var radioBitratedb =""
    var radiohomepageDB =""
    var radiofaviconDB=""
    var radiotagsDB=""
    var radiocountryDB=""
    var radiolanguageDB=""
    var radiourlDB=""
    var radioidDB=""


}
