package com.ixranex.simapp.radiostations

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.video.VideoSize

import java.lang.ref.WeakReference

/**
 * The app's single player. It plays Activity_Main.globalRadiourl (a live stream or a recorded
 * file), reports its state as globalstateString, e.g. "Player.STATE_READY", and starts the
 * playback notification with each new station.
 */
object ExoPlayer {
    var player: SimpleExoPlayer? = null
    var playWhenReady = false
    /** Length of the recorded file being played, in ms, known once the player is ready. */
    var totalTime: Long = 0L
    /** True while the playing stream is being recorded; DownloadListener keeps it in step. */
    var _downloading = false
    val is_downloading: Boolean get() = _downloading
    var is_playing_recorded_file = false

    fun initializePlayer(context: Context) {
        is_playing_recorded_file = false
        preparePlayer(context)
    }

    fun initializePlayer_recodedradio(context: Context) {
        is_playing_recorded_file = true
        preparePlayer(context)
    }

    private fun preparePlayer(context: Context) {
        player?.release()
        Activity_Main.video_on = false
        Activity_Main.icy = ""
        Observer.changeText("Main text view", "")
        // Recordings carry no length header, so their duration comes from the constant bit rate.
        val extractors = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        player = SimpleExoPlayer.Builder(context.applicationContext, extractors).build().apply {
            addAnalyticsListener(Analyticslistener)
            setMediaItem(MediaItem.fromUri(Activity_Main.globalRadiourl))
            prepare()
        }
        updateState()
        RadioFunction.startServices(context)
    }

    fun startPlayer() {
        playWhenReady = true
        player?.playWhenReady = true
        updateState()
    }

    fun pausePlayer() {
        playWhenReady = false
        player?.playWhenReady = false
        updateState()
    }

    fun releasePlayer() {
        player?.release()
        player = null
        playWhenReady = false
        updateState()
    }

    /**
     * Publishes the player's state to globalstateString and the play/pause images. A ready player
     * that is not set to play counts as "Player.STATE_PAUSED".
     */
    private fun updateState() {
        val state = player?.playbackState ?: Player.STATE_IDLE
        Activity_Main.globalstateString = when (state) {
            Player.STATE_READY -> if (playWhenReady) "Player.STATE_READY" else "Player.STATE_PAUSED"
            Player.STATE_BUFFERING -> "Player.STATE_BUFFERING"
            Player.STATE_ENDED -> "Player.STATE_ENDED"
            else -> "Player.STATE_IDLE"
        }
        val playing = playWhenReady && (state == Player.STATE_READY || state == Player.STATE_BUFFERING)
        Observer.changeImage("Main image view", if (playing) R.drawable.pause_2 else R.drawable.play_2)
    }

    object Analyticslistener : AnalyticsListener {
        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            if (state == Player.STATE_READY && is_playing_recorded_file) totalTime = player?.duration ?: 0L
            updateState()
        }

        override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
            ExoPlayer.playWhenReady = playWhenReady
            updateState()
        }

        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) {
            updateState()
        }

        /** The stream title of an ICY stream becomes Activity_Main.icy. */
        override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
            for (i in 0 until metadata.length()) {
                val title = (metadata[i] as? IcyInfo)?.title ?: continue
                Activity_Main.icy = title
                Observer.changeText("Main text view", title)
            }
        }

        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            if (videoSize.width > 0) Activity_Main.video_on = true
        }
    }

    /**
     * Keeps the views subscribed under a key (the mini player's and the full player's) showing the
     * latest text or image published under that key.
     */
    object Observer {
        private val texts = HashMap<String, String>()
        private val images = HashMap<String, Int>()
        private val views = HashMap<String, MutableList<WeakReference<View>>>()

        fun changeText(key: String, text: String) {
            texts[key] = text
            viewsOf(key).forEach { (it as TextView).text = text }
        }

        fun subscribe(key: String, textView: TextView) {
            add(key, textView)
            textView.text = texts[key] ?: ""
        }

        fun subscribeImagePlayPause(key: String, imageButton: ImageButton) = subscribeImage(key, imageButton)

        fun subscribeImageRecord(key: String, imageButton: ImageButton) = subscribeImage(key, imageButton)

        /** The favourite image is set by its screen from the database, so only later changes apply. */
        fun subscribeImageFave(key: String, imageView: ImageView) = add(key, imageView)

        fun changeImageRecord(key: String, image: Int) = changeImage(key, image)

        fun changeImage(key: String, image: Int) {
            images[key] = image
            viewsOf(key).forEach { (it as ImageView).setImageResource(image) }
        }

        private fun subscribeImage(key: String, imageView: ImageView) {
            add(key, imageView)
            images[key]?.let { imageView.setImageResource(it) }
        }

        private fun add(key: String, view: View) {
            val list = views.getOrPut(key) { ArrayList() }
            if (list.none { it.get() === view }) list.add(WeakReference(view))
        }

        private fun viewsOf(key: String): List<View> {
            val list = views[key] ?: return emptyList()
            list.removeAll { it.get() == null }
            return list.mapNotNull { it.get() }
        }
    }
}
