package com.tools.flashalert.observer

import kotlinx.coroutines.flow.Flow

/**
 * Reports changes of the device's default network as a stream of statuses.
 */
interface ConnectivityObserver {
    fun observe(): Flow<Status>

    /**
     * Losing means the network is expected to drop soon; Lost means it has gone.
     */
    enum class Status {
        Available, Unavailable, Losing, Lost
    }
}
