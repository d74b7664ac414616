/*
 * Turns the default-network callbacks of ConnectivityManager into a cold Flow of
 * ConnectivityObserver.Status values. Each call to observe() builds its own callback inside
 * callbackFlow, so two collectors register two separate callbacks.
 */
package com.tools.flashalert.observer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows the default network through ConnectivityManager. The callback is registered when the
 * flow is collected and unregistered when the collection stops; repeated equal statuses are
 * dropped.
 */
class NetworkConnectivityObserver(context: Context) : ConnectivityObserver {

    /**
     * The service is looked up once, at construction, from the given context. A null result makes
     * the cast throw.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observe(): Flow<ConnectivityObserver.Status> {
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // trySend does not suspend inside the callback. If the channel is closed or
                    // full, the status is dropped rather than waited on.
                    trySend(ConnectivityObserver.Status.Available)
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    trySend(ConnectivityObserver.Status.Losing)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    trySend(ConnectivityObserver.Status.Lost)
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    trySend(ConnectivityObserver.Status.Unavailable)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            // awaitClose keeps the producer open until the collector cancels, then unregisters the
            // callback. Without it, callbackFlow would throw as soon as the block returned.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.distinctUntilChanged()
    }
}
