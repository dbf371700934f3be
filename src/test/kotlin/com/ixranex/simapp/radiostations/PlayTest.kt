/*
 * Robolectric tests of playback driven from the screens. Tapping a row sets Activity_Main's static
 * station fields and starts ExoPlayer. The tests then wait until globalstateString reads ready and
 * check the mini player, the full Activity_Player and the foreground notification of
 * RadioFunction.PlaybackService. They also check what the stub server records: a click count, and
 * stream titles that appear in the title views.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    @Before
    fun setUp() = AppHost.setUp()

    private fun openRadios(tag: String) = AppHost.openRadios(Intent(AppHost.app, Activity_Radios::class.java).putExtra("TagName", tag))

    /**
     * Returns Activity_Main.globalRadioName right after the click, so the name is the one the tap
     * selected, read before playback finishes starting.
     */
    private fun tapFirst(list: RecyclerView, card: Int): String {
        val row = AppHost.rows(list)[0]
        row.findViewById<View>(card).performClick()
        return Activity_Main.globalRadioName
    }

    /**
     * Ready state alone is not enough: after settling, the play/pause button must also show the
     * pause icon.
     */
    private fun awaitReady(screen: FragmentActivity) {
        AppHost.idleUntil { Activity_Main.globalstateString == "Player.STATE_READY" }
        AppHost.settle()
        assertEquals(R.drawable.pause_2, AppHost.image(screen.findViewById<ImageButton>(R.id.pauseplay_button)))
    }

    @Test
    fun tappingAStationPlaysItReportsTheClickAndShowsTheStreamTitle() {
        val radios = openRadios("Pop")
        val row = AppHost.rows(radios.findViewById(R.id.ExpandablelistViewRadio_radio_activity))[0]
        val name = row.findViewById<TextView>(R.id.pop_tag).text.toString()
        // Reads the station's live click count from the stub server; the value arrives as a
        // Double, so it is converted to Int.
        val clicks = { (AppHost.stations().first { it["name"] == name }["clickcount"] as Double).toInt() }
        val before = clicks()
        row.findViewById<View>(R.id.layoutABorrar).performClick()
        val station = StationData.all().first { it.name == name }
        assertEquals(station.stationuuid, Activity_Main.globalRadioId)
        awaitReady(radios)
        assertEquals(name, radios.findViewById<TextView>(R.id.RadioNameImVFrag).text)
        // The tap must raise the server's click count by exactly one.
        AppHost.idleUntil { clicks() == before + 1 }

        val info = radios.findViewById<TextView>(R.id.radioInfotxV)
        AppHost.idleUntil { info.text.isNotEmpty() }
        // The stream title shown must be one of the titles the stub server sends for that station,
        // and tapping it copies it to the clipboard.
        assertEquals(true, station.titles.contains(info.text.toString()))
        info.performClick()
        val clipboard = AppHost.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(info.text, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(RadioFunction.PlaybackService::class.java.name, shadowOf(AppHost.app).nextStartedService.component!!.className)
    }

    @Test
    fun homeAndSearchResultTapsPlayTheirStation() {
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        val local = main.findViewById<RecyclerView>(R.id.local_radio_recycle_view)
        AppHost.idleUntil { local.adapter != null }
        val name = tapFirst(local, R.id.cardViewMainRadio_horizontal)
        assertEquals((local.adapter as LocalRadioExpandableRecyclerViewAdapter).nameJson[0], name)
        awaitReady(main)
        assertEquals(name, main.findViewById<TextView>(R.id.RadioNameImVFrag).text)

        val results = Robolectric.buildActivity(Activity_Search_Results::class.java,
            Intent(AppHost.app, Activity_Search_Results::class.java).putExtra("search_input_text", "rock")).setup().get()
        val found = results.findViewById<RecyclerView>(R.id.ExpandablelistViewRadio_seach_activity)
        AppHost.idleUntil { found.adapter != null }
        val rock = tapFirst(found, R.id.layoutABorrar)
        assertEquals(true, rock.contains("rock", true))
        awaitReady(results)
        assertEquals(rock, results.findViewById<TextView>(R.id.RadioNameImVFrag).text)
    }

    @Test
    fun miniPlayerPausesResumesAndStops() {
        val radios = openRadios("News")
        tapFirst(radios.findViewById(R.id.ExpandablelistViewRadio_radio_activity), R.id.layoutABorrar)
        awaitReady(radios)
        val playPause = radios.findViewById<ImageButton>(R.id.pauseplay_button)
        playPause.performClick()
        assertEquals("Player.STATE_PAUSED", Activity_Main.globalstateString)
        assertEquals(R.drawable.play_2, AppHost.image(playPause))
        playPause.performClick()
        awaitReady(radios)

        radios.findViewById<ImageButton>(R.id.stop_button).performClick()
        assertNull(ExoPlayer.player)
        assertEquals(R.drawable.play_2, AppHost.image(playPause))
        assertEquals(RadioFunction.PlaybackService::class.java.name, shadowOf(AppHost.app).nextStoppedService.component!!.className)
    }

    @Test
    fun fullPlayerControlsPlaybackAndTheNotification() {
        val radios = openRadios("Reggae")
        val name = tapFirst(radios.findViewById(R.id.ExpandablelistViewRadio_radio_activity), R.id.layoutABorrar)
        awaitReady(radios)
        radios.findViewById<View>(R.id.RadioNameImVFrags).performClick()
        val opened = shadowOf(radios).nextStartedActivity
        val player = Robolectric.buildActivity(Activity_Player::class.java, opened).setup().get()
        assertEquals(name, player.findViewById<TextView>(R.id.RadioNameImVFrag_playermain).text)
        val title = player.findViewById<TextView>(R.id.radioInfotxVmainplayer)
        AppHost.idleUntil { title.text.isNotEmpty() }

        // Starting the service directly yields its last foreground notification, whose title and
        // text must match the playing station and Activity_Main.icy.
        val service = Robolectric.buildService(RadioFunction.PlaybackService::class.java).create().startCommand(0, 1).get()
        val notification = shadowOf(shadowOf(service).lastForegroundNotification)
        assertEquals(name, notification.contentTitle)
        assertEquals(Activity_Main.icy, notification.contentText)

        val playPause = player.findViewById<ImageButton>(R.id.pauseplay_button_main)
        playPause.performClick()
        assertEquals("Player.STATE_PAUSED", Activity_Main.globalstateString)
        assertEquals(R.drawable.play_2, AppHost.image(playPause))
        playPause.performClick()
        AppHost.idleUntil { Activity_Main.globalstateString == "Player.STATE_READY" }

        player.findViewById<ImageButton>(R.id.shareImgeView).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(player).nextStartedActivity.action)
        player.findViewById<ImageButton>(R.id.info_buttons).performClick()
        assertEquals(name, (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<TextView>(R.id.Radio_nameTXview).text)

        val like = player.findViewById<ImageView>(R.id.likeImageView_playermain)
        assertEquals(R.drawable.ic_like, AppHost.image(like))
        like.performClick()
        assertEquals(R.drawable.ic_liked, AppHost.image(like))
        // Liking from the full player stores exactly the playing station's id.
        assertEquals(listOf(Activity_Main.globalRadioId), Activity_Main.dbHandler.customers.map { it.radioidDB })

        player.findViewById<ImageButton>(R.id.stop_button_main).performClick()
        assertNull(ExoPlayer.player)
        // Stopping clears the player and empties the stream title.
        assertEquals("", title.text)
        assertEquals(RadioFunction.PlaybackService::class.java.name, shadowOf(AppHost.app).nextStoppedService.component!!.className)
    }

    @Test
    fun aVideoIsShownAgainWhenItsScreenComesBack() {
        // Plays a stream without any screen, then marks it as video, so the player screen attaches
        // a video surface at setup.
        Activity_Main.globalRadiourl = "https://" + AppHost.server.host() + "/stream/" + StationData.all()[0].stationuuid
        ExoPlayer.initializePlayer(AppHost.app)
        ExoPlayer.startPlayer()
        Activity_Main.video_on = true
        val controller = Robolectric.buildActivity(Activity_Player::class.java).setup()
        val surface = controller.get().findViewById<PlayerView>(R.id.video_view).videoSurfaceView as SurfaceView
        // Counts the callbacks registered on the video surface; pausing and resuming must not add
        // a second one.
        val players = { shadowOf(surface).fakeSurfaceHolder.callbacks.size }
        assertEquals(1, players())
        controller.pause().resume()
        assertEquals(1, players())
    }
}
