/*
 * A toolbar view that inflates a search bar and wires its buttons: it opens and closes a search
 * field with a circular reveal, sends a non-empty query to Activity_Search_Results, confirms
 * deleting all favorites, and runs a countdown that stops the radio when it ends. The countdown
 * state (mTimerRunning, mStartTimeInMillis, mTimeLeftInMillis, mEndTime, mCountDownTimer) lives in
 * Activity_Main's companion, so it outlives this view and is shared with any other code that reads
 * those fields. The view itself keeps only the widgets of the most recently shown timer dialog.
 * Timer control goes from the dialog's button through setTime, resetTimer and startTimer, and
 * updateCountDownText and updateWatchInterface then redraw the dialog and the alarm icons. Those
 * widget fields stay null until showCountdownTimerPopup first runs, so the timer helpers must not
 * be called before it.
 */
package com.ixranex.simapp.radiostations

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils.createCircularReveal
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.core.content.ContextCompat

import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalstateString
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mCountDownTimer
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mEndTime
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mStartTimeInMillis
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mTimeLeftInMillis
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mTimerRunning
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorLinearlayoutTransition
import com.ixranex.simapp.radiostations.RadioFunction.interatial_ads_load
import com.ixranex.simapp.radiostations.RadioFunction.interatial_ads_show
import com.ixranex.simapp.radiostations.RadioFunction.recreateActivityCompat
import com.ixranex.simapp.radiostations.RadioFunction.stopService
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor
import com.ixranex.simapp.radiostations.RadioFunction.unwrap

import com.pranavpandey.android.dynamic.toasts.DynamicToast

import java.util.Locale

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Implements NumberPicker.OnValueChangeListener so the timer dialog's picker can report its minute
 * choice straight into textView.
 */
class SearchView(context: Context,  attrs: AttributeSet) : FrameLayout(context,attrs), NumberPicker.OnValueChangeListener {
    /**
     * These widgets belong to the countdown dialog and are reassigned each time
     * showCountdownTimerPopup runs; every use dereferences them with !!, so they must be set
     * first.
     */
    private var numberPicker: NumberPicker? = null
        private var mTextViewCountDown: TextView? = null
         /**
          * Its label, Start or Reset, also serves as state: updateWatchInterface and reOpenCounter
          * compare it with R.string.Reset to tell whether a running timer should be shown and
          * resumed.
          */
         var mButtonStartPause: Button? = null
         /**
          * Holds the picked minutes as plain digits; the start button parses this text, not the
          * picker itself.
          */
         var textView: TextView? = null
    override fun onValueChange(numberPicker: NumberPicker, oldVal: Int, newVal: Int) {
        // Mirrors the picker's new value, e.g. picking 15 puts "15" here, which the start button
        // later turns into 15 * 60000 = 900000 ms.
        textView!!.setText(newVal.toString())
    }

