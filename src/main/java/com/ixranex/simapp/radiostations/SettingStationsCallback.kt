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
 * Fills the dialog's server list from the response, one row per server.
 */
class SettingStationsCallback(private val settingActivity: Activity_Setting,
                              private val dialogView: View,
                              private val progressBar: ProgressBar,
                              private val prefs: SharedPreferences,
                              private val customDialog: AlertDialog): Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // An unsuccessful response goes the way of a failed request.
        if (response.isSuccessful) {
            // Each list entry is one server; the list order becomes the row order.
            val body = response.body() as List<RadioVariables>

            // number of servers
            val serverCount = body.size

            //server name array
            val serverNames = arrayOfNulls<String>(body.size)

            // server station count array
            val serverStationCounts = arrayOfNulls<String>(body.size)

            // Index i in both arrays matches body[i], so the adapter can line up names with list
            // entries.
            var i = 0
            while (i < body.size) {
                serverNames[i] = body[i].name
                serverStationCounts[i] = body[i].stationcount
                i++
            }

            // Looked up in the dialog's view, not the activity layout, and stored on the activity
            // before initiateExpander, which reads it back from there.
            settingActivity.expanderRecyclerView = dialogView.findViewById(R.id.listViewCountries)

            // Init classes
            initiateExpander(
                settingActivity, body, serverNames, serverCount, prefs, customDialog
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
     * serverCount equals the size of both servers and serverNames.
     */
    private fun initiateExpander(setting: Activity_Setting, servers: List<RadioVariables>,
                                 serverNames: Array<String?>, serverCount: Int,
                                 prefs: SharedPreferences, customDialog: AlertDialog) {

        val adapter = ServersAdapter(
                servers, serverNames, serverCount, prefs, setting, customDialog
        )
        setting.expanderRecyclerView.layoutManager = LinearLayoutManager(setting)
        setting.expanderRecyclerView.adapter = adapter
    }

}
