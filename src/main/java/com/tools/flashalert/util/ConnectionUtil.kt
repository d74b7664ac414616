package com.tools.flashalert.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * A one-off check of the current connection, as opposed to NetworkConnectivityObserver, which
 * follows changes.
 */
object ConnectionUtil {

    /**
     * True when there is an active network and it has the INTERNET capability.
     */
    fun isInternetConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without an active network, such as in airplane mode, the answer is false.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // This capability says the network is meant to reach the internet; it does not show that
        // it actually does.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
