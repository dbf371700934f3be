/*
 * Drives the full-screen player for the current radio station or recorded file, using shared state
 * from Activity_Main's companion and the ExoPlayer object: the globalRadio* fields, the player,
 * and flags such as is_playing_recorded_file, is_downloading and video_on. onCreate wires the
 * buttons for play/pause, stop, record, favorite, share, info, record folder and clipboard copy,
 * and each one reads and changes that shared state. onResume sets the play/pause icon from
 * playWhenReady and globalstateString, attaches the analytics listener and video view, and
 * restarts the seekbar loop. onPause undoes the listener, the video view and the loop.
 * hideSystemUiFullScreen and showSystemUi switch between immersive video and the normal layout.
 */
package com.ixranex.simapp.radiostations

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.preference.PreferenceManager
import com.ixranex.simapp.radiostations.Activity_Main.Companion.customdownloader
import com.ixranex.simapp.radiostations.Activity_Main.Companion.db_empty
import com.ixranex.simapp.radiostations.Activity_Main.Companion.dbHandler
import com.ixranex.simapp.radiostations.Activity_Main.Companion.downloader
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalImage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadioId
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadioName
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiobitrate
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiocountry
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiohomepage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiolanguage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiotags
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiourl
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalidDeleted
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalstateString
import com.ixranex.simapp.radiostations.Activity_Main.Companion.imagedefaulterror
import com.ixranex.simapp.radiostations.Activity_Main.Companion.isDownloadingCustomurl
import com.ixranex.simapp.radiostations.Activity_Main.Companion.shoinfidialogue
import com.ixranex.simapp.radiostations.Activity_Main.Companion.video_on
import com.ixranex.simapp.radiostations.ExoPlayer.Analyticslistener
import com.ixranex.simapp.radiostations.ExoPlayer.Observer
import com.ixranex.simapp.radiostations.ExoPlayer.initializePlayer
import com.ixranex.simapp.radiostations.ExoPlayer.initializePlayer_recodedradio
import com.ixranex.simapp.radiostations.ExoPlayer.is_downloading
import com.ixranex.simapp.radiostations.ExoPlayer.is_playing_recorded_file
import com.ixranex.simapp.radiostations.ExoPlayer.pausePlayer
import com.ixranex.simapp.radiostations.ExoPlayer.playWhenReady
import com.ixranex.simapp.radiostations.ExoPlayer.player
import com.ixranex.simapp.radiostations.ExoPlayer.releasePlayer
import com.ixranex.simapp.radiostations.ExoPlayer.startPlayer
import com.ixranex.simapp.radiostations.ExoPlayer.totalTime
import com.ixranex.simapp.radiostations.RadioFunction.funGlideInt
import com.ixranex.simapp.radiostations.RadioFunction.funGlideString
import com.ixranex.simapp.radiostations.RadioFunction.getData
import com.ixranex.simapp.radiostations.databinding.ActivityPlayerMainBinding
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import java.util.Formatter
import java.util.Locale