    init {
        // attachToRoot is true, so the inflated views become children of this FrameLayout, which
        // is why findViewById on this view reaches them.
        LayoutInflater.from(context).inflate(R.layout.view_search, this, true)
        // Hide delete button for not in favorite activity.
        findViewById<ImageView>(R.id.delete_all_button).visibility = View.INVISIBLE
        // Call loading Ad interstitial from RadioFunction
        interatial_ads_load(context)

        // Each toolbar button toggles between the open and closed search states, which hide and
        // show the matching buttons.
        findViewById<ImageView>(R.id.open_search_button).setOnClickListener {  openSearch() }
        findViewById<ImageView>(R.id.close_search_button).setOnClickListener {  closeSearch() }
        //Delete all
        findViewById<ImageView>(R.id.delete_all_button).setOnClickListener {
            Log.d("TAG", "The interstitial wasn't loaded yet.")
            showDeleteAllPopup(context)
        }
        //Start/reset countdown timer to shutdown radio
        findViewById<ImageButton>(R.id.remove_alarm_button).setOnClickListener {

            // With no timer running, the new dialog opens ready for picking: Start label, picker
            // shown, countdown text hidden, and the add-alarm icon replaces the remove-alarm icon.
            // The dialog is shown first because it assigns the fields used here.
            if (!mTimerRunning) {
                showCountdownTimerPopup(unwrap(context))
                mButtonStartPause!!.text = resources.getString(R.string.Start)
                findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.VISIBLE
                findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.GONE
                numberPicker!!.visibility = View.VISIBLE
                mTextViewCountDown!!.visibility = View.GONE
            } else {

                // With a timer running, updateWatchInterface runs before reOpenCounter because it
                // sets the label to Reset whenever time remains, and reOpenCounter acts only on
                // that label.
                showCountdownTimerPopup(unwrap(context))
                updateCountDownText()
                updateWatchInterface()
                reOpenCounter() }
        }
        // Opens the dialog as laid out, without the state setup that the remove-alarm button
        // performs.
        findViewById<ImageButton>(R.id.add_alarm_button).setOnClickListener {  showCountdownTimerPopup(unwrap(context)) }
        /*
        retrieve query, or show a hint when the input is empty
         */
        findViewById<ImageView>(R.id.execute_search_button).setOnClickListener {
            // Only non-empty text launches the results screen, and whitespace alone counts as
            // non-empty. An empty field is cleared and its hint replaced with the not-valid
            // message.
            if (findViewById<EditText>(R.id.search_input_text).text.toString().length >0){
        QueryText(context, Activity_Search_Results::class.java)}else{
            findViewById<EditText>(R.id.search_input_text).setText("")
            findViewById<EditText>(R.id.search_input_text).setHint(resources.getString(R.string.not_vaid_search))

        }
        }
        //retreive query from virtual keyboard
        findViewById<EditText>(R.id.search_input_text).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            var handled = false
            // Only the keyboard's search action is handled and consumed by returning true; every
            // other action returns false so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (findViewById<EditText>(R.id.search_input_text).text.toString().length >0){
                    QueryText(context, Activity_Search_Results::class.java)}else{
                    findViewById<EditText>(R.id.search_input_text).setText("")
                    findViewById<EditText>(R.id.search_input_text).setHint(resources.getString(R.string.not_vaid_search))
                }
                handled = true
            }
            handled
        })

    }

    private fun openSearch() {
        // Starts each search with an empty field, so text from a previous session never reappears.
        findViewById<EditText>(R.id.search_input_text).text.clear()
        //make search bar visible
        findViewById<RelativeLayout>(R.id.search_open_view).visibility = View.VISIBLE
        // Hide delete button.
        findViewById<ImageView>(R.id.delete_all_button).visibility = View.INVISIBLE
        // Make Action Bar Title disapear
        findViewById<TextView>(R.id.Action_bar_title).visibility = View.INVISIBLE

        findViewById<ImageView>(R.id.close_search_button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.open_search_button).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.execute_search_button).visibility = View.VISIBLE
        // Expand background
        val circularReveal = createCircularReveal(findViewById<RelativeLayout>(R.id.search_open_view),
                (findViewById<ImageView>(R.id.open_search_button).right +
                        findViewById<ImageView>(R.id.open_search_button).left) /2,
                (findViewById<ImageView>(R.id.open_search_button).top +
                        findViewById<ImageView>(R.id.open_search_button).bottom) /2, 0f,
                width.toFloat()
        )
        // The reveal is centred on the midpoint of the open button's bounds and grows from radius
        // 0 to this view's width over 450 ms; for example, a button from left 900 to right 1000
        // gives a centre x of 950.
        circularReveal.setDuration(450)
        circularReveal.start()
        //Focus input and show keyboard


        findViewById<EditText>(R.id.search_input_text).isEnabled = true
        // The field is enabled and focused before showKeyboard so the keyboard attaches to this
        // input.
        findViewById<EditText>(R.id.search_input_text).requestFocus()

        UIUtil.showKeyboard(context, this.findViewById<EditText>(R.id.search_input_text))

    }
    //close search button in search bar for display on action bar
    private fun closeSearch() {
        // Restores the normal hint, undoing the not-valid hint an empty search may have set.
        findViewById<EditText>(R.id.search_input_text).setHint(resources.getString(R.string.Search))
        //Show remove all button in favorite activity
        if (context.javaClass.simpleName == "FavoriteMainACtivity") {
            findViewById<ImageView>(R.id.delete_all_button).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.close_search_button).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.open_search_button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.execute_search_button).visibility = View.INVISIBLE
        // make Action bar title appear
        findViewById<TextView>(R.id.Action_bar_title).visibility = View.VISIBLE

        // The same centre as openSearch, but the radius shrinks from the view's width to 0.
        val circularConceal = createCircularReveal(findViewById<RelativeLayout>(R.id.search_open_view),
            (findViewById<ImageView>(R.id.open_search_button).right +
                    findViewById<ImageView>(R.id.open_search_button).left) /2,
            (findViewById<ImageView>(R.id.open_search_button).top +
                    findViewById<ImageView>(R.id.open_search_button).bottom) /2,
            width.toFloat(), 0f
        )
        circularConceal.setDuration(450)
        circularConceal.start()


        // The panel is hidden and its text cleared only when the animation ends, so the shrinking
        // circle stays visible until then; afterwards the listener is detached from this animator.
        circularConceal.addListener(object: Animator.AnimatorListener {

            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                findViewById<RelativeLayout>(R.id.search_open_view).visibility = View.INVISIBLE
                findViewById<EditText>(R.id.search_input_text).setText("")

                circularConceal.removeAllListeners()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }


        })


        // Hides the keyboard at once rather than waiting for the animation to end.
        UIUtil.hideKeyboard(context, this.findViewById<EditText>(R.id.search_input_text))

    }

   //retreive query
    private fun QueryText(context: Context, activity: Class<*>) {
        // The query travels two ways: as an intent extra keyed "search_input_text" and in the
        // static Activity_Search_Results.GlobalQuery, so the results screen can read either one.
        val intent = Intent(context, activity)
        intent.putExtra("search_input_text", findViewById<EditText>(R.id.search_input_text).text.toString())
        Activity_Search_Results.GlobalQuery = findViewById<EditText>(R.id.search_input_text).text.toString()
        context.startActivity(intent)

    }
