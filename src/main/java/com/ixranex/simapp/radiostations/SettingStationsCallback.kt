package com.ixranex.simapp.radiostations

import android.content.SharedPreferences
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Fills the dialog's country list from the response, one expandable group per country.
 */
class SettingStationsCallback(private val settingActivity: Activity_Setting,
                              private val dialogView: View,
                              private val progressBar: ProgressBar,
                              private val prefs: SharedPreferences,
                              private val customDialog: AlertDialog): Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // An unsuccessful response goes the way of a failed request.
        if (response.isSuccessful) {
            // Each list entry is one country; the list order becomes the group order.
            val body = response.body() as List<RadioVariables>

            val results = response.body() as List<RadioVariables>

            // number of countries
            val nbrCountries = body.size

            //countries name array
            val CountriesName = arrayOfNulls<String>(body.size)

            // countries station count array
            val CountriesStationCount = arrayOfNulls<String>(body.size)

            // Index i in both arrays matches body[i], so the adapter can line up names with list
            // entries.
            var i = 0
            while (i < body.size) {
                CountriesName[i] = body[i].name
                CountriesStationCount[i] = results[i].stationcount
                i++
            }

            // Looked up in the dialog's view, not the activity layout, and stored on the activity
            // before initiateExpander, which reads it back from there.
            settingActivity.expanderRecyclerView = dialogView.findViewById(R.id.listViewCountries)

            // Init classes
            initiateExpander(
                settingActivity, body, CountriesName, nbrCountries, prefs, customDialog
            )

            // Hidden only after the adapter is attached.
            progressBar.visibility = View.GONE

        } else onFailure(call, HttpException(response))
    }

    /**
     * Network or parsing failure: hide the spinner and hand off to the shared failure handling.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Disable ProgressBar
        progressBar.visibility = View.GONE
        // Failure Function
        RadioFunction.OnfailiurejsonCall(settingActivity, null, ServersRetryJsonCall)
    }
    /**
     * nbrCountries equals the size of both countriesName and groupItem.
     */
    private fun initiateExpander(setting: Activity_Setting, countriesName: List<RadioVariables>,
                                 groupItem: Array<String?>, nbrCountries: Int,
                                 prefs: SharedPreferences, customDialog: AlertDialog) {

        val adapter = ServersAdapter(
                countriesName, groupItem, nbrCountries, prefs, setting, customDialog
        )
        setting.expanderRecyclerView.layoutManager = LinearLayoutManager(setting)
        setting.expanderRecyclerView.adapter = adapter
    }

}
