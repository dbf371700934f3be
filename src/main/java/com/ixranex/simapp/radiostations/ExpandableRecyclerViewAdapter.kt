/*
 * Binds search-result radio stations, held in parallel arrays indexed by row position, into cards.
 * Tapping a card plays the station, and a second control expands the card to show one row of
 * actions. Each bind sets the name, the info line and the favicon. It wires the card tap to fill
 * the shared Activity_Main station globals, start ExoPlayer, show the player fragment and post a
 * click through the api. It also attaches a fresh inner adapter. Only the row equal to the shared
 * mExpandedPosition is expanded, and the expand tap updates that value and globalImgFavcolor,
 * which the inner adapter reads, before rebinding the old and new rows.
 */
package com.ixranex.simapp.radiostations

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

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
import com.ixranex.simapp.radiostations.RadioFunction.ShowRadioPlayerFragment_search_results
import com.ixranex.simapp.radiostations.RadioFunction.favRadio
import com.ixranex.simapp.radiostations.RadioFunction.homepage_chrome
import com.ixranex.simapp.radiostations.RadioFunction.radioInfo
import com.ixranex.simapp.radiostations.RadioFunction.share_radio
import com.ixranex.simapp.radiostations.RadioFunction.funGlideString
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

import java.io.IOException

/**
 * Every array is read at the same row index, so each needs at least name1.size entries, because
 * getItemCount counts name1 alone.
 */