//Remove all favorite
    private fun showDeleteAllPopup(context: Context) {
        // Asks for confirmation; only the Yes button deletes anything.
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Do you really want to delete all favorite?")
        builder.setPositiveButton("Yes") { dialogInterface: DialogInterface, _: Int ->
            val variables = Activity_Main.dbHandler.customers
            // The customers list is read once before any deletion, and each entry is then removed
            // by its radioidDB; e.g. 3 favorites give indices 0, 1 and 2.
            val MAX = variables.size
            // With no favorites, nothing is deleted and nothing is recreated, but the dialog still
            // closes and an interstitial is shown.
            if (MAX > 0) {
                DynamicToast.make(context, resources.getString(R.string.Deleted_All),
                        ContextCompat.getDrawable(context, R.drawable.delete), ContextCompat.getColor(context, R.color.blue),
                        ContextCompat.getColor(context, R.color.violet_medium), 3).show()
                for (i in 0 until MAX) {
                    Activity_Main.dbHandler.deleteCustomer(variables[i].radioidDB, context)
                }
                // Recreates the Activity obtained from unwrap(context) so the screen is rebuilt
                // after the deletions.
                unwrap(context).recreateActivityCompat()
            }
               dialogInterface.dismiss()
            interatial_ads_show(context)

        }
        builder.setNegativeButton("No") { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }

        val dialog = builder.create()
        dialog.show()
        // Styling comes after show() because the dialog's window and buttons are fully set up by
        // then; the colours follow Activity_Main.darkTheme.
        if (Activity_Main.darkTheme) {
            dialog.window!!.setBackgroundDrawableResource(
                R.color.dark_Secondary_Backround
            )
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(unwrap(context), R.color.violet_medium))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(unwrap(context), R.color.primaryDark))
        } else {
            dialog.window!!.setBackgroundDrawableResource(
                    R.color.songTimerColor
            )
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(unwrap(context), R.color.blue))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(unwrap(context), R.color.primaryDark))
        }
    }

