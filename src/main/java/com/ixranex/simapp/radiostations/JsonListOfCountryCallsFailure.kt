package com.ixranex.simapp.radiostations

/**
 * Invoking it calls jSon_list_of_country_Calls on the held activity.
 */
internal class JsonListOfCountryCallsFailure(private val activity: Activity_Main) : () -> Unit {
    override fun invoke() {
        activity.jSon_list_of_country_Calls()
    }
}
