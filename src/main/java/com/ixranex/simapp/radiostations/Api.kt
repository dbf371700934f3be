/*
 * Declares the Retrofit endpoints of the station directory. Each method only builds a GET Call
 * against the base URL of the Retrofit instance that creates it, and the caller decides whether to
 * execute or enqueue it. Every endpoint but getStats returns a list of RadioVariables. Path
 * arguments are URL-encoded into their {placeholder} segment, so a tag such as "hip hop" is sent
 * with its space escaped.
 */
package com.ixranex.simapp.radiostations

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Radio Browser web API. Lists come back as RadioVariables, whose field names match the JSON keys.
 */
interface Api {

    @GET("json/countrycodes")
    fun getCountrycodes(): Call<List<RadioVariables>>

    @GET("json/languages")
    fun getLanguages(): Call<List<RadioVariables>>

    @GET("json/stations")
    fun getStations(): Call<List<RadioVariables>>

    @GET("json/states")
    fun getStates(): Call<List<RadioVariables>>

    @GET("json/codecs")
    fun getCodecs(): Call<List<RadioVariables>>

    @GET("json/tags")
    fun getTags(): Call<List<RadioVariables>>

    @GET("json/servers")
    fun getServers(): Call<List<RadioVariables>>

    /**
     * Stats come back as one JSON object rather than a list, so they are left unparsed as a
     * JsonObject.
     */
    @GET("json/stats")
    fun getStats(): Call<JsonObject>

    @GET("json/stations/bytag/{tag}")
    fun getRadio_bytags(@Path("tag") tag: String): Call<List<RadioVariables>>

    @GET("json/stations/bycountrycodeexact/{code}")
    fun getRadio_ByCountries_code_exact(@Path("code") code: String): Call<List<RadioVariables>>

    @GET("json/stations/bylanguage/{language}")
    fun getRadio_ByLanguages(@Path("language") language: String): Call<List<RadioVariables>>

    @GET("json/stations/bystate/{state}")
    fun getRadio_ByStates(@Path("state") state: String): Call<List<RadioVariables>>

    @GET("json/stations/bycodec/{codec}")
    fun getRadio_bycodec(@Path("codec") codec: String): Call<List<RadioVariables>>

    /**
     * count goes into the path as text, so it should hold digits, e.g. "20".
     */
    @GET("json/stations/topvote/{count}")
    fun getRadio_Bytopvote(@Path("count") count: String): Call<List<RadioVariables>>

    @GET("json/stations/topclick/{count}")
    fun getRadio_Bytopclick(@Path("count") count: String): Call<List<RadioVariables>>

    @GET("json/stations/lastclick/{count}")
    fun getRadio_Bylastclick(@Path("count") count: String): Call<List<RadioVariables>>

    @GET("json/stations/byname/{name}")
    fun getRadio_byname(@Path("name") name: String): Call<List<RadioVariables>>

    /**
     * Counts a click for the station. The server answers with the station's stream address.
     */
    @GET("json/url/{stationuuid}")
    fun addclick(@Path("stationuuid") stationuuid: String): Call<List<RadioVariables>>
}