// countdown timer function
    @SuppressLint("SetTextI18n")
    private fun showCountdownTimerPopup(context: Activity) {
        // An Activity is required here; callers pass unwrap(context) rather than the view's own
        // context.
        val builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because the AlertDialog hosts the view through setView.
        val countdownPopupView = inflater.inflate(R.layout.countdown_timer_popup, null)
        builder.setView(countdownPopupView)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.show()
        // Each call points the fields at the new dialog's widgets, so later updates go to the
        // newest dialog only.
        mTextViewCountDown = dialog.findViewById(R.id.text_view_countdown)
        mButtonStartPause = dialog.findViewById(R.id.button_start_pause)
        textView = dialog.findViewById(R.id.textView6)
        numberPicker = dialog.findViewById(R.id.numberPickers)
        // Change popup Layout color
        val popupLinearLayout = dialog.findViewById<LinearLayout>(R.id.popupcountdown)
        gradiancolorLinearlayoutTransition(popupLinearLayout, 0)
        // COLORING TEXT
        textviewColor(textView!!)
        // CREATE NUMBER PICKER
        numberPicker!!.setMinValue(0)
        // Minutes range from 0 to 90, and wrapping lets the wheel go from 90 back to 0.
        numberPicker!!.setMaxValue(90)
        numberPicker!!.setValue(0)
        numberPicker!!.setWrapSelectorWheel(true)//this will rotate all range between minValue and MaxValue.
        numberPicker!!.setOnValueChangedListener(this)

        mButtonStartPause!!.setOnClickListener {
           val in_putText = textView!!.text.toString()
            // Converts minutes to milliseconds, e.g. "30" gives 1800000.
            val input = java.lang.Long.parseLong(in_putText) * 60000
            // While a timer runs this block does nothing, and control falls through to the Reset
            // check below.
            if (mTimerRunning) {
            } else {
                // A timer can be set only when the shared player state string equals
                // "Player.STATE_READY"; zero minutes is refused with a toast.
                if (globalstateString == "Player.STATE_READY") {
                    if (in_putText.isEmpty()) {
                        DynamicToast.makeError(context, resources.getString(R.string.Cant_beEmpty), 3).show()
                        return@setOnClickListener
                    }
                    if (input == 0L) {
                        DynamicToast.makeError(context, resources.getString(R.string.EnterPosiv_nbr), 3).show()
                        return@setOnClickListener
                    }
                    // Stores the new start time and copies it into the remaining time before
                    // startTimer uses it.
                    setTime(input)
                } else {
                    // radio is off: only show an error
                    DynamicToast.makeError(context, resources.getString(R.string.Radio_is_off), 3).show()
                    return@setOnClickListener
                }
            }

            mTextViewCountDown!!.setText(mTextViewCountDown!!.text.toString())

            // The reset path runs only for a running timer whose label reads Reset: it cancels the
            // timer, restores the full start time, and returns without starting a new one.
            if (mTimerRunning) {
                if (mButtonStartPause!!.text == resources.getString(R.string.Reset)) {
                    resetTimer()
                    mButtonStartPause!!.text = resources.getString(R.string.Start)
                    updateCountDownText()
                    updateWatchInterface()
                    return@setOnClickListener
                }
            }

            // Reached after setTime for a new timer, or for a running timer whose label is not
            // Reset; in that case startTimer cancels the old timer and restarts it from the
            // current remaining time.
            if (globalstateString == "Player.STATE_READY") {
                startTimer()
                mButtonStartPause!!.text = resources.getString(R.string.Reset)
                val shutdown_radio = resources.getString(R.string.Radio_will_be_off)
                // The toast embeds the countdown text, e.g. "30:00" for a 30-minute timer.
                DynamicToast.makeSuccess(context," " + shutdown_radio + " " +
                        mTextViewCountDown!!.text.toString() + " " + resources.getString(R.string.minutes), 3).show()
                interatial_ads_show(context)
                // Dismissing the dialog does not clear the fields, so the updates below still
                // write into its now hidden widgets.
                dialog.dismiss()
            } else {
                DynamicToast.makeError(context,resources.getString(R.string.Radio_is_off), 3).show()
            }

            updateCountDownText()
            updateWatchInterface()
        }
    }
    //Get Time from poput
    private fun setTime(milliseconds: Long) {
        // The start time must be stored before resetTimer, because resetTimer copies it into
        // mTimeLeftInMillis.
        mStartTimeInMillis = milliseconds
        resetTimer()
    }
    // Start countdown function
    private fun startTimer() {
        // mEndTime is recorded in wall-clock time so reOpenCounter can rebuild the remaining time
        // after the dialog is closed.
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis
        // Only one shared timer may exist: any previous one is cancelled before it is replaced.
        if (mCountDownTimer != null) {

            mCountDownTimer!!.cancel()
            mTimerRunning = false
        }

        // Ticks every 1000 ms, and each tick writes the remaining time back to the shared field
        // and redraws the text.
        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mTimeLeftInMillis = millisUntilFinished
                updateCountDownText()
            }

            // The shutdown runs only if the timer is still flagged as running: it releases
            // ExoPlayer, stops the service and resets the label to Start.
            override fun onFinish() {
                if (mTimerRunning) {
                    mTimerRunning = false
                    mButtonStartPause!!.text = resources.getString(R.string.Start)
                    ExoPlayer.releasePlayer()
                    stopService(context)
                    updateCountDownText()
                }
            }
        }.start()
        // The flag is set after start() so updateWatchInterface sees the timer as running.
        mTimerRunning = true
        updateWatchInterface()
    }

    // reset Count down function
    private fun resetTimer() {
        // Restores the full start time; cancel() on a CountDownTimer does not call onFinish, so a
        // reset never stops the radio.
        mTimeLeftInMillis = mStartTimeInMillis
        if (mCountDownTimer != null) {

            mCountDownTimer!!.cancel()
            mTimerRunning = false
        }

        updateCountDownText()
        updateWatchInterface()
    }

    @SuppressLint("DefaultLocale")
    private fun updateCountDownText() {
        // Splits the time into whole seconds, e.g. 3725000 ms is 3725 s, giving 1 hour, 2 minutes
        // and 5 seconds and the text "1:02:05"; 125000 ms has no hours and shows "02:05".
        val hours = (mTimeLeftInMillis / 1000).toInt() / 3600
        val minutes = ((mTimeLeftInMillis / 1000) % 3600).toInt() / 60
        val seconds = (mTimeLeftInMillis / 1000).toInt() % 60
        val timeLeftFormatted: String
        timeLeftFormatted = if (hours > 0)
            String.format(
                Locale.getDefault(),
                "%d:%02d:%02d",
                hours,
                minutes,
                seconds
            ) else
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        mTextViewCountDown!!.text = timeLeftFormatted

    }
    //update timer interface
    private fun updateWatchInterface() {
        // A running timer labelled Reset shows the countdown and the remove-alarm icon, then
        // returns early so the checks below do not override it.
        if (mTimerRunning && mButtonStartPause!!.text == resources.getString(R.string.Reset)) {
            numberPicker!!.visibility = View.GONE
            mTextViewCountDown!!.visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.GONE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.VISIBLE
            return
        } else {
            // Under one second left counts as finished and brings back the picking layout.
            if (mTimeLeftInMillis < 1000) {
                mButtonStartPause!!.text = resources.getString(R.string.Start)
                findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.VISIBLE
                findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.GONE
                numberPicker!!.visibility = View.VISIBLE
                mTextViewCountDown!!.visibility = View.GONE

            } else {
                mButtonStartPause!!.text = resources.getString(R.string.Reset)
                numberPicker!!.visibility = View.GONE
                mTextViewCountDown!!.visibility = View.VISIBLE
                numberPicker!!.visibility = View.VISIBLE

                findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.GONE
                findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.VISIBLE

            }
        }

        // This final check overrides the branch above: any elapsed time (remaining below start)
        // shows the running layout with Reset, while remaining equal to start, as right after a
        // reset, shows the picking layout with Start.
        if (mTimeLeftInMillis < mStartTimeInMillis) {
            mButtonStartPause!!.text = resources.getString(R.string.Reset)
            numberPicker!!.visibility = View.GONE
            mTextViewCountDown!!.visibility = View.VISIBLE

            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.GONE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.VISIBLE
        } else {
            mButtonStartPause!!.text = resources.getString(R.string.Start)
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.GONE
            numberPicker!!.visibility = View.VISIBLE
            mTextViewCountDown!!.visibility = View.GONE

        }
    }

// when opening countdown timer popup reopen the count down
    private fun reOpenCounter() {
        // Rebuilds the remaining time from the wall clock, e.g. an mEndTime of 1000000 and a
        // current time of 940000 leave 60000 ms, and startTimer then runs a fresh 60-second timer.
        if (mTimerRunning && mButtonStartPause!!.text == resources.getString(R.string.Reset)) {
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis()
            // When the end time has already passed, the remaining time is clamped to 0 and the
            // timer marked stopped; this path only redraws and does not run the onFinish steps.
            if (mTimeLeftInMillis < 0) {
                mTimeLeftInMillis = 0
                mTimerRunning = false
                updateCountDownText()
                updateWatchInterface()
            } else {
                startTimer()
            }
        }
    }


}
