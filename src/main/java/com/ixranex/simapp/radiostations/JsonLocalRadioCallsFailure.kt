package com.ixranex.simapp.radiostations

/**
 * Invoking it calls json_Local_radio_calls on the held activity.
 */
internal class JsonLocalRadioCallsFailure(private val activity: Activity_Main) : () -> Unit {
    override fun invoke() {
        activity.json_Local_radio_calls()
    }
}