class Activity_Player : AppCompatActivity() {
    /**
     * Kept in a field so onDestroy can destroy the same native ad view that was handed to the ads
     * frame.
     */
    private lateinit var adView_small_activityplayer: NativeAdView
    private lateinit var binding : ActivityPlayerMainBinding
    /**
     * Chooses what the fullscreen icon does. It changes only inside the video_on branches of
     * hideSystemUiFullScreen and showSystemUi, so without video it stays false and each tap hides
     * the system bars again.
     */
    private var fullscreen: Boolean = false
    /**
     * Bound to the main looper, so the seekbar runnables it posts run on the UI thread and may
     * touch views.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPlayerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Caches the stored preference in Activity_Main; true is the default when the key has
        // never been written.
        Activity_Main.firstTimeopenRecordfolder=PreferenceManager.getDefaultSharedPreferences(this).getBoolean("firstTimeopenRecordfolder",true)

        // Both calls use the same key, "Main text view", so the stream info line shows the current
        // icy text. onResume repeats the pair.
        Observer.changeText("Main text view",Activity_Main.icy)
        Observer.subscribe("Main text view",findViewById<TextView>(R.id.radioInfotxVmainplayer))


    // Inflated with no parent; nativeSmallAds receives both the frame and this view.
    adView_small_activityplayer = LayoutInflater.from(this).inflate(R.layout.ads_small, null) as NativeAdView
    RadioFunction.nativeSmallAds(this,findViewById<FrameLayout>(R.id.ads_frame),adView_small_activityplayer)
    RadioFunction.interatial_ads_load(this)


    // Selecting the name TextView lets marquee scrolling run for long station names.
    findViewById<TextView>(R.id.RadioNameImVFrag_playermain).setSelected(true)

    findViewById<ImageView>(R.id.exo_fullscreen_icon).setOnClickListener{
        if(fullscreen) showSystemUi() else hideSystemUiFullScreen()
    }

// Recorded files skip the favorites logic entirely, and their heart only shows an error toast.
if(!is_playing_recorded_file) {



    // Initial heart icon from globalidDeleted. The database scan below sets the icon again from
    // whether globalRadioId is stored.
    if (globalidDeleted) {
        findViewById<ImageView>(R.id.likeImageView_playermain).setImageResource(R.drawable.ic_like)
    } else
        findViewById<ImageView>(R.id.likeImageView_playermain).setImageResource(R.drawable.ic_liked)
    // A fresh DBHandler replaces the shared one in Activity_Main's companion, and every later use
    // of dbHandler goes through it.
    dbHandler = DBHandler(applicationContext, null, null, DBHandler.DATABASE_VERSION)

    //Read database
    val customers = dbHandler.customers
    var isFavorite = false

    // The !! throws if customers comes back null. An empty list skips the loop and leaves
    // isFavorite false.
    if (customers!!.size > 0) {
        for (i in 0..customers.size - 1) {
            // Linear scan that stops at the first stored row whose radioidDB equals the playing
            // station's id.
            if (globalRadioId == customers[i].radioidDB) {
                isFavorite = true
                break
            }
        }

    }
    if (isFavorite)
        findViewById<ImageView>(R.id.likeImageView_playermain).setImageResource(R.drawable.ic_liked)
    else
        findViewById<ImageView>(R.id.likeImageView_playermain).setImageResource(R.drawable.ic_like)

    findViewById<ImageView>(R.id.likeImageView_playermain).setOnClickListener {

        // favRadio receives the heart ImageView together with every global field of the station,
        // so it can store or remove the station and update the icon itself.
        RadioFunction.favRadio(
            this,
            this.supportFragmentManager,
            findViewById<ImageView>(R.id.likeImageView_playermain),
            globalImage,
            globalRadioName,
            globalRadiohomepage,
            globalRadiourl,
            globalRadiocountry,
            globalRadiobitrate,
            globalRadiolanguage,
            globalRadiotags,
            globalRadioId
        )
    }
}else{
    findViewById<ImageView>(R.id.likeImageView_playermain).setOnClickListener {
        DynamicToast.makeError(this, " Recorded files cannot be added to favorite radio ", 3).show()
    }
}


        findViewById<ImageView>(R.id.record_folder_image).setOnClickListener {
            // getData returns the recordings list. With zero entries only a toast appears, and no
            // ad or folder is opened.
            if(getData(this).size==0)
                DynamicToast.makeError(this," Record folder empty ", 3).show()
            else {
                // The flag is set before the interstitial is shown, and only after that is the
                // folder opened.
                shoinfidialogue=true
                RadioFunction.interatial_ads_show(this)
                RadioFunction.open_record_folder(this)
            }
        }



//share stradio
        findViewById<ImageButton>(R.id.shareImgeView).setOnClickListener {
            RadioFunction.share_radio(this,globalRadioName,globalRadiohomepage,globalRadiourl,globalRadiocountry,globalRadiolanguage,globalRadiobitrate)
        }
//button control
        Observer.subscribeImagePlayPause("Main image view",findViewById<ImageButton>(R.id.pauseplay_button_main))
// These subscriptions let the shared Observer update the play/pause, record and heart icons from
// outside this activity, each under its own key.
Observer.subscribeImageRecord("Main record image view",findViewById<ImageButton>(R.id.recordOffON_button))
Observer.subscribeImageFave("Main fav image view",findViewById<ImageView>(R.id.likeImageView_playermain))

        // Empty title and generic radio icon only when no station name is set and db_empty holds.
        // Otherwise the name is shown and artwork is loaded.
        if(globalRadioName=="" && db_empty) {
            findViewById<TextView>(R.id.RadioNameImVFrag_playermain).text = ""
            findViewById<ImageView>(R.id.RadioImVFragBig).setImageResource(R.drawable.ic_radio_svg)
        }
        else
        {
            findViewById<TextView>(R.id.RadioNameImVFrag_playermain).text = globalRadioName
                // Recorded files show the bundled recordings drawable. Stations load globalImage
                // through Glide, with imagedefaulterror as the fallback.
                if(is_playing_recorded_file)  funGlideInt(this,R.drawable.recordings,imagedefaulterror,findViewById<ImageView>(R.id.RadioImVFragBig)) else funGlideString(this,globalImage,imagedefaulterror,findViewById<ImageView>(R.id.RadioImVFragBig))


        }
        findViewById<ImageView>(R.id.RadioImVFragBig).visibility = View.VISIBLE
    findViewById<ImageButton>(R.id.info_buttons).setOnClickListener {
        RadioFunction.radioInfo(this,globalImage,globalRadioName,globalRadiohomepage,globalRadiourl,globalRadiocountry,globalRadiobitrate,globalRadiolanguage,globalRadiotags)
    }
//////////////STOP        /////////////////////////////////         /////////////

    findViewById<ImageButton>(R.id.stop_button_main).setOnClickListener {
        // While a custom URL download runs, Stop only cancels that download and leaves playback
        // and the UI as they are.
        if (isDownloadingCustomurl) {
            customdownloader?.cancelDownload()
        } else{
        findViewById<TextView>(R.id.radioInfotxVmainplayer).text = ""
        if (player != null) {
            // If a recording is in progress, the play icon and the service are left alone, but the
            // player is still released.
            if (!is_downloading) {
                findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.play_2)
                RadioFunction.stopService(this)
            }
            releasePlayer()
            // For recorded files the seekbar and both time labels go back to zero, shown as
            // "00:00".
            if (is_playing_recorded_file) {
                findViewById<SeekBar>(R.id.seekBar3).progress =0
                findViewById<TextView>(R.id.StartTime).text =  stringForTime(0)
                findViewById<TextView>(R.id.endTime).text =  stringForTime(0)
            }
            // The view is detached first and then set up again: the video branch rebinds it to
            // player, and the audio branch restores the station artwork.
            findViewById<PlayerView>(R.id.video_view).player = null
            if (video_on) {

                findViewById<PlayerView>(R.id.video_view).player = player
                findViewById<ImageView>(R.id.RadioImVFragBig).visibility = View.GONE
                findViewById<PlayerView>(R.id.video_view).visibility = View.VISIBLE
            } else {
                findViewById<PlayerView>(R.id.video_view).visibility = View.GONE
                findViewById<ImageView>(R.id.RadioImVFragBig).visibility = View.VISIBLE
                RadioFunction.funGlideString(
                    this,
                    globalImage,
                    imagedefaulterror,
                    findViewById<ImageView>(R.id.RadioImVFragBig)
                )
            }
     if (is_playing_recorded_file) {
                findViewById<SeekBar>(R.id.seekBar3).progress =0
                findViewById<TextView>(R.id.StartTime).text =  stringForTime(0)
                findViewById<TextView>(R.id.endTime).text =  stringForTime(0)
            }


        }
    }}

//////////////PAUSE/////PAUSE/////////////////////////////          /////////////
        findViewById<ImageButton>(R.id.pauseplay_button_main).setOnClickListener {
        // The three branches are keyed on the text in globalstateString. Paused with a URL
        // resumes. No player with a URL builds one: a recorded-file player or a stream player.
        // Ready pauses. Any other state, such as "Player.STATE_BUFFERING", changes nothing here.
        if (player != null && globalstateString == "Player.STATE_PAUSED" && globalRadiourl != "") {

            startPlayer()
            seekbar_update()

            findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.pause_2)

        } else if (player == null && globalRadiourl != "") {
            // The player is initialized, started and only then given to the seekbar, so
            // seekbar_update sees a non-null player for recorded files.
            if(is_playing_recorded_file ) initializePlayer_recodedradio(this) else initializePlayer(this)
            startPlayer()
            seekbar_update()
            findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.pause_2)
            if (video_on) {
                findViewById<PlayerView>(R.id.video_view).player = player
                findViewById<ImageView>(R.id.RadioImVFragBig).visibility = View.GONE
                findViewById<PlayerView>(R.id.video_view).visibility = View.VISIBLE
            } else {
                findViewById<PlayerView>(R.id.video_view).visibility = View.GONE
                findViewById<ImageView>(R.id.RadioImVFragBig).visibility = View.VISIBLE

            }
        } else if (player != null && globalstateString == "Player.STATE_READY" && globalRadiourl != "") {
            // Pausing clears the stream info line. seekbar_update runs before pausePlayer.
            findViewById<TextView>(R.id.radioInfotxVmainplayer).text = ""
            seekbar_update()
            pausePlayer()
            findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.play_2)
        }
        // Runs after whichever branch was taken, so the services are started whenever a player
        // exists, even if no branch matched.
        if (player != null)  RadioFunction.startServices(this)

    }

//////////////RECORD/////RECORD/////////////////////////////          /////////////
findViewById<ImageButton>(R.id.recordOffON_button).setOnClickListener {
    // An active recording is cancelled first and the icon goes back to rec_2; this path never
    // starts a new recording.
    if(is_downloading ) {
        downloader?.cancelDownload()
        findViewById<ImageButton>(R.id.recordOffON_button).setImageResource(R.drawable.rec_2)


    }
    else{
                // The two toasts only explain the refusal. The condition below also rejects
                // video_on and is_playing_recorded_file, so no download starts in those cases.
                if (video_on) {
                    DynamicToast.makeError(this, "Video record is not available.", 6)
                        .show()

                }
        if (is_playing_recorded_file) {
            DynamicToast.makeError(this, "You can't record a recorded stream!", 6)
                .show()

        }
    // Recording starts only from a live stream that is ready: READY state, no video, not a
    // recorded file. For example, a buffering stream does nothing and shows no toast.
    if (player != null && globalstateString == "Player.STATE_READY" && !video_on && !is_playing_recorded_file ) {
       // A custom URL download already in progress blocks recording, and only a toast is shown.
       if (!isDownloadingCustomurl) {

         // getDownloader sets the shared downloader first; download is then called through the
         // safe call in case it is still null.
         RadioFunction.getDownloader(this)
        downloader?.download()
           RadioFunction.interatial_ads_show(this)
        findViewById<ImageButton>(R.id.recordOffON_button).setImageResource(R.drawable.rec_on)
    } else DynamicToast.makeError(this, "You can't record a stream while downloading!", 6)
                    .show()

    }}
}

findViewById<TextView>(R.id.radioInfotxVmainplayer).setOnClickListener {
    val copyText = findViewById<TextView>(R.id.radioInfotxVmainplayer).text.toString()
    // Only non-empty info text is copied, so tapping a blank line neither touches the clipboard
    // nor shows a toast.
    if (findViewById<TextView>(R.id.radioInfotxVmainplayer).text.toString().length > 0) {
        val clipBoard: ClipboardManager = (this.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
        val clip = ClipData.newPlainText("note_copy", copyText)
        clipBoard.setPrimaryClip(clip)
        DynamicToast.makeSuccess(this,"Stream Info Copied", 3).show()
    }


}

 }

    override fun onResume() {
        // The theme gradient and text colors are applied again on every resume, so they follow any
        // change made while the activity was hidden.
        RadioFunction.gradiancolorTransition(findViewById<RelativeLayout>(R.id.containermainplayer) , 0)
        RadioFunction.textviewColor(findViewById<TextView>(R.id.RadioNameImVFrag_playermain))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.radioInfotxVmainplayer))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.StartTime))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.endTime))

        RadioFunction.gradiancolorNativeAdslayout(findViewById<FrameLayout>(R.id.ads_frame), 0)

        Observer.changeText("Main text view",Activity_Main.icy)
            Observer.subscribe("Main text view",findViewById<TextView>(R.id.radioInfotxVmainplayer))


        // Icon rule: a pause icon only when playWhenReady is set and the state is READY or
        // BUFFERING. IDLE, ENDED, any other state, or playWhenReady false give the play icon.
        if (playWhenReady && globalstateString == "Player.STATE_READY") {
                findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.pause_2)
        } else if (playWhenReady) {
            when (globalstateString) {
                "Player.STATE_BUFFERING" -> {
                    findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(
                        R.drawable.pause_2
                    )
                }
                "Player.STATE_IDLE" -> {
                    findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.play_2)
                }
                "Player.STATE_ENDED" -> {
                    findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.play_2)
                }
                else -> {
                    findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.play_2)
                }
            }
        }
        else {
            findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.play_2)
        }
        // Paired with removeAnalyticsListener in onPause, so the listener is attached only while
        // this activity is in the foreground.
        if (player != null)  player!!.addAnalyticsListener(Analyticslistener)
        // The PlayerView is reattached here because onPause detaches it from the shared player.
        if (video_on) {
            findViewById<PlayerView>(R.id.video_view).player = player
            findViewById<ImageView>(R.id.RadioImVFragBig).visibility = View.GONE
            findViewById<PlayerView>(R.id.video_view).visibility = View.VISIBLE
        } else {
            findViewById<PlayerView>(R.id.video_view).visibility = View.GONE
            findViewById<ImageView>(R.id.RadioImVFragBig).visibility = View.VISIBLE
        }
        // With no player the play icon wins, whatever the state string says.
        if(player==null) findViewById<ImageButton>(R.id.pauseplay_button_main).setImageResource(R.drawable.play_2)
        // Restarts the seekbar loop that onPause removed, or hides the seek controls when the item
        // is a stream.
        seekbar_update()
        super.onResume()
    }


///SEEKBAR////////////////
private fun seekbar_update() {
   // Seek controls exist only for recorded files. Live streams hide the bar and both time labels.
   if (is_playing_recorded_file) {
       findViewById<SeekBar>(R.id.seekBar3).visibility = View.VISIBLE
       findViewById<TextView>(R.id.StartTime).visibility = View.VISIBLE
       findViewById<TextView>(R.id.endTime).visibility = View.VISIBLE

    // The initial max comes from the player's duration when a player exists. The loop below keeps
    // it in step with totalTime.
    if(player!=null)   findViewById<SeekBar>(R.id.seekBar3).max = player!!.duration.toInt()
       findViewById<SeekBar>(R.id.seekBar3).setOnSeekBarChangeListener(object :
           SeekBar.OnSeekBarChangeListener {
           override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
               // Only drags by the user seek the player. The loop sets progress with fromUser
               // false, so its updates never cause a seek.
               if (fromUser&& player!=null) {
                   player!!.seekTo(progress.toLong())
                   findViewById<TextView>(R.id.StartTime).text = stringForTime(progress)
               }
           }

           override fun onStartTrackingTouch(seekBar: SeekBar?) {
           }

           override fun onStopTrackingTouch(seekBar: SeekBar?) {
           }
       })
       // periodic position update for the seekbar and time labels
       handler.removeCallbacksAndMessages(null)
       // The runnable reposts itself every 1000 ms and checks player and is_playing_recorded_file
       // on each tick, so it keeps running after the player is released. Each call to
       // seekbar_update replaces the loop, and onPause stops it.
       handler.postDelayed(object : Runnable {
           // Each tick sets max, progress, elapsed time and remaining time together, so the label
           // values always match the bar.
           override fun run() {
               if (player!=null && is_playing_recorded_file) {
                   // The length is known only once the player is ready, so the max follows it.
                   findViewById<SeekBar>(R.id.seekBar3).max = totalTime.toInt()
                   val mCurrentPosition = player!!.currentPosition.toInt()
                         findViewById<SeekBar>(R.id.seekBar3).progress = mCurrentPosition
                   findViewById<TextView>(R.id.StartTime).text = stringForTime(mCurrentPosition)
                   // Remaining time, for example totalTime 180000 and position 45000 give
                   // stringForTime(135000), which is "02:15".
                   findViewById<TextView>(R.id.endTime).text =
                       stringForTime((totalTime.toInt() - mCurrentPosition))
               }
               handler.postDelayed(this, 1000)  //every second (1000)
           }
       }, 1000)
   } else {       findViewById<SeekBar>(R.id.seekBar3).visibility = View.GONE
       findViewById<TextView>(R.id.StartTime).visibility = View.GONE
       findViewById<TextView>(R.id.endTime).visibility = View.GONE
}
}



/////////time
fun stringForTime(timeMs: Int): String {
    val mFormatBuilder = StringBuilder()
    // The Formatter writes into mFormatBuilder with the default locale, so digits follow the
    // device locale.
    val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
    val totalSeconds = timeMs / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600
    mFormatBuilder.setLength(0)
    return if (hours > 0) mFormatter.format(
        "%d:%02d:%02d", hours, minutes, seconds
    ).toString() else mFormatter.format("%02d:%02d", minutes, seconds).toString()
}
    ///screen orientation\\\\\\



    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The orientation is read from resources.configuration rather than newConfig. Landscape
        // enters immersive mode and any other orientation restores the bars.
        val currentOrientation = resources.configuration.orientation
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUiFullScreen()
         } else {
            showSystemUi()
         }
    }

    private fun hideSystemUiFullScreen( ) {
        // Only video mode changes the layout and the fullscreen flag. Without video the method
        // just hides the system bars in the branches below.
        if (video_on) {
            findViewById<ImageView>(R.id.exo_fullscreen_icon)
                .setImageDrawable(
                    ContextCompat.getDrawable(this,
                        R.drawable.ic_fullscreen_close
                    ))
            // Requests landscape, then immediately requests unspecified, so the landscape lock is
            // not kept.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            fullscreen = true

            // Hide Button player
            findViewById<ConstraintLayout>(R.id.control_player_button).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.control_player_second).visibility = View.GONE
            findViewById<LinearLayout>(R.id.toolbar_layout_playermain).visibility = View.GONE
            findViewById<FrameLayout>(R.id.ads_frame).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.body_mainplayer).visibility=View.GONE

            val params =  FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            findViewById<PlayerView>(R.id.video_view).layoutParams = params

        }
        // On API 30 and above the window stops fitting system windows and the bars are hidden
        // through the insets controller; a swipe brings them back for a moment. Older versions use
        // the deprecated systemUiVisibility flags with sticky immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = WindowInsetsControllerCompat(window,
                findViewById<PlayerView>(R.id.video_view)
            )
            controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            @Suppress("DEPRECATION")
            findViewById<PlayerView>(R.id.video_view).systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LOW_PROFILE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    private fun showSystemUi( ) {
        // Mirrors hideSystemUiFullScreen: the icon goes back to open, a portrait request is
        // followed by unspecified, and the hidden views are shown again.
        if (video_on) {
            findViewById<ImageView>(R.id.exo_fullscreen_icon)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            fullscreen = false

            // Show hiden
            findViewById<ConstraintLayout>(R.id.control_player_button).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.control_player_second).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.toolbar_layout_playermain).visibility = View.VISIBLE

            findViewById<FrameLayout>(R.id.ads_frame).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.body_mainplayer).visibility=View.VISIBLE

            // The video returns to full width and a height that wraps its content, instead of
            // filling the parent.
            val params =  FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            findViewById<PlayerView>(R.id.video_view).layoutParams = params

        }
        // On API 30 and above the decor fits system windows again and the bars are shown. Older
        // versions set only LAYOUT_STABLE, which clears the hide and immersive flags set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window,
                findViewById<PlayerView>(R.id.video_view)
            ).show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        } else {
            @Suppress("DEPRECATION")
            findViewById<PlayerView>(R.id.video_view).systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

    }



    override fun onDestroy() {
        // The shared currentNativeAd from Activity_Main is destroyed along with this activity's ad
        // view.
        adView_small_activityplayer.destroy()
        Activity_Main.currentNativeAd?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Removing every callback and message stops the seekbar runnable. This must happen before
        // the player's view state is changed.
        handler.removeCallbacksAndMessages(null)
        if (player != null ) {
    // Detaches the PlayerView and removes the analytics listener; onResume adds both back.
    findViewById<PlayerView>(R.id.video_view).player = null
        player!!.removeAnalyticsListener(Analyticslistener)
    }
        super.onPause()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only REQUEST_CODE_PERMISSIONS is handled; results for any other code are ignored. A grant
        // starts the download, and a denial cancels any pending one.
        if (requestCode == Activity_Main.REQUEST_CODE_PERMISSIONS) {
            if (RadioFunction.allPermissionsGranted(this) ) {
                // Same order as the record button: getDownloader sets the shared downloader, and
                // only then is download called.
                RadioFunction.getDownloader(this)
                downloader?.download()
                DynamicToast.makeSuccess(this, "Permissions granted", 3).show()
            } else {
                DynamicToast.makeError(this, "Permissions not granted", 3).show()
                downloader?.cancelDownload()
            }
        }
    }

}
