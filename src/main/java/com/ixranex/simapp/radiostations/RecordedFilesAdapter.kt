/*
 * Lists saved recordings returned by getData; the list is read once, when the adapter is built.
 * Each name is split at the "_ _" separator: the part before it is shown as the station name and
 * the part after as the info line. Tapping a row sets the shared globalRadioName, globalRadiourl
 * and icy values. It then prepares the player for the recording, shows the floating player
 * fragment and starts playback.
 */
package com.ixranex.simapp.radiostations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadioName
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiourl
import com.ixranex.simapp.radiostations.ExoPlayer.initializePlayer_recodedradio
import com.ixranex.simapp.radiostations.ExoPlayer.startPlayer
import com.ixranex.simapp.radiostations.RadioFunction.ShowRadioPlayerFragment_radio_List
import com.ixranex.simapp.radiostations.RadioFunction.funGlideInt
import com.ixranex.simapp.radiostations.RadioFunction.getData
import com.ixranex.simapp.radiostations.RadioFunction.indexesOf
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

class RecordedFilesAdapter
    (private val radio: Activity_List_Radio) :
    RecyclerView.Adapter<RecordedFilesAdapter.ViewHolder>(),
    FastScrollRecyclerView.SectionedAdapter {

    // This is a snapshot. New recordings appear only after a new adapter is built, which
    // Activity_List_Radio does on each resume. getItemCount asserts it non-null.
    var recordInfos: ArrayList<RecordInfo>? = getData(radio)


    // Inflate the layout when ViewHolder created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.radio_tiket_main, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var cardViewMainRadio: RelativeLayout =
            itemView.findViewById(R.id.layoutABorrar)



        val pop_tag: TextView = itemView.findViewById(R.id.pop_tag)

        val stationinfoTxV: TextView = itemView.findViewById(R.id.stationinfoTxV)
        val faviconImageView: ImageView = itemView.findViewById(R.id.faviconImageView)
        val ExpandImageView: ImageView =
            itemView.findViewById(R.id.ExpandImageView)


    }

    // Binds each recording in the list to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recorded = recordInfos!![position]

        textviewColor(holder.pop_tag)
        textviewColor(holder.stationinfoTxV)


        // Zero width and height plus GONE keep the expand icon from taking any space in the row.
        val param = TableRow.LayoutParams(
            0,
            0
        )

        holder.ExpandImageView.layoutParams = param
        holder.ExpandImageView.visibility=View.GONE

        // Worked example: for "Radio X_ _Live", the first match is at index 7, so the name is
        // "Radio X". The info line starts at 7 + 3 = 10 and reads "Live".
        holder.pop_tag.text=recorded.name.substring(0,
            recorded.name.indexesOf("_ _", true)[0])

        // The text starts right after the three-character separator.
        holder.stationinfoTxV.text=
            recorded.name.substring(recorded.name.indexesOf("_ _", true)[0]+3,recorded.name.length )



        funGlideInt(
            radio,
            R.drawable.recordings,
            Activity_Main.imagedefaulterror,
            holder.faviconImageView
        )
        holder.cardViewMainRadio.setOnClickListener {

            // The shared name and URL are set before initializePlayer_recodedradio and startPlayer
            // run.
            globalRadioName= recorded.name.substring(0,
                recorded.name.indexesOf("_ _", true)[0])

            globalRadiourl =
                recorded.uri.toString()
            initializePlayer_recodedradio(radio)



           // The player's shared icy text gets the recording's info line.
           Activity_Main.icy = holder.stationinfoTxV.text.toString()


            // The player fragment is shown before playback starts.
            ShowRadioPlayerFragment_radio_List(radio.supportFragmentManager)
            startPlayer()

        }

        holder.ExpandImageView.setOnClickListener { }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return recordInfos!!.size
    }

    // Return a character for a particular position.
    override fun getSectionName(position: Int): String {
        // The fast-scroll letter is the first character of the recording's name. An empty
        // string throws.
        return recordInfos!![position].name.substring(0, 1)
    }
}
