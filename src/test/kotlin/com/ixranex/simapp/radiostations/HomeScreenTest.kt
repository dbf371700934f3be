/*
 * Robolectric tests of Activity_Main's start-up. They check the battery-optimisation prompt, the
 * popular tag buttons, the three API-backed lists, and the failure dialogs shown when the server
 * refuses or is down. In the last test, confirming the failure dialogs retries the loads once the
 * server is running again on the same port.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Before
    fun setUp() = AppHost.setUp()

    @Test
    fun startsAndOpensTheLanguagesList() {
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        // The battery-optimisation dialog is expected on the first launch.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(main.getString(R.string.batterieoptimisationmessage), shadowOf(dialog).message)
        assertEquals(main.getString(R.string.Radio), main.findViewById<TextView>(R.id.Action_bar_title).text)
        val tags = main.findViewById<RecyclerView>(R.id.local_popular_tags_recycle_view)
        // Laying the list out much wider than its items means each tag gets a view holder; without
        // a layout, findViewHolderForAdapterPosition returns null.
        tags.measure(0, 0); tags.layout(0, 0, 4000, 400)
        val shown = (0 until tags.adapter!!.itemCount).map {
            (tags.findViewHolderForAdapterPosition(it) as Activity_Main.ViewHolder).name_popular_tag.text.toString()
        }
        assertEquals(listOf("News", "Pop", "Hits", "Rock", "Electronic", "Country", "Reggae", "Latin"), shown)

        main.findViewById<FrameLayout>(R.id.btn_language).performClick()
        val next: Intent = shadowOf(main).nextStartedActivity
        val list = Robolectric.buildActivity(Activity_List_Radio::class.java, next).setup().get()
        assertEquals(main.getString(R.string.languages), list.findViewById<TextView>(R.id.Action_bar_title).text)

        // A second launch must not show a new battery prompt, so the latest dialog is still the
        // first one.
        Robolectric.buildActivity(Activity_Main::class.java).setup()
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun showsTheApiListsOnTheHomeScreen() {
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        val local = main.findViewById<RecyclerView>(R.id.local_radio_recycle_view)
        val countries = main.findViewById<RecyclerView>(R.id.listViewCountries)
        val listening = main.findViewById<RecyclerView>(R.id.local_currently_listening_recycle_view)
        AppHost.idleUntil { listOf(local, countries, listening).all { it.adapter != null } }

        val stations = StationData.all()
        // The local list is expected to hold exactly the stations of the default locale's country.
        assertEquals(stations.filter { it.countrycode == Locale.getDefault().country }.map { it.name }.toSet(),
            (local.adapter as LocalRadioExpandableRecyclerViewAdapter).nameJson.toSet())
        assertEquals(stations.map { it.countrycode }.toSet(),
            (countries.adapter as CountryAdapter).globalCountriesJson.toSet())
        assertEquals(stations.map { it.name }.toSet(),
            (listening.adapter as CurrentlyListeningExpandableRecyclerViewAdapter).nameJson.toSet())
        // The header shows the display name of that country, built from a Locale with an empty
        // language.
        assertEquals(Locale("", Locale.getDefault().country).displayCountry, main.findViewById<TextView>(R.id.textViewz).text)
    }

    @Test
    fun listsTheServerRefusesTellTheUserToo() {
        AppHost.setUp(AppHost.server.host() + "/refused/")
        Robolectric.buildActivity(Activity_Main::class.java).setup()
        // Three failure dialogs are expected, one for each home list.
        AppHost.idleUntil { AppHost.failureDialogs().size == 3 }
    }

    @Test
    fun failedCallsTellTheUserAndRetryLoadsOnceTheServerIsBack() {
        // Starting and then stopping a server yields a port with nothing listening on it, so every
        // call fails and the port can be reused later.
        val down = AppHost.startServer(0)
        val port = down.port()
        down.stop()
        AppHost.setUp(down.host())
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        AppHost.idleUntil { AppHost.failureDialogs().size == 3 }
        val local = main.findViewById<RecyclerView>(R.id.local_radio_recycle_view)
        assertEquals(null, local.adapter)

        val back = AppHost.startServer(port)
        try {
            // Confirming each failure dialog retries its load against the restarted server.
            AppHost.failureDialogs().forEach { it.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
            AppHost.idleUntil { (local.adapter?.itemCount ?: 0) > 0 }
            AppHost.idleUntil { main.findViewById<RecyclerView>(R.id.listViewCountries).adapter != null }
        } finally {
            back.stop()
        }
    }
}
