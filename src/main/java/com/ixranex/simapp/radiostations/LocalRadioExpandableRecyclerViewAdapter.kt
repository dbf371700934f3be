/*
 * Binds a horizontal row of station cards, one for each entry of nameRadioList, showing the
 * station's name and favicon. The field values come from parallel arrays read by adapter position.
 * A tap goes through LocalRadioClickListener, which gets the whole arrays and the position. The
 * shared handleClick then copies that station into Activity_Main's globals, rebuilds and starts
 * the ExoPlayer object, opens the player fragment and reports the click through the API.
 */
package com.ixranex.simapp.radiostations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import kotlin.jvm.internal.Ref

import retrofit2.Call

class LocalRadioExpandableRecyclerViewAdapter(private val nameRadioList: List<RadioVariables>,
                                    private val faviconList: List<RadioVariables>,
                                    private val nameJsonSrc: Array<String?>,
                                    private val urlJsonSrc: Array<String?>,
                                    private val homepageJsonSrc: Array<String?>,
                                    private val faviconJsonSrc: Array<String?>,
                                    private val tagsJsonSrc: Array<String?>,
                                    private val countryJsonSrc: Array<String?>,
                                    private val stateJsonSrc: Array<String?>,
                                    private val languageJsonSrc: Array<String?>,
                                    private val bitrateJsonSrc: Array<String?>,
                                    private val idListJsonSrc: Array<String?>,
                                    private val activity: Activity_Main,
                                    private val jsonLocalRadioCall: Ref.ObjectRef<Call<List<RadioVariables>>>,
                                    private val api: Api
) :
        RecyclerView.Adapter<LocalRadioExpandableRecyclerViewAdapter.ViewHolder>() {
    /**
     * These arrays are allocated here and then replaced in init by the matching constructor
     * arrays, since these initializers run before the init block below. After that, both names
     * refer to the same arrays.
     */
    var nameJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var urlJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var homepageJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var faviconJson: Array<String?> = arrayOfNulls(faviconList.size)
    var tagsJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var countryJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var stateJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var languageJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var bitrateJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var idListJson: Array<String?> = arrayOfNulls(nameRadioList.size)
    var counter = ArrayList<Int>()
    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflate the horizontal radio item layout
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tiket_recycler_viewradio_horizantal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        RadioFunction.textviewColor(holder.radioNameTxV)
        holder.radioNameTxV.text = nameJsonSrc[position]
        // The !! requires a non-null favicon at this position; a null throws NullPointerException
        // during binding.
        RadioFunction.funGlideString(activity, faviconJsonSrc[position]!!, Activity_Main.imagedefaulterror, holder.faviconImageView)
        // requireNoNulls checks whole arrays, not just this position. One null entry in any of
        // these nine arrays throws IllegalArgumentException on each bind. A new listener is built
        // on every bind.
        holder.cardView.setOnClickListener(
            LocalRadioClickListener(nameJsonSrc.requireNoNulls(), position, bitrateJsonSrc.requireNoNulls(), idListJsonSrc.requireNoNulls(), homepageJsonSrc.requireNoNulls(), faviconJsonSrc.requireNoNulls(), tagsJsonSrc.requireNoNulls(), countryJsonSrc.requireNoNulls(), urlJsonSrc.requireNoNulls(), languageJsonSrc.requireNoNulls(), activity, jsonLocalRadioCall, api)
        )
    }

    override fun getItemCount(): Int {
        // The row count comes from nameRadioList, so every array read by position must be at least
        // this long.
        return nameRadioList.size
    }

    init {
        nameJson=nameJsonSrc
        urlJson=urlJsonSrc
        homepageJson=homepageJsonSrc
        faviconJson=faviconJsonSrc
        tagsJson=tagsJsonSrc
        countryJson=countryJsonSrc
        stateJson=stateJsonSrc
        languageJson=languageJsonSrc
        bitrateJson=bitrateJsonSrc
        idListJson=idListJsonSrc
        // one zero counter per radio item
        if (0 <= nameRadioList.size - 1) {
            var i = 0
            do {
                val i_for_each = i++
                counter.add(0)
            } while (i_for_each != nameRadioList.size - 1)
        }

    }

    inner class  ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views of one tiket_recycler_viewradio_horizantal card, found once per created holder.
         */
        var cardView: LinearLayout = itemView.findViewById(R.id.cardViewMainRadio_horizontal)
        var radioNameTxV: TextView = itemView.findViewById(R.id.pop_tag_horizantal)
        var faviconImageView: ImageView = itemView.findViewById(R.id.faviconImageView_horizantal)
    }

    companion object {
        /**
         * One station tap, shared by the cards of both home station lists (LocalRadioClickListener
         * and CurrentlyListeningClickListener): it makes the station current, starts playback,
         * shows the player and reports the click to the API.
         */
        fun handleClick(
            nameJsonSrc: Array<out String?>,
            position: Int,
            bitrateJsonSrc: Array<out String?>,
            idListJsonSrc: Array<out String?>,
            homepageJsonSrc: Array<out String?>,
            faviconJsonSrc: Array<out String?>,
            tagsJsonSrc: Array<out String?>,
            countryJsonSrc: Array<out String?>,
            urlJsonSrc: Array<out String?>,
            languageJsonSrc: Array<out String?>,
            activity: Activity_Main,
            jsonLocalRadioCall: Ref.ObjectRef<Call<List<RadioVariables>>>,
            api: Api,
            view: View,
        ) {
            try {
                // The globals must be set first, because ExoPlayer.initializePlayer builds its
                // media item from Activity_Main.globalRadiourl and the click call below sends
                // Activity_Main.globalRadioId. Each !! requires a non-null entry at this position.
                Activity_Main.globalRadioName = nameJsonSrc[position]!!
                Activity_Main.globalImage = faviconJsonSrc[position]!!
                Activity_Main.globalRadiotags = tagsJsonSrc[position]!!
                Activity_Main.globalRadiocountry = countryJsonSrc[position]!!
                Activity_Main.globalRadiolanguage = languageJsonSrc[position]!!
                Activity_Main.globalRadiobitrate = bitrateJsonSrc[position]!!
                Activity_Main.globalRadiourl = urlJsonSrc[position]!!
                Activity_Main.globalRadiohomepage = homepageJsonSrc[position]!!
                Activity_Main.globalRadioId = idListJsonSrc[position]!!
                // initializePlayer releases any earlier player and prepares a new one without
                // playing it. startPlayer then sets playWhenReady on the new player, so calling it
                // first would set playWhenReady only on the player about to be released.
                ExoPlayer.initializePlayer(activity.applicationContext); ExoPlayer.startPlayer()
                RadioFunction.ShowRadioPlayerFragment_radiomain(activity.supportFragmentManager)
                // The click-count call replaces the one held in the shared reference and is sent.
                jsonLocalRadioCall.element = api.addclick(Activity_Main.globalRadioId)
                // enqueue sends the call asynchronously, and its result goes to
                // RadioFunction.ClickCallback.
                jsonLocalRadioCall.element.enqueue(RadioFunction.ClickCallback)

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
}
