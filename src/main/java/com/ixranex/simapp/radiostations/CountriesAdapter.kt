/*
 * Shows countries in a settings dialog, each with its station count and a flag, and saves the one
 * the user taps as the preferred country. The data arrive as parallel arrays indexed by adapter
 * position: globalCountriesJson holds each entry and globalStationcountsJson its count, while the
 * row count is passed separately. A tap writes the preference, refreshes the label on the settings
 * screen and dismisses the dialog it was given. Section names for the fast scroller come from the
 * first character of each entry.
 */
package com.ixranex.simapp.radiostations

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import java.io.IOException
import java.util.Locale

class CountriesAdapter(private val nameList: List<RadioVariables>?, private val globalCountriesJson: Array<String?>, private val globalStationcountsJson: Array<String?>, private val globalPrimerListViewSize: Int, private val settingActivity: Activity_Setting, private val prefs: SharedPreferences, private val customDialog: AlertDialog) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>(), FastScrollRecyclerView.SectionedAdapter {
    /**
     * nameList must be non-null, because these initializers apply !! to it before init runs; init
     * then replaces both placeholder arrays and the size with the constructor arguments.
     */
    var GlobalCountriesJson: Array<String?> = arrayOfNulls(nameList!!.size)
    var GlobalStationcountsJson: Array<String?> = arrayOfNulls(nameList!!.size)
    var Global_Primer_ListView_size: Int = nameList!!.size

    init {
        GlobalCountriesJson = globalCountriesJson
        GlobalStationcountsJson = globalStationcountsJson
        Global_Primer_ListView_size = globalPrimerListViewSize
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerv_list_tiket, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        RadioFunction.textviewColor(holder.nbrradioStationTxV)
        RadioFunction.textviewColor(holder.countriesTxV)

        holder.nbrradioStationTxV.text = globalStationcountsJson[position]
        val country_code = globalCountriesJson[position]
        // An entry that RadioFunction.isNumber accepts is shown as plain text, with the default
        // error image in place of a flag.
        if (RadioFunction.isNumber(globalCountriesJson[position])) {
            holder.countriesTxV.text = globalCountriesJson[position]
            RadioFunction.funGlideString(settingActivity, "https://i.ibb.co/B31L5GW/error.jpg", Activity_Main.imagedefaulterror, holder.flagImageViewc)

        } else {

            // The label below is read from the shared Activity_Main.globalCountries_name_formcode
            // straight after this call, so the two steps stay in this order.
            RadioFunction.country_code_to_name(country_code)

            holder.countriesTxV.text = Activity_Main.globalCountries_name_formcode
            // "do" is a reserved word, so that flag is stored as "do_"
            if (globalCountriesJson[position]!!.lowercase() == "do") {
                val drawableResourceId = settingActivity.resources.getIdentifier("@drawable/do_", null, settingActivity.packageName)
                val drawable = ContextCompat.getDrawable(settingActivity, drawableResourceId)
                RadioFunction.GlideDrawable(settingActivity, drawable, R.drawable.ic_radio_svg, holder.flagImageViewc)
            } else {
                // The resource name is the lowercased entry, so "DE" becomes "@drawable/de", and
                // Locale.ROOT gives the same result on any device locale. getIdentifier returns 0
                // when no such drawable exists, and null is then passed on together with
                // R.drawable.ic_radio_svg.
                val drawableResourceId = settingActivity.resources.getIdentifier("@drawable/" + globalCountriesJson[position]!!.lowercase(Locale.ROOT), null, settingActivity.packageName)
                val drawable = if (drawableResourceId != 0) ContextCompat.getDrawable(settingActivity, drawableResourceId) else null
                RadioFunction.GlideDrawable(settingActivity, drawable, R.drawable.ic_radio_svg, holder.flagImageViewc)

            }
        }
        // The listener captures the position of this bind, and each rebind of a recycled holder
        // sets a new listener.
        holder.cardViewMainRadio.setOnClickListener {
            try {
                val editor = prefs.edit()
                editor.putString("prefered_countrie", globalCountriesJson[position])
                editor.apply()
                RadioFunction.country_code_to_name(globalCountriesJson[position])
                val text = settingActivity.findViewById<TextView>(R.id.fav_country_txv)
                text.text = settingActivity.getString(R.string.defaultCountry, Activity_Main.globalCountries_name_formcode)
                customDialog.dismiss()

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
     * Every position below this value indexes both arrays, so neither array may be shorter or
     * binding throws ArrayIndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return globalPrimerListViewSize
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cardViewMainRadio: LinearLayout = itemView.findViewById(R.id.cardViewMainRadio)
        val countriesTxV: TextView = itemView.findViewById(R.id.CountriesTxV)
        val nbrradioStationTxV: TextView = itemView.findViewById(R.id.NbrradioStationTxV)
        val flagImageViewc: ImageView = itemView.findViewById(R.id.flagImageView)
    }


    /**
     * Gives the first character of the entry for the fast-scroll bubble, so "DE" gives "D"; an
     * empty entry throws StringIndexOutOfBoundsException and a null one throws
     * NullPointerException.
     */
    override fun getSectionName(position: Int): String {
        return globalCountriesJson[position]!!.substring(0, 1)
    }
}
