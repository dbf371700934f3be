/*
 * Decides on each launch whether to ask the user to rate the app, keeping a launch counter, the
 * first-launch time and an opt-out flag in the private "apprater" preferences. app_launched
 * updates that state and, once three days have passed since the first recorded launch, calls
 * showRateDialog. It passes the same editor, so the dialog's opt-out button can later write its
 * flag through it.
 */
package com.ixranex.simapp.radiostations

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

object AppRater {

    @JvmStatic
    private val DAYS_UNTIL_PROMPT = 3 //Min number of days
    @JvmStatic
    private val LAUNCHES_UNTIL_PROMPT = 1 //Min number of launches


    fun app_launched(mContext: Context) {

        val prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE)
        // Once the opt-out flag is set, nothing is counted or shown again.
        if (prefs.getBoolean("dontshowagain", false)) {
            return
        }

        val editor = prefs.edit()
        // Increment launch counter
        var launch_count = prefs.getLong("launch_count", 0)
        launch_count++
        editor.putLong("launch_count", launch_count)
        // Get date of first launch
        var date_firstLaunch = prefs.getLong("date_firstlaunch", 0)
        // Zero means no first launch has been recorded, so the current time is stored once and
        // kept for every later launch.
        if (date_firstLaunch == 0L) {
            date_firstLaunch = System.currentTimeMillis()
            editor.putLong("date_firstlaunch", date_firstLaunch)
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // Three days is 3 × 86,400,000 = 259,200,000 ms, which fits in an Int. The launch
            // check above passes on every launch that gets here, because the counter is raised
            // before it is compared with 1.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000) {
                showRateDialog(mContext, editor)

            }
        }
        // show does not wait for a button press, so this apply runs before the user picks
        // anything.
        editor.apply()
    }

    fun showRateDialog(mContext: Context, editor: SharedPreferences.Editor) {

        val dialogBuilder = AlertDialog.Builder(mContext)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.rate_app_dialogue, null)

        val b1 = dialogView.findViewById<Button>(R.id.b1)
        val b2 = dialogView.findViewById<Button>(R.id.b2)
        val b3 = dialogView.findViewById<Button>(R.id.b3)
        val background = dialogView.findViewById<LinearLayout>(R.id.contentRate)
        val tv = dialogView.findViewById<TextView>(R.id.tv)
        val b = dialogView.findViewById<TextView>(R.id.b)

        RadioFunction.gradiancolorLinearlayoutTransition(background, 0)
        RadioFunction.textviewColor(b)
        RadioFunction.textviewColor(tv)
        RadioFunction.buttonColor(b1)
        RadioFunction.buttonColor(b2)
        RadioFunction.buttonColor(b3)

        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()

        b1.setOnClickListener {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.packageName)))
            dialog.dismiss()
        }

        b2.setOnClickListener { dialog.dismiss() }

        // Only this button sets the opt-out flag; the other two just close the dialog, so it comes
        // back on a later launch.
        b3.setOnClickListener {
            editor.putBoolean("dontshowagain", true)
            editor.commit()
            dialog.dismiss()
        }
        dialog.show()
    }
}
