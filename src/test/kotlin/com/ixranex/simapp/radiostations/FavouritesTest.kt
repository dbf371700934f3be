/*
 * Robolectric tests of favourites, which are stored through DBHandler and shown as liked icons on
 * the list rows, the mini player, the full player and the favourites screen. Helpers write
 * favourites straight to the database and read back the saved names, so each test can check the
 * screens against the database. Inner like buttons exist only after a row is expanded, so tests
 * click ExpandImageView before calling innerLike. Playing a row sets Activity_Main's static
 * playback state, which the tests wait on until the player reports ready.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private val stations = StationData.all()

    @Before
    fun setUp() = AppHost.setUp()

    /**
     * Opens a fresh DBHandler each time, so the result reflects what is in the database now and
     * not a screen's cached list.
     */
    private fun saved() = DBHandler(AppHost.app, null, null, 1).customers.map { it.radioNamedb }

    /**
     * Saves each name as a favourite whose id comes from StationData and whose stream URL points
     * at the stub server, so playing it from the favourites screen works. A name missing from
     * StationData makes first() throw.
     */
    private fun save(vararg names: String) {
        val db = DBHandler(AppHost.app, null, null, 1)
        for (name in names) db.addCustomer(AppHost.app, RadioVariables().apply {
            radioNamedb = name; radioidDB = stations.first { it.name == name }.stationuuid
            radiourlDB = "https://" + AppHost.server.host() + "/stream/" + radioidDB
        })
    }

    private fun openFavourites(): ActivityController<Activity_Favorite_Radio> {
        // The settle lets the favourites adapter bind its rows before callers read them.
        val controller = Robolectric.buildActivity(Activity_Favorite_Radio::class.java).setup()
        AppHost.settle()
        return controller
    }

    private fun rows(favourites: Activity_Favorite_Radio) = AppHost.rows(favourites.findViewById(R.id.rv))

    /**
     * The like button sits in the first item of a row's inner list, which exists only after the
     * row is expanded.
     */
    private fun innerLike(row: View) =
        row.findViewById<RecyclerView>(R.id.innerRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.likeImageView)

    @Test
    fun likingFromAListRowSavesItAndTheOtherScreensShowIt() {
        val intent = Intent(AppHost.app, Activity_Radios::class.java).putExtra("TagName", "Rock")
        val radios = Robolectric.buildActivity(Activity_Radios::class.java, intent).setup().get()
        val list = radios.findViewById<RecyclerView>(R.id.ExpandablelistViewRadio_radio_activity)
        AppHost.idleUntil { list.adapter != null }
        val name = AppHost.rows(list)[0].findViewById<TextView>(R.id.pop_tag).text.toString()
        AppHost.rows(list)[0].findViewById<ImageView>(R.id.ExpandImageView).performClick()
        val like = innerLike(AppHost.rows(list)[0])
        assertEquals(R.drawable.ic_like, AppHost.image(like))
        like.performClick()
        assertEquals(R.drawable.ic_liked, AppHost.image(like))
        assertEquals(listOf(name), saved())

        val query = Intent(AppHost.app, Activity_Search_Results::class.java).putExtra("search_input_text", name)
        val search = Robolectric.buildActivity(Activity_Search_Results::class.java, query).setup().get()
        val found = search.findViewById<RecyclerView>(R.id.ExpandablelistViewRadio_seach_activity)
        AppHost.idleUntil { found.adapter != null }
        AppHost.rows(found)[0].findViewById<ImageView>(R.id.ExpandImageView).performClick()
        assertEquals(R.drawable.ic_liked, AppHost.image(innerLike(AppHost.rows(found)[0])))

        // Playing the liked station is what makes the mini player and full player show its like
        // state.
        AppHost.rows(list)[0].findViewById<View>(R.id.layoutABorrar).performClick()
        AppHost.idleUntil { Activity_Main.globalstateString == "Player.STATE_READY" }
        val miniLike = radios.findViewById<ImageView>(R.id.likeImageView)
        assertEquals(R.drawable.ic_liked, AppHost.image(miniLike))
        val player = Robolectric.buildActivity(Activity_Player::class.java).setup().get()
        val playerLike = player.findViewById<ImageView>(R.id.likeImageView_playermain)
        assertEquals(R.drawable.ic_liked, AppHost.image(playerLike))

        miniLike.performClick()
        // Unliking clears the database entry and both icons without reopening either screen.
        assertEquals(listOf<String>(), saved())
        assertEquals(R.drawable.ic_like, AppHost.image(miniLike))
        assertEquals(R.drawable.ic_like, AppHost.image(playerLike))
    }

    @Test
    fun favouritesListExpandsPlaysAndShowsTheEmptyState() {
        val empty = openFavourites().get()
        assertEquals(View.VISIBLE, empty.findViewById<ImageView>(R.id.whenemptyfav_image).visibility)
        assertEquals(View.INVISIBLE, empty.findViewById<ImageView>(R.id.delete_all_button).visibility)

        // Rows are expected in the order the names were saved.
        val names = stations.take(2).map { it.name }
        save(*names.toTypedArray())
        val favourites = openFavourites().get()
        assertEquals(View.GONE, favourites.findViewById<ImageView>(R.id.whenemptyfav_image).visibility)
        assertEquals(View.VISIBLE, favourites.findViewById<ImageView>(R.id.delete_all_button).visibility)
        assertEquals(names, rows(favourites).map { it.findViewById<TextView>(R.id.pop_tag).text.toString() })

        rows(favourites)[1].findViewById<ImageView>(R.id.ExpandImageView).performClick()
        // The row is fetched again after expanding, because expanding can rebind the view holder.
        val row = rows(favourites)[1]
        assertEquals(View.VISIBLE, row.findViewById<RecyclerView>(R.id.innerRecyclerView).visibility)
        assertEquals(R.drawable.ic_liked, AppHost.image(innerLike(row)))
        row.findViewById<View>(R.id.layoutABorrar).performClick()
        assertEquals(names[1], Activity_Main.globalRadioName)
        AppHost.idleUntil { Activity_Main.globalstateString == "Player.STATE_READY" }

        innerLike(row).performClick()
        // Unliking the second favourite leaves only the first; the flag checked next is expected
        // to be set by that unlike.
        assertEquals(names.take(1), saved())
        assertTrue(Activity_Main.change_favIcon_notification_allowed)
    }

    @Test
    fun addingACustomStationChecksItsFieldsSavesItAndPlaysItsStreamLink() {
        val controller = openFavourites()
        controller.get().findViewById<ImageView>(R.id.floating_action_addStream).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val field = { id: Int -> dialog.findViewById<EditText>(id) }
        // Pressing OK with empty fields shows a toast and leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(AppHost.app.getString(R.string.Cant_beEmpty), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        val stream = stations.last()
        field(R.id.Radio_nameTXviewadd).setText("My Station")
        field(R.id.Radio_StreamlinkTXviewadd).setText("https://" + AppHost.server.host() + "/stream/" + stream.stationuuid)
        field(R.id.Radio_LanguageTXviewadd).setText("english")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("My Station"), saved())
        AppHost.settle()

        val row = rows(controller.get())[0]
        assertEquals("My Station", row.findViewById<TextView>(R.id.pop_tag).text)
        row.findViewById<View>(R.id.layoutABorrar).performClick()
        // Playing the custom favourite succeeds once the stream's current title is one of the
        // titles served for that station.
        AppHost.idleUntil { Activity_Main.icy in stream.titles }
    }

    @Test
    fun deleteAllEmptiesTheFavouritesAfterConfirmation() {
        val nothing = openFavourites().get()
        // With no favourites, confirming delete-all just closes the dialog and shows no toast.
        nothing.findViewById<ImageView>(R.id.delete_all_button).performClick()
        val noop = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        noop.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals(false, noop.isShowing)
        assertEquals(null, ShadowToast.getLatestToast())

        save(stations[0].name, stations[1].name)
        val controller = openFavourites()
        controller.get().findViewById<ImageView>(R.id.delete_all_button).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals(listOf<String>(), saved())
        assertEquals(0, controller.get().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        assertEquals(View.VISIBLE, controller.get().findViewById<ImageView>(R.id.whenemptyfav_image).visibility)
    }

    @Test
    fun unlikingAStationSavedTwiceRemovesEveryCopy() {
        // The same station is saved twice, and a single unlike must remove both rows.
        save(stations[3].name, stations[3].name)
        val controller = openFavourites()
        rows(controller.get())[0].findViewById<ImageView>(R.id.ExpandImageView).performClick()
        innerLike(rows(controller.get())[0]).performClick()
        AppHost.settle()
        assertEquals(listOf<String>(), saved())
        assertEquals(0, controller.get().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }
}
