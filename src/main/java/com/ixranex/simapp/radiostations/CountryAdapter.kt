/*
 * Shows one card per country entry: a station count, a country name and a flag, and a tap opens
 * Activity_Radios for that entry. countriesJson and stationcountsJson are parallel arrays read by
 * adapter position, while the row count comes separately from primerListViewSize. An entry that is
 * not a number is treated as a country code. Its name comes from
 * RadioFunction.country_code_to_name through the shared
 * Activity_Main.globalCountries_name_formcode field, and its flag from a drawable named after the
 * lowercased code. A numeric entry is shown as it is, with a downloaded placeholder image.
 */
package com.ixranex.simapp.radiostations

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.util.Locale

class CountryAdapter(list: List<RadioVariables>,
                                    countriesJson : Array<String>,
                                    stationcountsJson : Array<String>,
                                    primerListViewSize: Int,
                         private val activity: Activity_Main,
                                    context: Context
                         ) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    private val nameList: List<RadioVariables>
    private val countries: Array<String>
    private val stationcounts: Array<String>
    /**
     * Number of rows shown. countries and stationcounts are both indexed up to primerSize - 1, so
     * each must have at least this many entries.
     */
    private val primerSize : Int
    var Global_Primer_ListView_size =0
   var context: Context
    var globalCountriesJson : Array<String>
    var globalStationcountsJson : Array<String>


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.radio_horizontalrecyclerv_tiket, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        RadioFunction.textviewColor( holder.countriesTxV)

        RadioFunction.textviewColor( holder.nbrradioStationTxV)

        holder.nbrradioStationTxV.text=stationcounts[position]


       val name = countries[position]

        if (!RadioFunction.isNumber(countries[position])) {
            // The name is not returned but read from Activity_Main.globalCountries_name_formcode
            // on the next line, so this call must come first.
            RadioFunction.country_code_to_name(name)

            holder.countriesTxV.text=Activity_Main.globalCountries_name_formcode

            // "do" is a reserved word, so the Dominican Republic flag is stored as "do_"
            if (countries[position].lowercase(Locale.ROOT) == "do") {
                val resId = activity.resources.getIdentifier("@drawable/do_", null, activity.packageName)

                val drawable: Drawable? = ContextCompat.getDrawable(activity, resId)
                RadioFunction.GlideDrawable(activity, drawable, R.drawable.ic_radio_svg, holder.country_flag_imageVie)

            } else {

                // An entry of "US" looks up "@drawable/us"; getIdentifier gives 0 when no drawable
                // has that name. The check below then passes GlideDrawable a null drawable beside
                // R.drawable.ic_radio_svg instead of calling ContextCompat.getDrawable with 0.
                val resId = activity.resources.getIdentifier("@drawable/" + countries[position].lowercase(Locale.ROOT), null, activity.packageName)

                val drawable: Drawable? = if (resId != 0) ContextCompat.getDrawable(activity, resId) else null
                RadioFunction.GlideDrawable(activity, drawable, R.drawable.ic_radio_svg, holder.country_flag_imageVie)

            }
        } else {
            // A numeric entry has no code to translate, so it is shown verbatim.
            holder. countriesTxV.text=countries[position]
            RadioFunction.funGlideString(activity, "https://i.ibb.co/B31L5GW/error.jpg", Activity_Main.imagedefaulterror, holder.country_flag_imageVie)

            System.out.print("is a Number")
        }

        holder.cardViewMainRadio.setOnClickListener {

            // Only these four exception types are handled; each is printed and the tap opens no
            // screen.
            try {

                val intent = Intent(activity, Activity_Radios::class.java)
                // The name is looked up again at tap time because binding other rows overwrites
                // the shared Activity_Main.globalCountries_name_formcode after this row was bound.
                RadioFunction.country_code_to_name(name)
                intent.putExtra("title_full_name_country",  Activity_Main.globalCountries_name_formcode)

                // TagName carries the raw entry, e.g. "US", not the display name.
                intent.putExtra("TagName", countries[position])

                intent.putExtra("TagCSL", activity.getResources().getString(R.string.countries))


                activity.startActivity(intent)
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


    override fun getItemCount(): Int {
        // The count is primerSize, not countries.size, so only the first primerSize entries appear
        // even when the arrays are longer.
        return primerSize
    }

    /**
     * Holds the four views of one radio_horizontalrecyclerv_tiket row, found once when the holder
     * is created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cardViewMainRadio : LinearLayout

        val countriesTxV: TextView

        val nbrradioStationTxV: TextView

        var country_flag_imageVie: ImageView

        init {


            cardViewMainRadio=itemView.findViewById(R.id.cardViewMainRadio)


            countriesTxV= itemView.findViewById(R.id.CountriesTxV)

            nbrradioStationTxV=itemView.findViewById(R.id.NbrradioStationTxV)


            country_flag_imageVie= itemView.findViewById(R.id.country_flag_imageView)

        }
    }


    init {

        nameList = list

        countries=countriesJson; stationcounts=stationcountsJson

        primerSize=primerListViewSize

        // These hold the same array references as the fields above, not copies.
        globalCountriesJson=countriesJson;
        globalStationcountsJson=stationcountsJson

        Global_Primer_ListView_size=primerListViewSize;

        this.context = context

    }
}
