/*
 * Handles the reply to a statistics request: five counts are read from the JSON object, each is
 * shown in its TextView through a formatted string resource, and the same formatted strings are
 * saved in preferences under the JSON key names. A non-successful reply is passed to onFailure.
 * That method hides the progress bar and shows an error toast with the exception message, the same
 * as for a transport failure.
 */
package com.ixranex.simapp.radiostations

import android.content.SharedPreferences
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.google.gson.JsonObject
import com.pranavpandey.android.dynamic.toasts.DynamicToast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class SettingStatsCallback(private val stationNbrTxV: TextView,
                           private val settingActivity: Activity_Setting,
                           private val stationsBrokenTxV: TextView,
                           private val tagsTxV: TextView,
                           private val languagesTxV: TextView,
                           private val countriesTxV: TextView,
                           private val prefs: SharedPreferences,
                           private val progressBar: ProgressBar
) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            // body() is forced non-null, and each value is the JSON element's text form, so a
            // number appears as it was written in the reply.
            val mstationNbr = response.body()!!.get("stations").toString()
            val mbrokenStations = response.body()!!.get("stations_broken").toString()
            val mtags = response.body()!!.get("tags").toString()
            val mlanguage = response.body()!!.get("languages").toString()
            val mcountries = response.body()!!.get("countries").toString()

            stationNbrTxV.text = settingActivity.getString(R.string.statNbrStation, mstationNbr)
            stationsBrokenTxV.text = settingActivity.getString(R.string.statNbrStationBroken, mbrokenStations)
            tagsTxV.text = settingActivity.getString(R.string.statNbrTags, mtags)
            languagesTxV.text = settingActivity.getString(R.string.statNbrLanguage, mlanguage)
            countriesTxV.text = settingActivity.getString(R.string.statNbrCountries, mcountries)

            val editor = prefs.edit()
            // The saved values are the finished display strings, not the raw counts.
            editor.putString("stations", settingActivity.getString(R.string.statNbrStation, mstationNbr))
            editor.putString("stations_broken", settingActivity.getString(R.string.statNbrStationBroken, mbrokenStations))
            editor.putString("tags", settingActivity.getString(R.string.statNbrTags, mtags))
            editor.putString("languages", settingActivity.getString(R.string.statNbrLanguage, mlanguage))
            editor.putString("countries", settingActivity.getString(R.string.statNbrCountries, mcountries))
            editor.apply()

            // The progress bar is hidden only after both the views and the preferences are
            // updated.
            progressBar.visibility = View.GONE

        } else onFailure(call, HttpException(response))
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        progressBar.visibility = View.GONE

        // For a non-successful reply, t is the HttpException built in onResponse, so the toast
        // shows that exception's message.
        DynamicToast.makeError(settingActivity, t.message, 3).show()

    }
}
