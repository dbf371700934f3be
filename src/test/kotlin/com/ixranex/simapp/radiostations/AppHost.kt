package com.ixranex.simapp.radiostations

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.radiobrowser.RadioBrowserServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The host's part under Robolectric, for the tests and the start: the API replacement on localhost,
 * the app's server setting pointed at it, a network that is up, Retrofit delivering on the main
 * thread as on a device, and time passing on the main looper.
 */
object AppHost {
    val server: RadioBrowserServer by lazy { startServer(0) }

    fun startServer(port: Int): RadioBrowserServer = RadioBrowserServer.start(port, Paths.get("stubs/radio-browser/stations.json"))

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Prepares a fresh start of the app against the given server (the shared one by default). */
    fun setUp(host: String = server.host()) {
        // Retrofit delivers callbacks on the main thread only where java.vm.name is "Dalvik".
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vmName)
        }
        app.getSharedPreferences("prefs", 0).edit().putString("prefered_servers", host).commit()
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        resetProcessState()
        // As after the home screen's start, which reads the setting, for tests opening other screens.
        Activity_Main.BASE_URL = host
    }

    /** A new process: the companion objects start over as they would after a restart. */
    private fun resetProcessState() {
        ExoPlayer.releasePlayer()
        ExoPlayer._downloading = false
        Activity_Main.apply {
            globalRadioName = ""; globalRadioId = ""; globalRadiourl = ""; globalImage = ""; icy = ""
            db_empty = false; mTimerRunning = false; mCountDownTimer?.cancel(); mCountDownTimer = null
            isDownloadingCustomurl = false; downloader = null; customdownloader = null; fragmentTransac_Allowed = true
            mExpandedPosition = -1; darkTheme = true
        }
    }

    /** The replacement's stations as it reports them now (clicks change them). */
    fun stations(): List<Map<String, Any>> {
        val connection = java.net.URL("https://" + server.host() + "/json/stations").openConnection()
        val json = connection.getInputStream().use { it.reader().readText() }
        @Suppress("UNCHECKED_CAST")
        return com.google.gson.Gson().fromJson(json, List::class.java) as List<Map<String, Any>>
    }

    /** The "server can't be reached" dialogs that are showing. */
    fun failureDialogs() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>()
        .filter { it.isShowing && shadowOf(it).message?.contains("can't be reached") == true }

    /** The drawable resource an image view shows. */
    fun image(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId

    /** Opens a station list and waits until its stations are shown. */
    fun openRadios(intent: android.content.Intent): Activity_Radios {
        val radios = org.robolectric.Robolectric.buildActivity(Activity_Radios::class.java, intent).setup().get()
        idleUntil { radios.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ExpandablelistViewRadio_radio_activity).adapter != null }
        settle()
        return radios
    }

    /** Every row of a list, laid out at once on a tall enough screen. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<android.view.View> {
        val exactly = android.view.View.MeasureSpec.EXACTLY
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(100_000, exactly))
        list.layout(0, 0, 1080, 100_000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Lets the main looper run, and time pass, until the condition holds. The loop counts real
     * sleeps: the app's clock is the host's, which only moves as the looper is idled.
     */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        repeat((timeoutMs / 20).toInt()) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        check(condition()) { "condition not met in $timeoutMs ms" }
    }

    /** Lets the main looper run for a while, e.g. for work that should not happen. */
    fun settle(ms: Long = 300) {
        repeat((ms / 20).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
