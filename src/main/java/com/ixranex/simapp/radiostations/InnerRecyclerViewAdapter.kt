/*
 * Provides the single action row shown inside an expanded favorite: like, share, homepage and
 * info. Every bind and click finds its station through the shared mExpandedPosition, not its own
 * position, so it needs mExpandedPosition to be a valid index into Radio whenever it binds or is
 * tapped. The like icon follows globalImgFavcolor; tapping it while "red" finds the saved entry by
 * id, deletes it through dbHandler and recreates the activity so the outer list is rebuilt without
 * it.
 */
package com.ixranex.simapp.radiostations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.change_favIcon_notification_allowed
import com.ixranex.simapp.radiostations.Activity_Main.Companion.dbHandler
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalImgFavcolor
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadioId
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mExpandedPosition
import com.ixranex.simapp.radiostations.RadioFunction.homepage_chrome
import com.ixranex.simapp.radiostations.RadioFunction.radioInfo
import com.ixranex.simapp.radiostations.RadioFunction.recreateActivityCompat
import com.ixranex.simapp.radiostations.RadioFunction.share_radio

class InnerRecyclerViewAdapter(private val radio: Activity_Favorite_Radio, val Radio: ArrayList<RadioVariables>) : RecyclerView.Adapter<InnerRecyclerViewAdapter.ViewHolder?>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.radio_tiket_child, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // mExpandedPosition must not be NO_POSITION (−1) when this binds, or the lookup throws
        // IndexOutOfBoundsException.
        val radioDB = Radio[mExpandedPosition]

        // Setup device view
        if (globalImgFavcolor == "red") {

            holder.likeImageView.setImageResource(R.drawable.ic_liked)
        } else {
            holder.likeImageView.setImageResource(R.drawable.ic_like)

        }
        // add radio as dav
        holder.likeImageView.setOnClickListener( View.OnClickListener{



            val RadioList = dbHandler!!.customers

            // Only the liked ("red") state reacts to a tap; in any other state the click does
            // nothing.
            if (globalImgFavcolor == "red") {
                run {
                    globalImgFavcolor = "notred"



                    holder.likeImageView.setImageResource(R.drawable.ic_like)
                    if (RadioList.size > 0) {
                        // Scans the saved list for the entry whose id matches the expanded
                        // station, and stops at the first match.
                        var i = 0
                        val len = RadioList.size

                        if (len > 0) {
                            do {
                                val savedRadio = RadioList[i]
                                i += 1
                                if (radioDB!!.radioidDB == savedRadio.radioidDB) {
                                    val radioDBold = RadioList[mExpandedPosition]
                                    // True only when the deleted favorite is the station in
                                    // globalRadioId, which is set when a favorite row is tapped to
                                    // play.
                                    change_favIcon_notification_allowed = if (globalRadioId == savedRadio.radioidDB) true else false
                                    // The deleted entry is the one at mExpandedPosition, which is
                                    // the matched entry when both lists keep the same order.
                                    dbHandler!!.deleteCustomer(radioDBold.radioidDB, radio)

                                    // Recreating the activity runs onResume again, which resets
                                    // mExpandedPosition and rebuilds the list from the database.
                                    recreateActivityCompat(radio)
                                    break
                                }
                            } while (i < len)
                        }
                    }
                }
            }


        })

        holder.shareImageView.setOnClickListener( View.OnClickListener {



                // Looked up at click time, so the share uses whichever row is expanded when
                // tapped.
                val radioDB = Radio[mExpandedPosition]


        share_radio(radio,radioDB.radioNamedb,radioDB.radiohomepageDB,radioDB.radiourlDB,radioDB.radiocountryDB,radioDB.radiolanguageDB,radioDB.radioBitratedb)



        })
        holder.vistitStationhomepageIm.setOnClickListener( View.OnClickListener {


            // Unlike the other actions, the homepage is read from dbHandler.customers rather than
            // from Radio.
            val radioDB = dbHandler!!.customers[mExpandedPosition]
            val homepage = radioDB.radiohomepageDB
            homepage_chrome(radio, homepage)
        })

        holder.infoStationImageView.setOnClickListener( View.OnClickListener {

            val radioDB = Radio[mExpandedPosition]

                radioInfo(radio, radioDB!!.radiofaviconDB,radioDB.radioNamedb,radioDB.radiohomepageDB,radioDB.radiourlDB,radioDB.radiocountryDB,radioDB.radioBitratedb,radioDB.radiolanguageDB,radioDB.radiotagsDB)



        })
    }

    override fun getItemCount(): Int {
        // The nested list always holds exactly one action row.
        return 1
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



        var likeImageView: ImageView
        var shareImageView: ImageView
        var vistitStationhomepageIm: ImageView

        var infoStationImageView: ImageView

        init {

            likeImageView = itemView.findViewById(R.id.likeImageView)
            shareImageView = itemView.findViewById(R.id.shareImageView)
            vistitStationhomepageIm = itemView.findViewById(R.id.VistitStationhomepageIm)

            infoStationImageView = itemView.findViewById(R.id.InfoStationImageView)
        }
    }

}
