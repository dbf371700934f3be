/*
 * Drives the settings screen's navigation drawer, reacting to every slide step by hiding the
 * search keyboard, recolouring the drawer items and shrinking and shifting the main content along
 * with the drawer. The base ActionBarDrawerToggle still handles the toolbar icon through the super
 * call.
 */
package com.ixranex.simapp.radiostations

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class SettingDrawerToggle(private val settingActivity: Activity_Setting,
                                                   private val holder: CoordinatorLayout,
                                                   private val drawer: DrawerLayout,
                                                   private val toolbarSetting: Toolbar)
    : ActionBarDrawerToggle(
        settingActivity,
        drawer,
        toolbarSetting,
        R.string.navigation_drawer_open,
        R.string.navigation_drawer_close) {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        //hide keyboard if opened
        UIUtil.hideKeyboard(settingActivity, settingActivity.findViewById<EditText>(R.id.search_input_text))


        val nav_rate = settingActivity.findViewById<TextView>(R.id.nav_rate)
        val nav_remove_ads = settingActivity.findViewById<TextView>(R.id.nav_remove_ads)
        val nav_moreapps = settingActivity.findViewById<TextView>(R.id.nav_more_apps)
        val nav_radio = settingActivity.findViewById<TextView>(R.id.nav_radio)

        RadioFunction.draweritemsColor(null, nav_rate, nav_remove_ads, nav_moreapps, nav_radio)

        // The content moves by the visible part of the drawer: at offset 0.5 it shifts by half the
        // drawer width.
        val slideX = drawerView.width * slideOffset

        holder.translationX = slideX
        // Scale runs from 1 when closed down to 1 − 1/7 ≈ 0.857 when fully open, and is about
        // 0.929 at half open.
        holder.scaleX = 1 - slideOffset / 7
        holder.scaleY = 1 - slideOffset / 7
        val setting = settingActivity.findViewById<ImageView>(R.id.nav_setting)
        setting.setImageResource(R.drawable.settings_activated)
        // The base class still animates the toggle icon after the custom effects have run.
        super.onDrawerSlide(drawerView, slideOffset)
    }

}
