/*
 * Shows the current radio station (name, artwork, stream info and a favorite toggle) and drives
 * playback with play/pause and stop buttons. onCreateView inflates the binding, and
 * onActivityCreated fills the views from the static station fields on Activity_Main, wiring click
 * handlers that call ExoPlayer and RadioFunction. Player state is read from
 * Activity_Main.globalstateString, which is compared as plain text such as "Player.STATE_READY".
 * onResume registers a connectivity receiver and onPause unregisters it, so those two calls must
 * stay paired.
 */
package com.ixranex.simapp.radiostations

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixranex.simapp.radiostations.databinding.FragmentRadioPlayerBinding
import com.pranavpandey.android.dynamic.toasts.DynamicToast

@Suppress("DEPRECATION")
class Fragment_Radio_Player : Fragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentRadioPlayerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only non-null
     * in between.
     */
    private val binding get() = _binding!!
    private var mView: View? = null
    /**
     * A new instance is created in every onResume and the same instance is unregistered in
     * onPause. Because it is lateinit, reading it before the first onResume throws.
     */
    private lateinit var receiver_: RadioFunction.NetworkChangeReceiver
    private val TAG = "RadioPlayerFragment"

    override fun onAttach(context: Context) {
        Log.d(TAG, "onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentRadioPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The application context is used for the database, image loading, services, the clipboard
        // and the receiver. The activity context is used only for the favorite call further down.
        val context = requireContext().applicationContext
        RadioFunction.textviewColor(requireView().findViewById(R.id.RadioNameImVFrag))
        RadioFunction.textviewColor(requireView().findViewById(R.id.radioInfotxV))
        // Selecting the TextView lets a marquee ellipsize scroll, if the layout declares one.
        requireView().findViewById<TextView>(R.id.RadioNameImVFrag).isSelected = true

        // The shared handler is replaced, and its customers list is read once here. The same list
        // serves both the fallback restore below and the favorite scan.
        Activity_Main.dbHandler = DBHandler(context, null, null, DBHandler.DATABASE_VERSION)
        val customers = Activity_Main.dbHandler.customers

        // If no station is selected and the database is not flagged empty, every global station
        // field is restored from the last row of the list (index size - 1). That makes the else
        // branch below show the restored station.
        if ((Activity_Main.globalRadioName == "") && (Activity_Main.db_empty == false)) {
            val variables = customers[customers.size - 1]
            Activity_Main.globalRadioName = variables.radioNamedb
            Activity_Main.globalRadiobitrate = variables.radioBitratedb
            Activity_Main.globalRadiocountry = variables.radiocountryDB
            Activity_Main.globalRadiolanguage = variables.radiolanguageDB
            Activity_Main.globalRadiotags = variables.radiotagsDB
            Activity_Main.globalRadioId = variables.radioidDB
            Activity_Main.globalRadiourl = variables.radiourlDB
            Activity_Main.globalImage = variables.radiofaviconDB
            Activity_Main.globalRadiohomepage = variables.radiohomepageDB
        }
        // A placeholder title, placeholder info text and the stock radio icon are shown only when
        // no station is selected and the database is flagged empty.
        if ((Activity_Main.globalRadioName == "") && (Activity_Main.db_empty == true)) {

            requireView().findViewById<TextView>(R.id.RadioNameImVFrag).text = resources.getString(R.string.playernull)
            Activity_Main.icy = resources.getString(R.string.playernullinfo)
            requireView().findViewById<ImageView>(R.id.RadioImVFrag).setImageResource(R.drawable.ic_radio_svg)

        } else {

            requireView().findViewById<TextView>(R.id.RadioNameImVFrag).text = Activity_Main.globalRadioName
            // While a recorded file is playing, the like button becomes a shortcut to the
            // recordings folder instead of a favorite toggle, and fixed recordings artwork is
            // shown.
            if (ExoPlayer.is_playing_recorded_file) {
                requireView().findViewById<ImageView>(R.id.likeImageView).setImageResource(
                        R.drawable.ic_recordings_folder
                )
                requireView().findViewById<ImageView>(R.id.likeImageView).setOnClickListener {
                    RadioFunction.open_record_folder(context)
                }
                RadioFunction.funGlideInt(
                        context,
                        R.drawable.recordings,
                        Activity_Main.imagedefaulterror,
                        requireView().findViewById(R.id.RadioImVFrag)
                )

            } else {
                // This icon is provisional. The scan below always sets the icon again from the
                // database list.
                if (Activity_Main.globalidDeleted) {
                    requireView().findViewById<ImageView>(R.id.likeImageView).setImageResource(
                            R.drawable.ic_like
                    )
                } else {
                    requireView().findViewById<ImageView>(R.id.likeImageView).setImageResource(
                            R.drawable.ic_liked
                    )
                }
                var isFavorite = false
                Activity_Main.dbHandler = DBHandler(context, null, null, DBHandler.DATABASE_VERSION)
                // The labeled run block lets return@loopCondition end the scan at the first row
                // whose radioidDB matches. For ids [a, b, c] and globalRadioId b, the scan stops
                // at i = 1 with isFavorite set to true. An empty list leaves isFavorite false.
                run loopCondition@{
                    if (customers.size > 0) {
                        for (i in 0 until customers.size) {
                            val variables = customers[i]
                            if (Activity_Main.globalRadioId == variables.radioidDB) {
                                isFavorite = true
                                return@loopCondition
                            }
                        }
                    }
                }
                if (isFavorite) {
                    requireView().findViewById<ImageView>(R.id.likeImageView).setImageResource(
                            R.drawable.ic_liked
                    )
                } else {
                    requireView().findViewById<ImageView>(R.id.likeImageView).setImageResource(
                            R.drawable.ic_like
                    )
                }

                // favRadio receives the activity context and parentFragmentManager, not the
                // application context used elsewhere in this method.
                val sContexts = requireContext()
                requireView().findViewById<ImageView>(R.id.likeImageView).setOnClickListener {
                    RadioFunction
                            .favRadio(
                                    sContexts,
                                    parentFragmentManager,
                                    requireView().findViewById(R.id.likeImageView),
                                    Activity_Main.globalImage,
                                    Activity_Main.globalRadioName,
                                    Activity_Main.globalRadiohomepage,
                                    Activity_Main.globalRadiourl,
                                    Activity_Main.globalRadiocountry,
                                    Activity_Main.globalRadiobitrate,
                                    Activity_Main.globalRadiolanguage,
                                    Activity_Main.globalRadiotags,
                                    Activity_Main.globalRadioId
                            )
                    // When the host is the favorites screen, matched by its simple class name,
                    // that activity is recreated after the toggle.
                    if (activity?.javaClass?.simpleName == "Activity_Favorite_Radio") RadioFunction.recreateActivityCompat(requireActivity())
                }
                RadioFunction.funGlideString(
                        context,
                        Activity_Main.globalImage,
                        Activity_Main.imagedefaulterror,
                        requireView().findViewById(R.id.RadioImVFrag)
                )

            }
        }

        // Tapping the name row or the artwork opens the full player screen, except while the state
        // string reports buffering.
        requireView().findViewById<LinearLayout>(R.id.RadioNameImVFrags).setOnClickListener {

            if (!Activity_Main.globalstateString.equals("Player.STATE_BUFFERING")) {
                startActivity(Intent(context, Activity_Player::class.java))
            }
        }
        requireView().findViewById<ImageView>(R.id.RadioImVFrag).setOnClickListener {
            if (!Activity_Main.globalstateString.equals("Player.STATE_BUFFERING")) {
                startActivity(Intent(context, Activity_Player::class.java))
            }
        }
        // Three cases are chosen by player existence and state. A ready player is paused and the
        // play icon shown. A paused player is resumed and the pause icon shown. If there is no
        // player, one is built for a recording or a stream and started. Any other combination does
        // nothing, for example buffering, or an empty URL.
        requireView().findViewById<ImageButton>(R.id.pauseplay_button).setOnClickListener {
            if ((ExoPlayer.player != null) &&
                    (Activity_Main.globalstateString == "Player.STATE_READY") &&
                    (Activity_Main.globalRadiourl != "")
            ) {

                ExoPlayer.pausePlayer()
                requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                        R.drawable.play_2
                )
                RadioFunction.startServices(context)

            } else if ((ExoPlayer.player != null) &&
                    (Activity_Main.globalstateString == "Player.STATE_PAUSED") &&
                    (Activity_Main.globalRadiourl != "")
            ) {

                ExoPlayer.startPlayer()
                // The player is checked again after startPlayer, and services start only if it
                // still exists.
                if (ExoPlayer.player != null) {
                    RadioFunction.startServices(context)

                }
                requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                        R.drawable.pause_2
                )

            } else if ((ExoPlayer.player == null) && (Activity_Main.globalRadiourl != "")) {
                // The recorded-file flag decides which initializer builds the player, so a
                // recording is not replayed as a live stream URL.
                if (ExoPlayer.is_playing_recorded_file) {
                    ExoPlayer.initializePlayer_recodedradio(context)
                } else {
                    ExoPlayer.initializePlayer(context)
                }
                ExoPlayer.startPlayer()
                requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                        R.drawable.pause_2
                )
            }
        }

        // A running custom-URL download takes priority and is only cancelled. Otherwise the player
        // is released. The icon reset and stopService are skipped while ExoPlayer reports a
        // download in progress.
        requireView().findViewById<ImageButton>(R.id.stop_button).setOnClickListener {
            if (Activity_Main.isDownloadingCustomurl) {
                Activity_Main.customdownloader?.cancelDownload()
            } else if (ExoPlayer.player != null) {
                if (!ExoPlayer.is_downloading) {
                    requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                            R.drawable.play_2
                    )
                    RadioFunction.stopService(context)
                }
                ExoPlayer.releasePlayer()
            }

        }
        // The string keys link each subscribed view to later observer updates. The "Main text
        // view" key is pushed and subscribed again in onResume.
        ExoPlayer.Observer.changeText("Main text view", Activity_Main.icy)
        ExoPlayer.Observer.subscribe("Main text view", requireView().findViewById(R.id.radioInfotxV))
        ExoPlayer.Observer.subscribeImagePlayPause("Main image view", requireView().findViewById(R.id.pauseplay_button))
        ExoPlayer.Observer.subscribeImageFave("Main fav image view", requireView().findViewById(R.id.likeImageView))

        // Tapping the stream info copies its current text to the clipboard. Empty text skips both
        // the copy and the toast.
        requireView().findViewById<TextView>(R.id.radioInfotxV).setOnClickListener {
            val copiedText = requireView().findViewById<TextView>(R.id.radioInfotxV).text.toString()
            if (copiedText.isNotEmpty()) {
                val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("note_copy", copiedText)
                clipboard.setPrimaryClip(clip)
                DynamicToast.makeSuccess(context, "Stream Info Copied", 3).show()
            }
        }
        Log.d(TAG, "onStart")
        // super is called only after all views and listeners have been set up.
        super.onActivityCreated(savedInstanceState)
    }
    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
    }
    override fun onResume() {
        val context = requireContext().applicationContext
        // The pause icon is shown when playWhenReady is set and the state is ready or buffering.
        // Ended, idle, any other state, or playWhenReady being false show the play icon.
        if (ExoPlayer.playWhenReady && (Activity_Main.globalstateString == "Player.STATE_READY")) {
            requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                    R.drawable.pause_2
            )
        } else if (ExoPlayer.playWhenReady) {
            when (Activity_Main.globalstateString) {
                "Player.STATE_ENDED" -> requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                        R.drawable.play_2
                )
                "Player.STATE_BUFFERING" -> requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                        R.drawable.pause_2
                )
                "Player.STATE_IDLE" -> requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                        R.drawable.play_2
                )
                else -> requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                        R.drawable.play_2
                )
            }
        } else {
            requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                    R.drawable.play_2
            )
        }
        // CONNECTIVITY_ACTION is deprecated, which is why this line carries a suppression.
        @Suppress("DEPRECATION")
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        receiver_ = RadioFunction.NetworkChangeReceiver()
        // The receiver is registered on the application context, and onPause unregisters it from
        // that same context.
        context.registerReceiver(receiver_, filter)
        ExoPlayer.Observer.changeText("Main text view", Activity_Main.icy)
        ExoPlayer.Observer.subscribe("Main text view", requireView().findViewById(R.id.radioInfotxV))
        // With no player at all, the play icon wins over whatever the state checks above chose.
        if (ExoPlayer.player == null) {
            requireView().findViewById<ImageButton>(R.id.pauseplay_button).setImageResource(
                    R.drawable.play_2
            )
        }
        Log.d(TAG, "onPause")
        super.onResume()
    }
    override fun onPause() {
        val context = requireContext().applicationContext
        // Unregistering a receiver that is not registered throws IllegalArgumentException. This
        // call relies on onResume having registered receiver_.
        context.unregisterReceiver(receiver_)
        Log.d(TAG, "onPause")
        super.onPause()
    }

    override fun onStop() {
        Log.d(TAG, "onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView")
        mView = null
        // After this line, reading binding throws until onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }
    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()

    }


    override fun onDetach() {
        Log.d(TAG, "onDetach")
        super.onDetach()
    }

}
