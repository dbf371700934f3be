/*
 * Lists server host names in the same row layout as the country list and lets the user switch the
 * server the app uses. The row whose entry equals Activity_Main.BASE_URL is drawn in a highlight
 * color. Tapping a row saves the entry as "prefered_servers", assigns it to
 * Activity_Main.BASE_URL, shows it on the settings screen and closes the dialog.
 */
package com.ixranex.simapp.radiostations

import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import java.io.IOException

class ServersAdapter(private val nameList: List<RadioVariables>, private val globalServersJson: Array<String?>, private val globalPrimerListViewSize: Int, private val prefs: SharedPreferences, private val settingActivity: Activity_Setting, private val customDialog: AlertDialog) : RecyclerView.Adapter<ServersAdapter.ViewHolder>() {
    var GlobalserversJson: Array<String?> = arrayOfNulls(nameList.size)
    /**
     * This array is never assigned beyond these nulls, so each row's count text is set to null and
     * shows empty.
     */
    var GlobalStationcountsJson: Array<String?> = arrayOfNulls(nameList.size)
    var Global_Primer_ListView_size: Int = nameList.size

    init {
        GlobalserversJson = globalServersJson
        Global_Primer_ListView_size = globalPrimerListViewSize
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerv_list_tiket, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This runs before the highlight check, so on a matching row the highlight color is set
        // last.
        RadioFunction.textviewColor(holder.serversTxV)

        // Highlight the server currently in use
        if (Activity_Main.BASE_URL == globalServersJson[position]) {
            holder.serversTxV.setTextColor(Color.parseColor("#FF546d79"))
        }
        holder.serversTxV.text = globalServersJson[position]
        holder.nbrradioStationTxV.text = GlobalStationcountsJson[position]
        holder.cardViewMainRadio.setOnClickListener {
            try {
                // This server is offline and cannot be selected
                if (globalServersJson[position] != "v2201904596387414.luckysrv.de") {
                    val editor = prefs.edit()
                    editor.putString("prefered_servers", globalServersJson[position])
                    editor.apply()
                    // A null entry throws NullPointerException here, and none of the catch blocks
                    // below handle it.
                    Activity_Main.BASE_URL = globalServersJson[position]!!
                    settingActivity.findViewById<TextView>(R.id.radio_servers_txv).text = settingActivity.getString(R.string.currentserver, "https://" + Activity_Main.BASE_URL)
                    customDialog.dismiss()

                } else {
                    DynamicToast.makeError(settingActivity, "Requested Server is Offline! Try another server ", 3).show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }


    }


    /**
     * Rows are counted from the constructor argument, so globalServersJson must have at least this
     * many elements.
     */
    override fun getItemCount(): Int {
        return globalPrimerListViewSize
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cardViewMainRadio: LinearLayout = itemView.findViewById(R.id.cardViewMainRadio)
        val serversTxV: TextView = itemView.findViewById(R.id.CountriesTxV)
        val nbrradioStationTxV: TextView = itemView.findViewById(R.id.NbrradioStationTxV)

    }


}
