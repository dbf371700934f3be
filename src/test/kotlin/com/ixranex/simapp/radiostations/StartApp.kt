/*
 * Runs Activity_Main once under Robolectric with native graphics. It waits until the local,
 * countries and currently-listening lists each have at least one item, then allows
 * AppHost.settle(1500) more before reading the screen. The output is the text of a still-showing
 * platform dialog, if there is one, followed by the visible texts of the window as a tree. The
 * decor view is then drawn into a bitmap and written out as PNG.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The start: opens Activity_Main as a user would, against the API replacement, lets the screen
 * load, prints the texts it shows and saves a picture of it as target/start-screen.png.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppHost.setUp()
        println("Radio Browser API replacement at https://" + AppHost.server.host())
        val main = Robolectric.buildActivity(Activity_Main::class.java).setup().get()
        val lists = listOf(R.id.local_radio_recycle_view, R.id.listViewCountries, R.id.local_currently_listening_recycle_view)
        // A list whose adapter is still null counts as 0 items, so the wait holds until all three
        // lists have rows.
        AppHost.idleUntil { lists.all { (main.findViewById<RecyclerView>(it).adapter?.itemCount ?: 0) > 0 } }
        AppHost.settle(1500)

        (ShadowAlertDialog.getLatestAlertDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let {
            println("Dialog over the screen: " + it.findViewById<TextView>(android.R.id.message).text)
        }
        println("Screen texts:")
        printTexts(main.window.decorView, "")

        val root = main.window.decorView
        // The decor view's laid-out size sets the bitmap size, and createBitmap throws if either
        // side is 0. GraphicsMode NATIVE is what makes draw() produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and writing fails if target/ does not
        // exist there.
        val png = File("target/start-screen.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: " + png.absolutePath)
    }

    /**
     * Visibility and isShown are checked together, and isShown also requires every ancestor to be
     * visible and the view to be attached. A hidden view therefore cuts off its whole subtree.
     * Buttons are TextViews, so their labels print too. Rows inside a RecyclerView are indented
     * two extra spaces, so each list's items stand apart from the layout around them.
     */
    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE || !view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(indent + view.text)
        if (view is ViewGroup) {
            val nested = if (view is RecyclerView) "$indent  " else indent
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i), nested)
        }
    }
}
