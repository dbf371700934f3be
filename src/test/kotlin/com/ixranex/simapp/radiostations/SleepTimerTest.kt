/*
 * Robolectric tests of the sleep timer popup on Activity_Radios, which is opened with the tag
 * "News". play() starts the app's ExoPlayer wrapper on a stream of the first station in the data
 * file. popup() then opens the timer dialog from whichever alarm button is visible, sets the
 * minutes and optionally presses its start or reset button. Time is advanced with the main
 * looper's idleFor, so the countdown, the stop of playback and the reset are checked without
 * waiting in real time. State is observed through Activity_Main's statics mTimerRunning and
 * globalstateString, and through ExoPlayer.player.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    private lateinit var screen: Activity_Radios

    @Before
    fun setUp() {
        AppHost.setUp()
        screen = Robolectric.buildActivity(Activity_Radios::class.java,
            Intent(AppHost.app, Activity_Radios::class.java).putExtra("TagName", "News")).setup().get()
    }

    private fun play() {
        Activity_Main.globalRadioName = "News"
        // The stream URL points at /stream/<stationuuid> on the host of AppHost.server, using the
        // first station from StationData.
        Activity_Main.globalRadiourl = "https://" + AppHost.server.host() + "/stream/" + StationData.all()[0].stationuuid
        ExoPlayer.initializePlayer(AppHost.app)
        ExoPlayer.startPlayer()
        // globalstateString is a static that the player state is written to. The timer tests
        // compare against the same "Player.STATE_READY" text later.
        AppHost.idleUntil { Activity_Main.globalstateString == "Player.STATE_READY" }
    }

    /** Opens the popup from the visible alarm button, picks the minutes and presses its button. */
    private fun popup(minutes: Int? = null, press: Boolean = true): AlertDialog {
        val add = screen.findViewById<ImageButton>(R.id.add_alarm_button)
        (if (add.visibility == View.VISIBLE) add else screen.findViewById<ImageButton>(R.id.remove_alarm_button)).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val picker = dialog.findViewById<NumberPicker>(R.id.numberPickers)
        // The change listener is called directly, with 0 as the old value. The popup receives the
        // minutes as it would from a scroll, but the picker's own value is not set.
        if (minutes != null) shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, minutes)
        // Passing press = false lets a test read a running timer's popup without pressing its
        // button, since on a running timer that button resets it.
        if (press) dialog.findViewById<Button>(R.id.button_start_pause).performClick()
        return dialog
    }

    /**
     * With 2 minutes (120 s), 30 s later the popup shows 01:30, the remaining 90 s. Another 95 s
     * brings the total to 125 s, past the end, so the timer has stopped, the player is null and
     * PlaybackService has been stopped.
     */
    @Test
    fun theTimerStopsPlaybackAfterTheChosenMinutes() {
        play()
        val dialog = popup(2)
        assertTrue(Activity_Main.mTimerRunning)
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, screen.findViewById<ImageButton>(R.id.remove_alarm_button).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val reopened = popup(press = false)
        assertEquals("01:30", reopened.findViewById<TextView>(R.id.text_view_countdown).text.toString())
        reopened.dismiss()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95))
        assertFalse(Activity_Main.mTimerRunning)
        assertNull(ExoPlayer.player)
        assertEquals(RadioFunction.PlaybackService::class.java.name, shadowOf(AppHost.app).nextStoppedService.component!!.className)
    }

    /**
     * With 5 minutes set and 5 s elapsed, the button reads Reset. Pressing it stops the timer and
     * relabels the button Start. Six more minutes, past the original 5, leave the player ready,
     * which shows no stop fired.
     */
    @Test
    fun resetCancelsTheTimer() {
        play()
        popup(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val reopened = popup(press = false)
        val button = reopened.findViewById<Button>(R.id.button_start_pause)
        assertEquals(screen.getString(R.string.Reset), button.text)
        button.performClick()
        assertFalse(Activity_Main.mTimerRunning)
        assertEquals(screen.getString(R.string.Start), button.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        assertEquals("Player.STATE_READY", Activity_Main.globalstateString)
    }

    /**
     * The order matters here. Before play(), no player has been started, so even 5 minutes is
     * refused with the Radio_is_off toast. After play(), 0 minutes is refused with the
     * EnterPosiv_nbr toast. Neither attempt sets mTimerRunning.
     */
    @Test
    fun zeroMinutesAndRadioOffAreRefused() {
        popup(5)
        assertEquals(screen.getString(R.string.Radio_is_off), ShadowToast.getTextOfLatestToast())
        assertFalse(Activity_Main.mTimerRunning)

        play()
        popup(0)
        assertEquals(screen.getString(R.string.EnterPosiv_nbr), ShadowToast.getTextOfLatestToast())
        assertFalse(Activity_Main.mTimerRunning)
    }
}
