/*
 * Robolectric tests of the settings screen, Activity_Setting. Each test builds it fresh, clicks
 * one of its text rows, and then checks three things: the dialog that opens, what gets written to
 * shared preferences, and the label the row shows afterwards. The country and server tests choose
 * an entry through pickFirst, which works on the latest androidx dialog. The theme and country
 * tests then build Activity_Main and check that it picks up the saved choice, which ties this
 * screen to the static fields and preferences that Activity_Main reads.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale
import androidx.appcompat.app.AlertDialog as CompatAlertDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() = AppHost.setUp()

    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners exist before any performClick.
     */
    private fun settings() = Robolectric.buildActivity(Activity_Setting::class.java).setup().get()

    /**
     * Only the country, server, statistics and licences rows open dialogs of the androidx type.
     * The disclaimer and battery rows are read through getLatestAlertDialog as platform
     * AlertDialogs, and a cast to the wrong type fails the test with ClassCastException.
     */
    private fun latestCompatDialog() = ShadowAlertDialog.getLatestDialog() as CompatAlertDialog

    /**
     * The country and server dialogs share one list layout, so both are read through
     * listViewCountries, with row text in CountriesTxV and the click target cardViewMainRadio. The
     * rows are read only once the idleUntil check for a set adapter has passed, so row 0 is taken
     * from a populated list.
     */
    private fun pickFirst(dialog: CompatAlertDialog): View {
        val list = dialog.findViewById<RecyclerView>(R.id.listViewCountries)!!
        AppHost.idleUntil { list.adapter != null }
        return AppHost.rows(list)[0]
    }

    /**
     * The screen starts on the dark theme, so the label reads "Dark". After one click the label
     * reads "Light" and its text is black, and the default preferences hold lightTheme as false
     * and color1 as white.
     */
    @Test
    fun themeToggleAppliesAndSavesTheColoursAndTheHomeScreenReadsThemBack() {
        val setting = settings()
        val theme = setting.findViewById<TextView>(R.id.ThemeTxV)
        assertEquals(setting.getString(R.string.Theme, "Dark"), theme.text)
        theme.performClick()
        assertEquals(setting.getString(R.string.Theme, "Light"), theme.text)
        assertEquals(Color.BLACK, theme.currentTextColor)
        val prefs = PreferenceManager.getDefaultSharedPreferences(setting)
        assertFalse(prefs.getBoolean("lightTheme", true))
        assertEquals(Color.WHITE, prefs.getInt("color1", 0))

        // The statics are set to the dark values first. The asserts after Activity_Main is built
        // can then pass only if that screen replaced these values from the preferences saved
        // above.
        Activity_Main.darkTheme = true
        Activity_Main.color1 = Color.BLACK
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        assertFalse(Activity_Main.darkTheme)
        assertEquals(Color.WHITE, Activity_Main.color1)
        // Black title text on the main screen matches the light scheme that was just saved, since
        // color1 is white.
        assertEquals(Color.BLACK, main.findViewById<TextView>(R.id.Action_bar_title).currentTextColor)
    }

    @Test
    fun defaultCountryIsChosenFromTheApiAndTheHomeScreenFollowsIt() {
        val setting = settings()
        setting.findViewById<TextView>(R.id.fav_country_txv).performClick()
        val dialog = latestCompatDialog()
        val first = pickFirst(dialog)
        val name = first.findViewById<TextView>(R.id.CountriesTxV).text.toString()
        first.findViewById<View>(R.id.cardViewMainRadio).performClick()
        // The row shows a display name, but the "prefs" file stores a country code under
        // prefered_countrie. The two are linked through Locale: for example, code "US" under an
        // English default locale gives "United States", which must equal the text of the clicked
        // row. A missing key yields "" and the comparison fails.
        val code = setting.getSharedPreferences("prefs", 0).getString("prefered_countrie", "")!!
        assertEquals(Locale("", code).displayCountry, name)
        assertEquals(setting.getString(R.string.defaultCountry, name), setting.findViewById<TextView>(R.id.fav_country_txv).text)
        // Choosing a country also updates the row label and closes the dialog.
        assertFalse(dialog.isShowing)

        PreferenceManager.getDefaultSharedPreferences(setting).edit().putBoolean("first time open", true).commit()
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        val local = main.findViewById<RecyclerView>(R.id.local_radio_recycle_view)
        AppHost.idleUntil { local.adapter != null }
        // The local list must hold exactly the names of the data-file stations that have the
        // stored country code. Comparing sets ignores both order and repeated names.
        assertEquals(StationData.all().filter { it.countrycode == code }.map { it.name }.toSet(),
            (local.adapter as LocalRadioExpandableRecyclerViewAdapter).nameJson.toSet())
    }

    @Test
    fun apiServerIsChosenFromTheServersList() {
        val setting = settings()
        setting.findViewById<TextView>(R.id.radio_servers_txv).performClick()
        val first = pickFirst(latestCompatDialog())
        assertEquals(AppHost.server.host(), first.findViewById<TextView>(R.id.CountriesTxV).text)
        // A different host is set before the click, so the assert after it can pass only if the
        // click wrote the chosen host into BASE_URL.
        Activity_Main.BASE_URL = "unused.example"
        first.findViewById<View>(R.id.cardViewMainRadio).performClick()
        assertEquals(AppHost.server.host(), Activity_Main.BASE_URL)
        assertEquals(AppHost.server.host(), setting.getSharedPreferences("prefs", 0).getString("prefered_servers", ""))
        assertEquals(setting.getString(R.string.currentserver, "https://" + AppHost.server.host()),
            setting.findViewById<TextView>(R.id.radio_servers_txv).text)
    }

    @Test
    fun statisticsComeFromTheApiAndAreShownFromTheCacheFirst() {
        val setting = settings()
        // The expected text is the statNbrStation template filled with the station count as a
        // string. For example, a data file of 3 stations fills it with "3".
        val stations = setting.getString(R.string.statNbrStation, StationData.all().size.toString())
        setting.findViewById<TextView>(R.id.StaticsTxV).performClick()
        val first = latestCompatDialog()
        val count = first.findViewById<TextView>(R.id.StationNbr_TxV)!!
        // On the first open the count is still empty. It is expected only after idleUntil, and the
        // same value must then be stored under "stations" in the "statistics" file.
        assertEquals("", count.text)
        AppHost.idleUntil { count.text == stations }
        assertEquals(stations, setting.getSharedPreferences("statistics", 0).getString("stations", ""))
        first.dismiss()

        setting.findViewById<TextView>(R.id.StaticsTxV).performClick()
        // The second open is checked without any waiting, so the count must already be there on
        // the reopened dialog, matching the value kept in the "statistics" file.
        assertEquals(stations, latestCompatDialog().findViewById<TextView>(R.id.StationNbr_TxV)!!.text)
    }

    @Test
    fun licencesDisclaimerContactAndBatteryOptimisation() {
        val setting = settings()
        setting.findViewById<TextView>(R.id.LicencesTxtV).performClick()
        val licences = latestCompatDialog()
        // nextStartedActivity removes one recorded intent on each call, so each pass of the loop
        // checks the intent started by its own click. Each licence link must open an ACTION_VIEW
        // page whose URL starts with http.
        for (id in listOf(R.id.retrofitTxtV, R.id.glideTxtV, R.id.ExoPlayerTxtV, R.id.radio_browserTxtV)) {
            licences.findViewById<TextView>(id)!!.performClick()
            val page = shadowOf(setting).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertTrue(page.dataString!!.startsWith("http"))
        }

        setting.findViewById<TextView>(R.id.DisclaimerTxtV).performClick()
        val disclaimer = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(setting.getString(R.string.disclaimermessage), shadowOf(disclaimer).message)
        assertEquals(setting.getString(R.string.discaimertitle), shadowOf(disclaimer).title)

        setting.findViewById<TextView>(R.id.Contact_usTxV).performClick()
        // The contact row starts a chooser, and the mail intent is nested in it as EXTRA_INTENT.
        // The untyped getParcelableExtra is deprecated, hence the suppression.
        val chooser = shadowOf(setting).nextStartedActivity
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        setting.findViewById<TextView>(R.id.batterisettings).performClick()
        val battery = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(setting.getString(R.string.batterieoptimisationmessages), shadowOf(battery).message)
        // The positive button is expected to start the battery optimisation settings for a result.
        // The intent is therefore read from the for-result record, not from nextStartedActivity,
        // after AppHost.settle().
        battery.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(setting).nextStartedActivityForResult.intent.action)
    }
}
