/*
 * Binds a horizontal list of station cards from parallel arrays. Each row shows the name and
 * favicon stored at its position. On every bind the row gets a new CurrentlyListeningClickListener
 * carrying the whole arrays, the row position, the activity, the shared call reference and the
 * Api. The adapter only reads the arrays: the *Json fields alias them and counter is filled once
 * in init. Because the arrays are shared by reference, in-place changes show up on the next bind,
 * while the row count follows radioList alone.
 */
package com.ixranex.simapp.radiostations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.imagedefaulterror
import com.ixranex.simapp.radiostations.RadioFunction.funGlideString
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import retrofit2.Call

/**
 * getItemCount comes from radioList, but rows are read from the source arrays by position. Each
 * array must therefore hold at least radioList.size entries.
 */
class CurrentlyListeningExpandableRecyclerViewAdapter(private val radioList : List<RadioVariables>,
                       private val faviconList: List<RadioVariables>,
                       private val sourceNames : Array<String?>,
                       private val sourceUrls : Array<String?> ,
                       private val sourceHomepages : Array<String?> ,
                       private val sourceFavicons : Array<String?> ,
                       private val sourceTags : Array<String?> ,
                       private val sourceCountries : Array<String?> ,
                       private val sourceStates : Array<String?>,
                       private val sourceLanguages : Array<String?> ,
                       private val sourceBitrates : Array<String?> ,
                       private val sourceIds : Array<String?> ,
                       private val activity : Activity_Main,
                       private val callRef: Ref.ObjectRef<Call<List<RadioVariables>>>,
                       private val api: Api

): RecyclerView.Adapter<CurrentlyListeningExpandableRecyclerViewAdapter.ViewHolder>(){
    /**
     * Filled in init with one zero per radio, so its indices line up with row positions.
     */
    var counter = ArrayList<Int>()
    /**
     * These sized arrays last only until init reassigns every field to a source array; faviconJson
     * is first sized from faviconList, the rest from radioList.
     */
    var nameJson = arrayOfNulls<String>(radioList.size)
    var urlJson = arrayOfNulls<String>(radioList.size)
    var homepageJson = arrayOfNulls<String>(radioList.size)
    var faviconJson = arrayOfNulls<String?>(faviconList.size)
    var tagsJson = arrayOfNulls<String>(radioList.size)
    var countryJson = arrayOfNulls<String>(radioList.size)
    var stateJson = arrayOfNulls<String>(radioList.size)
    var languageJson = arrayOfNulls<String>(radioList.size)
    var bitrateJson = arrayOfNulls<String>(radioList.size)
    var idListJson = arrayOfNulls<String>(radioList.size)

    /**
     * Looks up its three views once, so binding only sets the text, the image and the listener.
     */
    inner class ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
         var faviconImageView: ImageView
         var radioNameTxV: TextView
         var cardView: LinearLayout

        init {
            cardView = itemView.findViewById(R.id.cardViewMainRadio_horizontal)
            radioNameTxV = itemView.findViewById(R.id.pop_tag_horizantal)
            faviconImageView = itemView.findViewById(R.id.faviconImageView_horizantal)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = LayoutInflater.from(parent.context)
                .inflate(R.layout.tiket_recycler_viewradio_horizantal,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        textviewColor(holder.radioNameTxV)
        holder.radioNameTxV.text = sourceNames[position]
        // Throws NullPointerException at bind time if this row's favicon entry is null, so every
        // favicon entry must be non-null.
        funGlideString( activity, sourceFavicons[position]!!,imagedefaulterror,holder.faviconImageView)
        // requireNoNulls throws IllegalArgumentException when any entry of an array is null, so
        // one null in any row of these nine arrays fails the bind of every row. sourceStates is
        // the only source array not passed on.
        holder.cardView.setOnClickListener(
            CurrentlyListeningClickListener(sourceNames.requireNoNulls(), position, sourceBitrates.requireNoNulls(), sourceIds.requireNoNulls(), sourceHomepages.requireNoNulls(), sourceFavicons.requireNoNulls(), sourceTags.requireNoNulls(), sourceCountries.requireNoNulls(), sourceUrls.requireNoNulls(), sourceLanguages.requireNoNulls(), activity, callRef, api)
        )
    }

    /**
     * For example, radioList of 5 with source arrays of 4 makes row 4 throw
     * ArrayIndexOutOfBoundsException when it is bound.
     */
    override fun getItemCount(): Int {
        return radioList.size
    }

    /**
     * Each *Json field now refers to the same array as its source, so writes through either name
     * are shared.
     */
    init {
        nameJson = sourceNames
        urlJson = sourceUrls
        homepageJson = sourceHomepages
        faviconJson = sourceFavicons
        tagsJson = sourceTags
        countryJson = sourceCountries
        stateJson = sourceStates
        languageJson = sourceLanguages
        bitrateJson = sourceBitrates
        idListJson = sourceIds
        // The range 0..size-1 is empty when radioList is empty, leaving counter empty. Otherwise
        // counter gets one zero per radio.
        for (i in 0..radioList.size-1) {

            counter.add(0)
        }
    }
}
