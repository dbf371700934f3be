/*
 * Subclasses ActionBarDrawerToggle to move the page while the side drawer slides. On each slide
 * step it recolors the drawer items, hides the keyboard from the search field, shifts the content
 * holder by the drawer's visible width and shrinks it, then calls super so the toolbar icon still
 * animates.
 */
package com.ixranex.simapp.radiostations

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class FavoriteDrawerToggle(private val radio: Activity_Favorite_Radio,
                   private val holder: CoordinatorLayout,
                   private val drawer: DrawerLayout,
                   private val toolbarFav: Toolbar
        ) :
        ActionBarDrawerToggle(radio,drawer, toolbarFav,R.string.navigation_drawer_open,R.string.navigation_drawer_close){

    override  fun onDrawerSlide(drawerView: View, slideOffset: Float) {


        // The fifth argument is passed as null.
        RadioFunction.draweritemsColor(radio.findViewById<TextView>(R.id.nav_radio),
                radio.findViewById<TextView>(R.id.nav_rate),
                radio.findViewById<TextView>(R.id.nav_remove_ads),
                radio.findViewById<TextView>(R.id.nav_more_apps),
                null)


        UIUtil.hideKeyboard(radio,radio.findViewById<EditText>(R.id.search_input_text))
        // Creating the scale transformations
        val moveFactor: Float = drawerView.width * slideOffset
        holder!!.translationX = moveFactor


        // Shrinks the content by up to a seventh as the drawer opens
        val scaleFactor = 1 - slideOffset / 7f
        holder!!.scaleX = scaleFactor
        holder!!.scaleY = scaleFactor

        //we need to call super so the default behaviour is still executed.
        super.onDrawerSlide(drawerView, slideOffset)
    }

}
