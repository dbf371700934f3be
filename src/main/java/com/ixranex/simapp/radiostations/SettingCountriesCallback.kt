/*
 * Handles the Retrofit response for the country list shown in the settings dialog. A successful
 * response is split into parallel arrays of names and station counts, which fill a
 * CountriesAdapter on the dialog's RecyclerView. Any other response is wrapped in HttpException
 * and passed to onFailure. Both paths hide the progress bar.
 */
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

class SettingCountriesCallback(private val settingActivity: Activity_Setting, private val dialogView: View, private val progressBar: ProgressBar, private val prefs: SharedPreferences, private val customDialog: AlertDialog) : Callback<List<RadioVariables>> {
    override fun onResponse(call: Call<List<RadioVariables>>?, response: Response<List<RadioVariables>>) {
        // An unsuccessful response goes the way of a failed request.
        if (response.isSuccessful) {
            val countries: List<RadioVariables>? = response.body()
            // A successful response with a null body throws NullPointerException here.
            val nameJson = Array<String?>(countries!!.size) { i -> countries[i].name }
            val stationcountsJson = Array<String?>(countries.size) { i -> countries[i].stationcount }
            // This equals both array lengths, so the adapter's item count never runs past them.
            val listViewSize = countries.size
            // The RecyclerView is stored on the activity before initiateExpander runs, because
            // initiateExpander reads it from there.
            settingActivity.expanderRecyclerView = dialogView.findViewById(R.id.listViewCountries)
            initiateExpander(settingActivity, countries, nameJson, stationcountsJson, listViewSize, prefs, customDialog)
            progressBar.visibility = View.GONE
        } else onFailure(call!!, HttpException(response))
    }

    override fun onFailure(call: Call<List<RadioVariables>>, t: Throwable?) {
        progressBar.visibility = View.GONE
        // t is not read; the progress bar is hidden before the retry handler is called.
        RadioFunction.OnfailiurejsonCall(settingActivity, null) { Activity_Main.jsonCall }
    }

    private fun initiateExpander(settingActivity: Activity_Setting, countries: List<RadioVariables>?, nameJson: Array<String?>, stationcountsJson: Array<String?>, listViewSize: Int, prefs: SharedPreferences, customDialog: AlertDialog) {

        val countriesPickerAdapter = CountriesAdapter(countries, nameJson, stationcountsJson, listViewSize, settingActivity, prefs, customDialog)
        settingActivity.expanderRecyclerView.layoutManager = LinearLayoutManager(settingActivity)
        settingActivity.expanderRecyclerView.adapter = countriesPickerAdapter

    }

}
