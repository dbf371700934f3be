package com.ixranex.simapp.radiostations

import com.google.gson.Gson
import java.io.File

/** The API replacement's data file, read the way the tests need it. */
object StationData {
    class Station {
        var stationuuid = ""
        var name = ""
        var countrycode = ""
        var language = ""
        var state = ""
        var codec = ""
        var homepage = ""
        var tags = ""
        var votes = 0
        var clickcount = 0
        var titles = listOf<String>()
    }

    /** Tag words as the API counts them. */
    val Station.tagWords get() = tags.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    fun all(): List<Station> =
        Gson().fromJson(File("stubs/radio-browser/stations.json").readText(), Array<Station>::class.java).toList()
}
