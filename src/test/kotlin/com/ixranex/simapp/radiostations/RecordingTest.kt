/*
 * Robolectric tests of recording and custom downloads. Files are written to the app's external
 * music folder with "_ _" between the given name and the rest of the file name. A recording is
 * started from the full player's record button and a custom download from the recordings list.
 * Both depend on static flags on ExoPlayer and Activity_Main, which also block each other and
 * block recording in other states. Recordings are then listed, played back with a seek bar, and
 * opened through a chooser.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    /**
     * The first German station in the stub data is the one recorded in every test.
     */
    private val station = StationData.all().first { it.countrycode == "DE" }

    @Before
    fun setUp() = AppHost.setUp()

    /**
     * Recordings and downloads are both looked for in this folder.
     */
    private val folder get() = AppHost.app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!

    /** The station plays, as after a tap in a list, and the full player is open. */
    private fun playerWithStation(): Activity_Player {
        Activity_Main.globalRadioName = station.name
        Activity_Main.globalRadioId = station.stationuuid
        Activity_Main.globalRadiobitrate = "128"
        Activity_Main.globalRadiourl = "https://" + AppHost.server.host() + "/stream/" + station.stationuuid
        ExoPlayer.initializePlayer(AppHost.app)
        ExoPlayer.startPlayer()
        AppHost.idleUntil { Activity_Main.globalstateString == "Player.STATE_READY" }
        return Robolectric.buildActivity(Activity_Player::class.java).setup().get()
    }

    /**
     * Only files with "_ _" in their name count, so other files in the folder are ignored.
     */
    private fun recordings() = folder.listFiles()!!.filter { it.name.contains("_ _") }

    /**
     * Records for the given number of seconds, first waiting until the download flag is set and
     * later until it clears, and expects exactly one file to result.
     */
    private fun record(seconds: Long): File {
        val player = playerWithStation()
        val button = player.findViewById<ImageButton>(R.id.recordOffON_button)
        button.performClick()
        assertEquals(R.drawable.rec_on, AppHost.image(button))
        AppHost.idleUntil { ExoPlayer.is_downloading }
        AppHost.settle(seconds * 1000)
        button.performClick()
        AppHost.idleUntil { !ExoPlayer.is_downloading }
        assertEquals(R.drawable.rec_2, AppHost.image(button))
        assertEquals("Recording Saved", ShadowToast.getTextOfLatestToast())
        return recordings().single()
    }

    @Test
    fun recordingWritesTheStreamToTheRecordFolderUntilStopped() {
        val file = record(2)
        // The file name begins with the station name, then "_ _".
        assertTrue(file.name.startsWith(station.name + "_ _"))
        val bytes = file.readBytes()
        // At 128 kbit/s, two seconds of stream is about 32,000 bytes, so more than 16,000 bytes
        // means the stream was written for at least a second.
        assertTrue(bytes.size > 16_000)
        assertEquals(0xFF, bytes[0].toInt() and 0xFF)
    }

    @Test
    fun recordingIsRefusedForVideoRecordingsAndWhileDownloading() {
        val player = playerWithStation()
        val button = player.findViewById<ImageButton>(R.id.recordOffON_button)
        // Each step clears the flag set by the previous step before setting its own, so only one
        // refusal reason holds at a time and each message can be checked on its own.
        val refusals = listOf(
            { Activity_Main.video_on = true } to "Video record is not available.",
            { Activity_Main.video_on = false; ExoPlayer.is_playing_recorded_file = true } to "You can't record a recorded stream!",
            { ExoPlayer.is_playing_recorded_file = false; Activity_Main.isDownloadingCustomurl = true } to "You can't record a stream while downloading!")
        for ((state, message) in refusals) {
            state()
            button.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // A refused recording must not create a downloader.
            assertNull(Activity_Main.downloader)
        }
        AppHost.settle()
        assertEquals(listOf<File>(), recordings())
    }

    @Test
    fun recordingsAreListedAndPlayWithTheirSeekBar() {
        Activity_Main.listviewAdress = AppHost.app.getString(R.string.Recordings)
        val empty = Robolectric.buildActivity(Activity_List_Radio::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<ImageView>(R.id.whenemptyrecord_image).visibility)

        val file = record(2)
        // Releasing the live player makes the tap on the recording start a fresh player for the
        // file.
        ExoPlayer.releasePlayer()
        val list = Robolectric.buildActivity(Activity_List_Radio::class.java).setup().get()
        assertEquals(View.GONE, list.findViewById<ImageView>(R.id.whenemptyrecord_image).visibility)
        val row = AppHost.rows(list.findViewById(R.id.listViewCountries_liradio)).single()
        assertEquals(station.name, row.findViewById<TextView>(R.id.pop_tag).text)
        // The info line shows the part of the file name after "_ _", without the extension.
        assertEquals(file.nameWithoutExtension.substringAfter("_ _"), row.findViewById<TextView>(R.id.stationinfoTxV).text)
        val recordings = list.findViewById<RecyclerView>(R.id.listViewCountries_liradio).adapter as FastScrollRecyclerView.SectionedAdapter
        assertEquals(station.name.take(1), recordings.getSectionName(0))

        row.findViewById<View>(R.id.layoutABorrar).performClick()
        assertTrue(ExoPlayer.is_playing_recorded_file)
        AppHost.idleUntil { Activity_Main.globalstateString == "Player.STATE_READY" }
        val controller = Robolectric.buildActivity(Activity_Player::class.java).setup()
        val player = controller.get()
        val seekBar = player.findViewById<SeekBar>(R.id.seekBar3)
        assertEquals(View.VISIBLE, seekBar.visibility)
        // 128 kbit/s: 16 bytes a millisecond.
        val fullLength = { Math.abs(seekBar.max - file.length() / 16) < 500 }
        assertTrue("${seekBar.max} for ${file.length()} bytes", fullLength())
        AppHost.idleUntil { seekBar.progress > 0 }
        assertEquals(player.stringForTime(seekBar.progress), player.findViewById<TextView>(R.id.StartTime).text)
        // The end label shows the time left, which is the total time minus the progress.
        assertEquals(player.stringForTime(ExoPlayer.totalTime.toInt() - seekBar.progress), player.findViewById<TextView>(R.id.endTime).text)

        player.findViewById<ImageView>(R.id.record_folder_image).performClick()
        assertTrue(shadowOf(AppHost.app).nextStartedActivity.action == Intent.ACTION_CHOOSER)

        // Played again after a stop, the file's length is only known once the new player is ready.
        player.findViewById<ImageButton>(R.id.stop_button_main).performClick()
        player.findViewById<ImageButton>(R.id.pauseplay_button_main).performClick()
        AppHost.idleUntil(condition = fullLength)
        // After the screen is destroyed, nothing may move the seek bar again, so a progress of 0
        // must survive 1.5 s of clock time.
        controller.pause().stop().destroy()
        seekBar.progress = 0
        AppHost.settle(1500)
        assertEquals(0, seekBar.progress)
    }

    @Test
    fun theRecordFolderButtonSaysWhenThereIsNothingToOpen() {
        val player = playerWithStation()
        player.findViewById<ImageView>(R.id.record_folder_image).performClick()
        // With no recordings, the button shows a toast and opens no chooser.
        assertEquals(" Record folder empty ", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    @Test
    fun aCustomDownloadSavesTheTypedUrlAndItsButtonStopsIt() {
        Activity_Main.listviewAdress = AppHost.app.getString(R.string.Recordings)
        val screen = Robolectric.buildActivity(Activity_List_Radio::class.java).setup().get()
        val button = screen.findViewById<ImageView>(R.id.floating_action_addDownload)
        button.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.Radio_nameTXviewadd).setText("Night show")
        dialog.findViewById<EditText>(R.id.Radio_StreamlinkTXviewadd).setText("https://" + AppHost.server.host() + "/stream/" + station.stationuuid)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The download runs in the background, so the test waits for the flag before checking the
        // button icon and lets 1.5 s of stream arrive.
        AppHost.idleUntil { Activity_Main.isDownloadingCustomurl }
        assertEquals(R.drawable.ic_download_button_on, AppHost.image(button))
        AppHost.settle(1500)

        button.performClick()
        AppHost.idleUntil { !Activity_Main.isDownloadingCustomurl }
        assertEquals(R.drawable.ic_download_button, AppHost.image(button))
        assertEquals("Download Saved", ShadowToast.getTextOfLatestToast())
        val file = recordings().single()
        assertTrue(file.name.startsWith("Night show_ _"))
        assertTrue(file.length() > 16_000)
    }

    @Test
    fun aCustomDownloadIsRefusedWhileAStreamIsRecorded() {
        // Setting only the recording flag is enough to block the download dialog.
        ExoPlayer._downloading = true
        Activity_Main.listviewAdress = AppHost.app.getString(R.string.Recordings)
        val screen = Robolectric.buildActivity(Activity_List_Radio::class.java).setup().get()
        screen.findViewById<ImageView>(R.id.floating_action_addDownload).performClick()
        assertEquals("You can't add download while recording a stream!", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
