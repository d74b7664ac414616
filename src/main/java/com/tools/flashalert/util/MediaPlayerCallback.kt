/*
 * Callbacks reporting that media playback was prepared, finished or failed.
 */
package com.tools.flashalert.util

interface MediaPlayerCallback {
    fun onPrepared()

    fun onDone()

    fun onFailed()

}