class ExpandableRecyclerViewAdapter(private val nameRadioList: List<RadioVariables>,
                                    private val faviconList: List<RadioVariables>?,
                                    private val name1: Array<String?>,
                                    private val url1: Array<String?>,
                                    private val homepage1: Array<String?>,
                                    private val favicon1: Array<String?>,
                                    private val tags1: Array<String?>,
                                    private val country1: Array<String?>,
                                    private val state1: Array<String?>,
                                    private val language1: Array<String?>,
                                    private val bitrate1: Array<String?>,
                                    private val id1: Array<String?>,
                                    private val activity: Activity_Search_Results,
                                    private val api: Api
) : RecyclerView.Adapter<ExpandableRecyclerViewAdapter.ViewHolder>(),
    FastScrollRecyclerView.SectionedAdapter {
    /**
     * Gets one 0 appended per nameRadioList entry in init, so its size matches that list rather
     * than name1.
     */
    var counter = ArrayList<Int>()
    /**
     * Sized from the lists, then replaced by the passed arrays in init. faviconList must be
     * non-null, or the !! throws while the adapter is being constructed.
     */
    var nameJson = Array<String?>(nameRadioList!!.size)
    { "" }
    var urlJson = Array<String?>(nameRadioList.size)
    { "" }
    var homepageJson = Array<String?>(nameRadioList.size)
    { "" }

    var faviconJson = Array<String?>(faviconList!!.size)
    { "" }
    var tagsJson = Array<String?>(nameRadioList.size)
    { "" }
    var countryJson = Array<String?>(nameRadioList.size)
    { "" }
    var stateJson = Array<String?>(nameRadioList.size)
    { "" }
    var languageJson = Array<String?>(nameRadioList.size)
    { "" }
    var bitrateJson = Array<String?>(nameRadioList.size)
    { "" }
    var idListJson = Array<String?>(nameRadioList.size)
    { "" }


    /**
     * Inflates radio_tiket_main without attaching it, because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.radio_tiket_main, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Colours both text views on every bind, because a recycled holder may arrive from any
        // earlier row.
        textviewColor(holder.RadioNameTxV)
        textviewColor(holder.stationinfoTxV)
        holder.RadioNameTxV.text = name1[position]
        // The arguments are passed to R.string.stationinfo by position, in the order bitrate,
        // country, language.
        holder.stationinfoTxV.text =
            activity.getString(R.string.stationinfo, bitrate1[position], country1[position], language1[position])


        //Glide
        funGlideString(activity, favicon1[position]!!, imagedefaulterror, holder.faviconImageView)

        // Each tap reads the arrays at the position captured when this row was bound.
        holder.cardView.setOnClickListener {
            try {
                // The globals are filled before the player is started and the fragment shown, so
                // anything that reads them sees the tapped station. A null entry makes !! throw
                // NullPointerException, which none of the catches below name.
                globalRadioName = name1[position]!!
                globalImage = favicon1[position]!!
                globalRadiotags = tags1[position]!!
                globalRadiocountry = country1[position]!!
                globalRadiolanguage = language1[position]!!
                globalRadiobitrate = bitrate1[position]!!
                globalRadiourl = url1[position]!!
                globalRadiohomepage = homepage1[position]!!
                globalRadioId = id1[position]!!
                ExoPlayer.initializePlayer(activity.applicationContext)
                ExoPlayer.startPlayer()
                ShowRadioPlayerFragment_search_results(activity.supportFragmentManager)
                // Posts the click for globalRadioId asynchronously. The call is kept in the shared
                // jsonCall, and RadioFunction.ClickCallback receives the result.
                jsonCall = api.addclick(globalRadioId)
                jsonCall!!.enqueue(RadioFunction.ClickCallback)

            } catch (e: IOException) {
                // An exception of any of these four types is only printed, and every step after
                // the one that threw is skipped.
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        //Inner Recycler view
        val inner_recycler_view_adapter =
            InnerRecyclerViewAdapter(
                activity,
                favicon1,
                name1,
                homepage1,
                url1,
                country1,
                bitrate1,
                language1,
                tags1,
                id1
            )
        // A one-span GridLayoutManager lays the inner list out as a single column. A new inner
        // adapter is built on each bind and set at the end of this method.
        holder.cardRecyclerView.layoutManager = GridLayoutManager(activity, 1)
        // The expand tap below uses this captured value, so it reflects the state at the row's
        // last bind.
        val isExpandedP = position == mExpandedPosition
        holder.cardRecyclerView.visibility = if (isExpandedP) View.VISIBLE else View.GONE
        holder.ExpandImageView.isActivated = isExpandedP
        if (isExpandedP) {
            // Recording the open row here lets the next expand tap rebind it, so it collapses.
            activity.previousExpandedPosition = position
            holder.ExpandImageView.setImageResource(R.drawable.up)
        } else {
            holder.ExpandImageView.setImageResource(R.drawable.down)
        }
        // Suppose row 2 is open and row 5 is tapped. mExpandedPosition becomes 5; rebinding 2
        // collapses it, and rebinding 5 expands it and sets previousExpandedPosition to 5. When
        // the open row itself is tapped, the previous and current positions are the same row, so
        // it is rebound twice.
        holder.ExpandImageView.setOnClickListener {
            // Favourites are read from the database on every tap, even when the row is collapsing.
            val customers = dbHandler.customers
            val found: Boolean = if (isExpandedP) {
                // NO_POSITION matches no row index, so after the rebinds no row is expanded and
                // the icon colour is set to not red.
                mExpandedPosition = RecyclerView.NO_POSITION
                false
            } else {
                // Check whether the station is already saved as a favourite
                val inDb = if (customers.size > 0) {
                    val len = customers.size
                    var found = false
                    var i = 0
                    do {
                        // Compares strings, so a null id becomes "null". The loop stops at the
                        // first match, and it only starts when size > 0, so customers[0] exists.
                        if (id1[position].toString() == customers[i].radioidDB) {
                            found = true
                            break
                        }
                        i++
                    } while (i < len)
                    found
                } else {
                    false
                }
                // Overwriting the single shared position keeps at most one row expanded at a time.
                mExpandedPosition = position
                inDb
            }
            if (found) {
                // Set before the rebinds below, so the inner adapter bound for this row picks the
                // liked or plain icon from it.
                globalImgFavcolor = "red"

            } else {
                globalImgFavcolor = "notred"
            }
            // Animates the layout changes caused by the rebinds that follow, within the view the
            // activity finds for that id.
            TransitionManager.beginDelayedTransition(activity.findViewById(R.id.layoutABorrar))
            notifyItemChanged(activity.previousExpandedPosition)
            notifyItemChanged(position)
        }
        holder.cardRecyclerView.adapter = inner_recycler_view_adapter
    }

    override fun getItemCount(): Int {
        // Counts name1 only, and the other arrays are indexed up to this size.
        return name1.size
    }



    /**
     * The fast-scroll label is the name's first character. A null entry becomes the string "null"
     * and gives "n".
     */
    override fun getSectionName(position: Int): String {
        return name1[position].toString().substring(0, 1)
    }

    /**
     * Looks the row views up once per inflated layout, so every later bind reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardRecyclerView: RecyclerView = itemView.findViewById(R.id.innerRecyclerView)
        var cardView: RelativeLayout = itemView.findViewById(R.id.layoutABorrar)
        var RadioNameTxV: TextView = itemView.findViewById(R.id.pop_tag)
        var stationinfoTxV: TextView = itemView.findViewById(R.id.stationinfoTxV)
        var faviconImageView: ImageView = itemView.findViewById(R.id.faviconImageView)
        var ExpandImageView: ImageView = itemView.findViewById(R.id.ExpandImageView)

    }


    /**
     * Runs after the property initializers above, so these assignments make the fields refer to
     * the constructor arrays themselves, with no copying.
     */
    init {
        nameJson = name1
        urlJson = url1
        homepageJson = homepage1
        faviconJson = favicon1
        tagsJson = tags1
        countryJson = country1
        stateJson = state1
        languageJson = language1
        bitrateJson = bitrate1
        idListJson = id1
        Log.d("namelist", nameRadioList.toString())
        for (i in nameRadioList.indices) {
            counter!!.add(0)
        }
    }

    /**
     * Shows one row of actions for the expanded station. It receives every station's arrays and
     * picks the station through mExpandedPosition, not through its own position.
     */
    private class InnerRecyclerViewAdapter(
        private val activity: Activity_Search_Results,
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

        /**
         * Inflates radio_tiket_child unattached, because the inner RecyclerView attaches it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.radio_tiket_child, parent, false)
            return ViewHolder(view)
        }

        /**
         * The icon follows globalImgFavcolor, which the expand tap sets just before this list's
         * parent row is rebound.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (globalImgFavcolor.equals("red")) {
                holder.likeImageView.setImageResource(R.drawable.ic_liked)
            } else {
                holder.likeImageView.setImageResource(R.drawable.ic_like)
            }
            // This list is visible only on the row whose position equals mExpandedPosition, so
            // indexing every array with it selects that row's station.
            holder.likeImageView.setOnClickListener {
                favRadio(
                    activity,
                    activity.supportFragmentManager,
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
            // Shares the expanded station's name, homepage, url, country, language and bitrate.
            holder.shareImageView.setOnClickListener {
                share_radio(
                    activity,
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
                    activity,
                    homepage[mExpandedPosition]!!
                )
            }
            holder.InfoStationImageView.setOnClickListener {
                radioInfo(
                    activity,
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
         * Always one item, the single action row.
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
}
