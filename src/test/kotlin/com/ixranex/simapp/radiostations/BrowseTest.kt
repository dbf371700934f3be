/*
 * Robolectric tests of the browsing screens, run against the stub radio-browser server that
 * AppHost sets up before each test. Each test first builds one of three screens, then checks what
 * it shows against StationData.all(). The screens are the kind lists in Activity_List_Radio, the
 * station lists in Activity_Radios and the search results in Activity_Search_Results. Because the
 * screens load asynchronously, the tests wait with AppHost.idleUntil until an adapter or a dialog
 * appears, and use AppHost.settle before reading view holders.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranex.simapp.radiostations.StationData.tagWords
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
import stubs.radiobrowser.RadioBrowserServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * Stations the stub server serves, used to derive every expected name, count and ordering
     * below.
     */
    private val stations = StationData.all()

    @Before
    fun setUp() = AppHost.setUp()

    /**
     * The list screen takes its kind from the static Activity_Main.listviewAdress, which is why
     * the title check in the loop matches getString(kind); the field must be set before the
     * activity is built.
     */
    private fun openList(kind: Int): Activity_List_Radio {
        Activity_Main.listviewAdress = AppHost.app.getString(kind)
        return Robolectric.buildActivity(Activity_List_Radio::class.java).setup().get()
    }

    private fun openRadios(intent: Intent): RecyclerView =
        AppHost.openRadios(intent).findViewById(R.id.ExpandablelistViewRadio_radio_activity)

    /**
     * Reads the station names from the laid-out rows, in display order, so callers can compare
     * them as sets or as ordered lists.
     */
    private fun names(list: RecyclerView) = AppHost.rows(list).map { it.findViewById<TextView>(R.id.pop_tag).text.toString() }

    @Test
    fun eachListKindShowsItsEntriesAndOpensTheirStations() {
        // Maps each list kind to the station field or fields it groups by; tags give several words
        // per station, the other kinds give exactly one.
        val kinds = mapOf<Int, (StationData.Station) -> List<String>>(
            R.string.languages to { listOf(it.language) }, R.string.states to { listOf(it.state) },
            R.string.codecs to { listOf(it.codec) }, R.string.countries to { listOf(it.countrycode) },
            R.string.tags to { it.tagWords })
        for ((kind, keys) in kinds) {
            // Expected entry to count map, case-folded. For example, languages "English",
            // "english" and "german" give {english=2, german=1}.
            val expected = stations.flatMap(keys).groupingBy { it.lowercase() }.eachCount()
            val screen = openList(kind)
            assertEquals(screen.getString(kind), screen.findViewById<TextView>(R.id.Action_bar_title).text)
            val list = screen.findViewById<RecyclerView>(R.id.listViewCountries_liradio)
            AppHost.idleUntil { list.adapter != null }
            val adapter = list.adapter as RadioListAdapter
            // Pairs the adapter's parallel name and count lists into a map so it can be compared
            // with the expected counts; both lists are lowercased and parsed the same way as the
            // expectation.
            val shown = adapter.GlobalCountriesJson.map { it!!.lowercase() }.zip(adapter.GlobalStationcountsJson.map { it!!.toInt() }).toMap()
            assertEquals(expected, shown)

            // Without this settle, the view holder at position 0 may not be bound yet and the !!
            // would throw.
            AppHost.settle()
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardViewMainRadio).performClick()
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals(adapter.GlobalCountriesJson[0], opened.getStringExtra("TagName"))
            assertEquals(screen.getString(kind), opened.getStringExtra("TagCSL"))
            val entry = adapter.GlobalCountriesJson[0]!!
            // The opened station list matches by substring, ignoring case, so an entry such as
            // "pop" also counts a station whose key merely contains it.
            assertEquals(stations.count { s -> keys(s).any { it.contains(entry, true) } }, openRadios(opened).adapter!!.itemCount)
        }
    }

    @Test
    fun aListTheServerRefusesTellsTheUserAndStopsTheSpinner() {
        // Points the app at a path on the stub server that refuses requests, so loading the list
        // fails.
        AppHost.setUp(AppHost.server.host() + "/refused/")
        val screen = openList(R.string.languages)
        // Exactly one failure dialog is expected, and the spinner must be hidden even though no
        // data arrived.
        AppHost.idleUntil { AppHost.failureDialogs().size == 1 }
        assertEquals(View.GONE, screen.findViewById<ProgressBar>(R.id.spin_kitlistRadio).visibility)
    }

    @Test
    fun aCountryWithNoFlagAndAStationWithNoNameAreShownAndFastScrolled() {
        // A one-station data file with an empty name, served by a separate stub server on a free
        // port, which is stopped in finally.
        val data = File.createTempFile("stations", ".json")
        data.writeText("""[{"stationuuid": "a1", "name": "", "countrycode": "XK", "language": "albanian"}]""")
        val server = RadioBrowserServer.start(0, data.toPath())
        try {
            AppHost.setUp(server.host())
            val home = Robolectric.buildActivity(Activity_Main::class.java).setup().get().findViewById<RecyclerView>(R.id.listViewCountries)
            AppHost.idleUntil { home.adapter != null }
            // The home country list shows one row, for the station's single country code.
            assertEquals(1, AppHost.rows(home).size)
            val screen = openList(R.string.countries)
            val list = screen.findViewById<RecyclerView>(R.id.listViewCountries_liradio)
            AppHost.idleUntil { list.adapter != null }
            AppHost.rows(list).single().findViewById<View>(R.id.cardViewMainRadio).performClick()

            val radios = openRadios(shadowOf(screen).nextStartedActivity)
            // An empty station name must give an empty section name rather than throwing.
            assertEquals("", (radios.adapter as FastScrollRecyclerView.SectionedAdapter).getSectionName(0))
        } finally {
            server.stop()
        }
    }

    @Test
    fun stationListsFollowTheKindTheyAreOpenedFor() {
        // Builds an Activity_Radios intent from any number of string extras, so each case below
        // differs only in its extras.
        fun radios(vararg extras: Pair<String, String>) =
            Intent(AppHost.app, Activity_Radios::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }

        val pop = openRadios(radios("TagName" to "Pop"))
        // The tag "Pop" selects stations with any tag word containing lowercase "pop".
        assertEquals(stations.filter { s -> s.tagWords.any { it.contains("pop") } }.map { it.name }.toSet(), names(pop).toSet())

        // Stores the preferred country before the local list opens, so the screen lists stations
        // of that country.
        AppHost.app.getSharedPreferences("prefs", 0).edit().putString("prefered_countrie", "GB").commit()
        val local = openRadios(radios("TagName" to "GB", "title_full_name_country" to "United Kingdom"))
        assertEquals(stations.filter { it.countrycode == "GB" }.map { it.name }.toSet(), names(local).toSet())

        // The votes list is compared in order, so ties or a different sort would fail the check.
        val byVotes = names(openRadios(radios("TagName" to "300", "Top_vote_clicks" to "Top Votes")))
        assertEquals(stations.sortedByDescending { it.votes }.map { it.name }, byVotes)

        val current = AppHost.stations()
        for ((kind, field) in listOf("Top clicks" to "clickcount", "Currently listening" to "lastclicktime")) {
            val shown = names(openRadios(radios("TagName" to "300", "Top_vote_clicks" to kind)))
            assertEquals(stations.size, shown.size)
            // Each field value is left-padded to 20 characters so that string order matches
            // numeric order. For example, "9" and "10" become "000…09" and "000…10", and "10" then
            // sorts higher.
            val values = shown.map { name -> current.first { it["name"] == name }[field].toString().padStart(20, '0') }
            assertEquals(values.sortedDescending(), values)
        }
    }

    @Test
    fun anExpandedRowSharesOpensTheHomepageAndShowsInfo() {
        val list = openRadios(Intent(AppHost.app, Activity_Radios::class.java).putExtra("TagName", "Rock"))
        val radios = list.context as Activity_Radios
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val name = row.findViewById<TextView>(R.id.pop_tag).text.toString()
        val station = stations.first { it.name == name }
        assertTrue(row.findViewById<TextView>(R.id.stationinfoTxV).text.contains(station.language))
        // The inner action row exists only after expanding, and settle lets it be laid out.
        row.findViewById<ImageView>(R.id.ExpandImageView).performClick()
        AppHost.settle()
        val actions = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.innerRecyclerView)
        assertEquals(View.VISIBLE, actions.visibility)
        val action = actions.findViewHolderForAdapterPosition(0)!!.itemView

        action.findViewById<ImageView>(R.id.shareImageView).performClick()
        val chooser = shadowOf(radios).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The sharing Intent is wrapped in a chooser, so it is read from EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(station.homepage))

        action.findViewById<ImageView>(R.id.VistitStationhomepageIm).performClick()
        val homepage = shadowOf(radios).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, homepage.action)
        assertEquals(station.homepage, homepage.dataString)

        action.findViewById<ImageView>(R.id.InfoStationImageView).performClick()
        val info = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(name, info.findViewById<TextView>(R.id.Radio_nameTXview).text)
    }

    @Test
    fun searchListsMatchingStationsAndRefusesAnEmptyQuery() {
        val radios = Robolectric.buildActivity(Activity_Radios::class.java,
            Intent(AppHost.app, Activity_Radios::class.java).putExtra("TagName", "News")).setup().get()
        val input = radios.findViewById<EditText>(R.id.search_input_text)
        // Runs the search with the field still empty, which must start nothing and replace the
        // hint with the invalid-search text.
        radios.findViewById<ImageView>(R.id.open_search_button).performClick()
        radios.findViewById<ImageView>(R.id.execute_search_button).performClick()
        assertNull(shadowOf(radios).nextStartedActivity)
        assertEquals(radios.getString(R.string.not_vaid_search), input.hint)

        input.setText("pop")
        radios.findViewById<ImageView>(R.id.execute_search_button).performClick()
        val search = shadowOf(radios).nextStartedActivity
        assertEquals(Activity_Search_Results::class.java.name, search.component!!.className)
        val results = Robolectric.buildActivity(Activity_Search_Results::class.java, search).setup().get()
        assertEquals("pop", results.findViewById<TextView>(R.id.Action_bar_title).text)
        val list = results.findViewById<RecyclerView>(R.id.ExpandablelistViewRadio_seach_activity)
        AppHost.idleUntil { list.adapter != null }
        AppHost.settle()
        // Results are expected to be every station whose name contains "pop", ignoring case.
        assertEquals(stations.filter { it.name.contains("pop", true) }.map { it.name }.toSet(), names(list).toSet())
    }
}
