package com.ixranex.simapp.radiostations

// Retry action used when loading the server list fails
object ServersRetryJsonCall : () -> Unit {
    override fun invoke() {
        // This only reads Activity_Main.jsonCall, so any retry comes from that property's getter.
        Activity_Main.jsonCall
    }
}
