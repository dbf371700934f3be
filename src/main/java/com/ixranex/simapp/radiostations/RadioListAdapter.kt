/*
 * Binds the category list fetched by Activity_List_Radio, one row per entry, with name and station
 * count taken from two parallel arrays. For countries, the raw code is converted into a display
 * name through country_code_to_name, whose result is read from the shared
 * globalCountries_name_formcode. The flag image comes from a drawable named after the lowercase
 * code. Other categories show one fixed icon per category. Tapping a row opens Activity_Radios
 * with the entry's name, title and category as extras. The fast scroller labels sections by each
 * name's first character.
 */
package com.ixranex.simapp.radiostations

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalCountries_name_formcode
import com.ixranex.simapp.radiostations.Activity_Main.Companion.listviewAdress
import com.ixranex.simapp.radiostations.RadioFunction.GlideDrawable
import com.ixranex.simapp.radiostations.RadioFunction.country_code_to_name
import com.ixranex.simapp.radiostations.RadioFunction.funGlideInt
import com.ixranex.simapp.radiostations.RadioFunction.funGlideString
import com.ixranex.simapp.radiostations.RadioFunction.isNumber
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

import java.io.IOException
import java.util.Locale

/**
 * The row count comes from Global_Primer_ListView_size, not from the arrays, so the caller must
 * pass a size no larger than the array lengths. Activity_List_Radio passes the list size, which
 * matches.
 */
class RadioListAdapter(
    private val nameList: List<RadioVariables?>,
    var GlobalCountriesJson: Array<String?>,
    var GlobalStationcountsJson: Array<String?>,
    var Global_Primer_ListView_size: Int,
    // Store the context for easy access
    private val radio: Activity_List_Radio
) : RecyclerView.Adapter<RadioListAdapter.ViewHolder>(), FastScrollRecyclerView.SectionedAdapter {

    // Inflate the layout when ViewHolder created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.recyclerv_list_tiket, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            textviewColor(holder.CountriesTxV)
            textviewColor(holder.NbrradioStationTxV)
            holder.NbrradioStationTxV.text=GlobalStationcountsJson[position]
            // The converted name is read from the shared globalCountries_name_formcode on the next
            // line, so this call must run first.
            country_code_to_name(GlobalCountriesJson[position])
            holder.CountriesTxV.text=globalCountries_name_formcode




            holder.cardViewMainRadio.setOnClickListener {
                try {

                    val show_station_list = Intent(radio, Activity_Radios::class.java)
                    // The shared name is recomputed on tap because binding other rows may have
                    // overwritten it since this row was bound.
                    country_code_to_name(GlobalCountriesJson[position])
                    // Countries get the converted display name as the title; every other category
                    // passes the raw entry name. TagName always carries the raw entry and TagCSL
                    // the category.
                    if (listviewAdress == radio.resources.getString(R.string.countries) ) show_station_list.putExtra(
                        "title_full_name_country",
                        globalCountries_name_formcode
                    )
                    else  show_station_list.putExtra(
                        "title_full_name_country",
                        GlobalCountriesJson[position]
                    )
                    show_station_list.putExtra(
                        "TagName",
                        GlobalCountriesJson[position]
                    )
                    show_station_list.putExtra("TagCSL", listviewAdress)
                    radio.startActivity(show_station_list)


                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (f: SecurityException) {
                    f.printStackTrace()
                } catch (f: IllegalStateException) {
                    f.printStackTrace()
                }
            }

            // Icon choice follows the category. Countries use a flag or fallback image. Codecs,
            // states, languages and tags each load one fixed drawable. Any other category loads no
            // image here.
            if(listviewAdress == radio.resources.getString(R.string.countries)){
                    // A numeric entry shows its raw text and loads the remote error image instead
                    // of a flag.
                    if (isNumber(GlobalCountriesJson[position])) {
                        holder.CountriesTxV.text = GlobalCountriesJson[position]
                        funGlideString(radio,"https://i.ibb.co/B31L5GW/error.jpg",Activity_Main.imagedefaulterror,holder.flagImageViewc)
                        print("is a Number")
                    } else if (GlobalCountriesJson[position]!!.lowercase(Locale.ROOT) == "do") {
                        val id2 = radio.resources
                            .getIdentifier("@drawable/do_", null, radio.packageName)
                        GlideDrawable(
                            radio,
                            ContextCompat.getDrawable(radio, id2),
                            R.drawable.radio,
                            holder.flagImageViewc
                        )
                    } else {
                        // The flag drawable is named after the lowercase code. getIdentifier
                        // returns 0 when no drawable has that name, and the error image shows.
                        var id: Int = radio.resources
                            .getIdentifier(
                                "@drawable/" + GlobalCountriesJson[position]!!
                                    .lowercase(Locale.ROOT),
                                null,
                                radio.packageName
                            )
                        GlideDrawable(
                            radio,
                            if (id != 0) ContextCompat.getDrawable(radio, id) else null,
                            R.drawable.radio,
                            holder.flagImageViewc
                        )

                    }
                }



             else if(listviewAdress == radio.resources.getString(R.string.codecs)){


                funGlideInt(radio,R.drawable.codec,Activity_Main.imagedefaulterror,holder.flagImageViewc)

            }
            else if(listviewAdress == radio.resources.getString(R.string.states)){

                funGlideInt(radio,R.drawable.states,Activity_Main.imagedefaulterror,holder.flagImageViewc)
            }
            else if(listviewAdress == radio.resources.getString(R.string.languages)){

                funGlideInt(radio,R.drawable.languages,Activity_Main.imagedefaulterror,holder.flagImageViewc)
            }
            else if(listviewAdress == radio.resources.getString(R.string.tags)){

                funGlideInt(radio,R.drawable.tags,Activity_Main.imagedefaulterror,holder.flagImageViewc)
            }


    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // Returns the size passed in, not the array length.
        return Global_Primer_ListView_size
    }

    // Return a character for a particular position.
    override fun getSectionName(position: Int): String {
        // Uses the first character of the raw entry, such as "U" for "US". A null or empty entry
        // throws.
        return GlobalCountriesJson[position]!!.substring(0, 1)
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    inner class ViewHolder
    /**
     * Looks up the row's views once when the holder is created, so binds reuse them.
     */
    constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cardViewMainRadio: LinearLayout =
            itemView.findViewById(R.id.cardViewMainRadio)

        val CountriesTxV: TextView = itemView.findViewById(R.id.CountriesTxV)
        val NbrradioStationTxV: TextView = itemView.findViewById(R.id.NbrradioStationTxV)
        val flagImageViewc: ImageView = itemView.findViewById(R.id.flagImageView)
    }
}
