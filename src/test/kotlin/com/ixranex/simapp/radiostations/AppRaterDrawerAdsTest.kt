/*
 * Each test builds the app's screens under Robolectric after AppHost.setUp has pointed the app at
 * the local replacement server and reset its shared state. Clicks are checked through what they
 * start: the shadow's next started intent is read and removed, so each check sees only its own
 * click. The rate dialog test turns back the recorded first launch so AppRater shows its dialog,
 * then walks its three buttons in order. The drawer test repeats the same clicks on six screens,
 * then makes the store unreachable to check the web fallback.
 */
package com.ixranex.simapp.radiostations

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
class AppRaterDrawerAdsTest {
    @Before
    fun setUp() = AppHost.setUp()

    /**
     * Only a showing dialog that contains the b1 button counts, so other alert dialogs such as
     * failure dialogs are ignored; otherwise this returns null.
     */
    private fun rateDialog() = (ShadowAlertDialog.getLatestAlertDialog() as? AlertDialog)?.takeIf { it.isShowing && it.findViewById<Button>(R.id.b1) != null }

    @Test
    fun theRateDialogComesAfterTheThresholdsAndItsButtonsDoWhatTheySay() {
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        assertNull(rateDialog())
        val prefs = main.getSharedPreferences("apprater", 0)
        val firstLaunch = prefs.getLong("date_firstlaunch", 0)
        // Moves the recorded first launch four days back, e.g. 4 × 24 × 3600 × 1000 = 345,600,000
        // ms earlier, after which the next app_launched call shows the dialog.
        prefs.edit().putLong("date_firstlaunch", firstLaunch - 4 * 24 * 3600 * 1000L).commit()

        AppRater.app_launched(main)
        rateDialog()!!.findViewById<Button>(R.id.b1).performClick()
        assertEquals("market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)
        AppRater.app_launched(main)
        // After b1 and b2 the dialog comes back on the next call, so neither button stores the
        // refusal.
        rateDialog()!!.findViewById<Button>(R.id.b2).performClick()
        AppRater.app_launched(main)
        // Only b3 sets dontshowagain, which is why the final call shows no dialog.
        rateDialog()!!.findViewById<Button>(R.id.b3).performClick()
        assertTrue(prefs.getBoolean("dontshowagain", false))
        AppRater.app_launched(main)
        assertNull(rateDialog())
    }

    @Test
    fun drawerItemsOnEveryScreenOpenWhatTheyName() {
        val app = AppHost.app
        Activity_Main.listviewAdress = app.getString(R.string.languages)
        val screens = listOf<Activity>(
            Robolectric.buildActivity(Activity_Main::class.java).setup().get(),
            Robolectric.buildActivity(Activity_List_Radio::class.java).setup().get(),
            Robolectric.buildActivity(Activity_Radios::class.java, Intent(app, Activity_Radios::class.java).putExtra("TagName", "News")).setup().get(),
            Robolectric.buildActivity(Activity_Search_Results::class.java, Intent(app, Activity_Search_Results::class.java).putExtra("search_input_text", "a")).setup().get(),
            Robolectric.buildActivity(Activity_Favorite_Radio::class.java).setup().get(),
            Robolectric.buildActivity(Activity_Setting::class.java).setup().get())
        for (screen in screens) {
            // Reading nextStartedActivity also removes it, so a click that starts nothing yields
            // null here rather than an earlier intent.
            val opened = { id: Int -> screen.findViewById<TextView>(id).performClick(); shadowOf(screen).nextStartedActivity }
            assertEquals("market://details?id=" + app.packageName, opened(R.id.nav_rate).dataString)
            assertEquals("market://details?id=com.example.radiobroadcastpro", opened(R.id.nav_remove_ads).dataString)
            assertTrue(opened(R.id.nav_more_apps).dataString!!.startsWith("market://search?q=pub:"))
            screen.findViewById<ImageView>(R.id.nav_setting).performClick()
            // The settings screen does not start itself, and the home screen does not start itself
            // from nav_radio, so null is expected for them.
            assertEquals(if (screen is Activity_Setting) null else Activity_Setting::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
            assertEquals(if (screen is Activity_Main) null else Activity_Main::class.java.name, opened(R.id.nav_radio)?.component?.className)
        }

        // Without a store app the store's web page opens instead.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("web.browser", "web.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http")
        })
        // The station list and settings screens from the list above.
        for (screen in listOf(screens[2], screens[5])) {
            screen.findViewById<TextView>(R.id.nav_rate).performClick()
            assertEquals("http://play.google.com/store/apps/details?id=" + app.packageName, shadowOf(screen).nextStartedActivity.dataString)
        }
    }

    @Test
    fun adsRunThroughTheStandInAndNothingShows() {
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        AppHost.settle()
        // Both ad frames and the adaptive banner's inner frame stay empty, and no interstitial is
        // loaded.
        for (frame in listOf(R.id.ads_frame, R.id.ads_frames)) assertEquals(0, main.findViewById<FrameLayout>(frame).childCount)
        val banner = main.findViewById<FrameLayout>(R.id.ad_adaptivebanner_main).getChildAt(0) as FrameLayout
        assertEquals(0, banner.childCount)
        assertNull(Activity_Main.mInterstitialAd)
        // Asking for an interstitial while none is loaded must not start any activity.
        RadioFunction.interatial_ads_show(main)
        assertNull(shadowOf(main).nextStartedActivity)
        val player = Robolectric.buildActivity(Activity_Player::class.java).setup().get()
        AppHost.settle()
        assertEquals(0, player.findViewById<FrameLayout>(R.id.ads_frame).childCount)
    }
}
