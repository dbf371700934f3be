/*
 * Binds each saved favorite to a row with its name, a bitrate/country/language line, a favicon and
 * an expand arrow. Tapping a row copies that station into the shared global fields of
 * Activity_Main, starts ExoPlayer, shows the player fragment and reports the click through Api. At
 * most one row is expanded at a time, tracked by the shared mExpandedPosition; an expanded row
 * shows a nested RecyclerView driven by InnerRecyclerViewAdapter. The item count comes from
 * RadiDBList, but each bind reads dbHandler.customers again, so both lists must have the same
 * length and order.
 */
package com.ixranex.simapp.radiostations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.dbHandler
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalImage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalImgFavcolor
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadioId
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadioName
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiobitrate
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiocountry
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiohomepage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiolanguage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiotags
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiourl
import com.ixranex.simapp.radiostations.Activity_Main.Companion.imagedefaulterror
import com.ixranex.simapp.radiostations.Activity_Main.Companion.jsonCall
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mExpandedPosition
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

import java.io.IOException

/**
 * Also implements FastScrollRecyclerView.SectionedAdapter so the fast scroller can label its
 * bubble per position.
 */
class ExpandableFavRadioRCVAdaper(private val radio: Activity_Favorite_Radio,
                                private val api: Api,
                                val RadiDBList: ArrayList<RadioVariables>) : RecyclerView.Adapter<ExpandableFavRadioRCVAdaper.ViewHolder?>(), FastScrollRecyclerView.SectionedAdapter{

    /**
     * Last position bound as expanded, NO_POSITION until then; it is rebound on a toggle so the old
     * row collapses.
     */
    var previousExpandedPosition = RecyclerView.NO_POSITION




    /**
     * Inflated against the parent for correct layout params, but not attached, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.radio_tiket_main, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return RadiDBList.size
    }

    /**
     * position must be a valid index into dbHandler.customers, not just RadiDBList, or the lookup
     * below throws.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        RadioFunction.textviewColor(holder.txtFavRadioName)
        RadioFunction.textviewColor(holder.stationinfoTxV)


        val RadioList = dbHandler!!.customers

        val radioDB = RadioList[position]
        holder.txtFavRadioName.text = radioDB.radioNamedb
        // Fills the stationinfo format string with bitrate, country and language in that order.
        holder.stationinfoTxV.text = radio.getString(R.string.stationinfo,radioDB.radioBitratedb,radioDB.radiocountryDB,radioDB.radiolanguageDB)

        RadioFunction.funGlideString(radio,radioDB.radiofaviconDB, imagedefaulterror, holder.favfaviconImageView)


        // Create an instance of the inner adapter
        val innerAdapter = InnerRecyclerViewAdapter(radio, RadioList)
        // Each bind gives the nested list a new single-column grid manager and, below, a new
        // InnerRecyclerViewAdapter.
        holder.cardRecyclerView.layoutManager = GridLayoutManager(radio, 1)
        // The listener captures radioDB from this bind, so a tap plays the station that was shown
        // when the row was last bound.
        holder.cardView.setOnClickListener(View.OnClickListener {




            try {
                // The globals are set before the player starts and before the click is sent;
                // globalRadioId must be non-null at the addclick call, or !! throws a
                // NullPointerException that the catches below do not handle.
                globalRadioName = radioDB.radioNamedb
                globalImage = radioDB.radiofaviconDB
                globalRadiotags = radioDB.radiotagsDB

                globalRadiocountry = radioDB.radiocountryDB
                globalRadiolanguage = radioDB.radiolanguageDB
                globalRadiobitrate = radioDB.radioBitratedb

                globalRadiourl = radioDB.radiourlDB
                globalRadiohomepage = radioDB.radiohomepageDB
                globalRadioId = radioDB.radioidDB



                // The player is initialized with the application context and started before the
                // fragment is shown, then the click request is sent.
                ExoPlayer.initializePlayer(radio.applicationContext)
                ExoPlayer.startPlayer()



                RadioFunction.ShowRadioPlayerFragment_holder_fav_list(radio.supportFragmentManager)

                // The click-count call is kept in jsonCall and sent.
                jsonCall = api.addclick(globalRadioId!!)
                // The request runs asynchronously; ClickCallback handles the response off this
                // listener.
                jsonCall!!.enqueue(RadioFunction.ClickCallback)





            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }


        })


        // isExpanded is fixed at bind time and captured by the listener, so each tap acts on the
        // state from the row's last bind.
        val isExpanded = position == mExpandedPosition
        holder.cardRecyclerView.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.expandImageView.isActivated = isExpanded

        // previousExpandedPosition changes only when a row binds expanded, so it still names the
        // old row when another row is tapped.
        if (isExpanded) previousExpandedPosition = position
        if (isExpanded) {
            holder.expandImageView.setImageResource(R.drawable.up)
        } else {
            holder.expandImageView.setImageResource(R.drawable.down)
        }
        holder.expandImageView.setOnClickListener {

            // Tapping the expanded row collapses it (NO_POSITION); tapping another row expands that one
            // instead.
            mExpandedPosition = if (isExpanded) RecyclerView.NO_POSITION else position
            // Every row here is a favorite, so the expanded row's like icon starts in the liked
            // state.
            globalImgFavcolor = "red"

            // The old expanded row is rebound first so it collapses, then the tapped row is
            // rebound with the new state.
            notifyItemChanged(previousExpandedPosition)
            notifyItemChanged(position)
        }
        holder.cardRecyclerView.adapter = innerAdapter


    }

    /**
     * Looks up the row's views once per holder so binds reuse them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtFavRadioName: TextView
        var cardView: RelativeLayout
        var cardRecyclerView: RecyclerView

        var stationinfoTxV: TextView
        var favfaviconImageView: ImageView
        var expandImageView: ImageView

        init {

            txtFavRadioName = itemView.findViewById(R.id.pop_tag)
            cardRecyclerView = itemView.findViewById(R.id.innerRecyclerView)
            cardView = itemView.findViewById(R.id.layoutABorrar)
            stationinfoTxV = itemView.findViewById(R.id.stationinfoTxV)
            favfaviconImageView = itemView.findViewById(R.id.faviconImageView)
            expandImageView = itemView.findViewById(R.id.ExpandImageView)
        }
    }


    /**
     * The fast-scroll bubble shows the first character of the station name; an empty name shows
     * nothing.
     */
    override fun getSectionName(position: Int): String {

        // radioNamedb must be non-null here, or the !! throws while the user fast-scrolls.
        return RadiDBList[position].radioNamedb!!.take(1)


    }



}
