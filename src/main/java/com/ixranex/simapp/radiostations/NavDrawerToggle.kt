/*
 * Pushes and shrinks the main content as the navigation drawer slides, reapplying drawer item
 * colors and hiding the search keyboard on each slide callback.
 */
package com.ixranex.simapp.radiostations

import android.view.View
import android.widget.EditText

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout

import com.ixranex.simapp.radiostations.RadioFunction.draweritemsColor

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class NavDrawerToggle(private val activity: Activity_Main, private val holder: CoordinatorLayout, dr: DrawerLayout?, toolbar: Toolbar?) : ActionBarDrawerToggle(activity, dr, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        draweritemsColor(activity.findViewById(R.id.nav_radio),activity.findViewById(R.id.nav_rate),activity.findViewById(R.id.nav_remove_ads),activity.findViewById(R.id.nav_more_apps),null)
        UIUtil.hideKeyboard(activity, activity.findViewById<EditText>(R.id.search_input_text))
        // The holder shifts by the drawer's visible width, e.g. a 300 px drawer at offset 0.5
        // moves it 150 px.
        val moveFactor = drawerView.width * slideOffset
        holder.translationX = moveFactor
        // Scale falls linearly from 1 when closed to 6/7, about 0.857, when fully open.
        holder.scaleX = 1-slideOffset/7
        holder.scaleY = 1-slideOffset/7
        // The super call keeps the toolbar toggle icon animating with the offset.
        super.onDrawerSlide(drawerView, slideOffset)
    }

}
