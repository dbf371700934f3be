/*
 * Calls json_currently_listening_radio_calls on the held activity each time this no-argument
 * function is invoked.
 */
package com.ixranex.simapp.radiostations

internal class RetryJsonCurrentlyListening(private val activity: Activity_Main) : Function0<Unit> {
    override
    operator fun invoke() {
        activity.json_currently_listening_radio_calls()
    }
}
