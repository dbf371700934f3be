package com.ixranex.simapp.radiostations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalImgFavcolor
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mExpandedPosition
import com.ixranex.simapp.radiostations.RadioFunction.favRadio
import com.ixranex.simapp.radiostations.RadioFunction.homepage_chrome
import com.ixranex.simapp.radiostations.RadioFunction.radioInfo
import com.ixranex.simapp.radiostations.RadioFunction.share_radio

/**
 * Action row shown inside an expanded card: like, share, homepage and info.
 */
class InnerRecyclerViewAdapter(
    private val preference: Activity_Search_Results,
    private val favicon: Array<String?>,
    private val name: Array<String?>,
    private val homepage: Array<String?>,
    private val url: Array<String?>,
    private val country: Array<String?>,
    private val bitrate: Array<String?>,
    private val language: Array<String?>,
    private val tags: Array<String?>,
    private val id: Array<String?>
) : RecyclerView.Adapter<InnerRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.radio_tiket_child, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The like icon follows globalImgFavcolor, which the outer adapter sets when the card is
        // expanded. It is not read from the database here.
        if (globalImgFavcolor.equals("red")) {
            holder.likeImageView.setImageResource(R.drawable.ic_liked)
        } else {
            holder.likeImageView.setImageResource(R.drawable.ic_like)
        }
        // Each handler indexes with mExpandedPosition at click time, not with a bound position.
        // This row is only visible in the expanded card, so that index is the card's station.
        // Every field used must be non-null, or the !! throws.
        holder.likeImageView.setOnClickListener {
            favRadio(
                preference,
                preference.supportFragmentManager,
                holder.likeImageView,
                favicon[mExpandedPosition]!!,
                name[mExpandedPosition]!!,
                homepage[mExpandedPosition]!!,
                url[mExpandedPosition]!!,
                country[mExpandedPosition]!!,
                bitrate[mExpandedPosition]!!,
                language[mExpandedPosition]!!,
                tags[mExpandedPosition]!!,
                id[mExpandedPosition]!!
            )
        }
        holder.shareImageView.setOnClickListener {
            share_radio(
                preference,
                name[mExpandedPosition]!!,
                homepage[mExpandedPosition]!!,
                url[mExpandedPosition]!!,
                country[mExpandedPosition]!!,
                language[mExpandedPosition]!!,
                bitrate[mExpandedPosition]!!
            )
        }
        holder.vistitStationhomepageIm.setOnClickListener {
            homepage_chrome(
                preference,
                homepage[mExpandedPosition]!!
            )
        }
        holder.InfoStationImageView.setOnClickListener {
            radioInfo(
                preference,
                favicon[mExpandedPosition]!!,
                name[mExpandedPosition]!!,
                homepage[mExpandedPosition]!!,
                url[mExpandedPosition]!!,
                country[mExpandedPosition]!!,
                bitrate[mExpandedPosition]!!,
                language[mExpandedPosition]!!,
                tags[mExpandedPosition]!!
            )
        }
    }

    /**
     * Always exactly one action row per expanded card.
     */
    override fun getItemCount(): Int {
            return 1
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var likeImageView: ImageView = itemView.findViewById(R.id.likeImageView)
        var shareImageView: ImageView = itemView.findViewById(R.id.shareImageView)
        var vistitStationhomepageIm: ImageView = itemView.findViewById(R.id.VistitStationhomepageIm)
        var InfoStationImageView: ImageView = itemView.findViewById(R.id.InfoStationImageView)

    }
}
