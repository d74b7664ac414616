package com.tools.flashalert.util

import android.content.Context
import android.media.MediaPlayer
import java.util.Locale

/**
 * The single MediaPlayer of the flash-with-music screen. A track is identified by its MusicItem id;
 * preparing never starts playback by itself: the caller starts it with playOrPause from
 * MediaPlayerCallback.onPrepared.
 */
object MediaPlayerUtil {

    /**
     * Ids whose source is a path inside the APK assets; every other id is an absolute file path in
     * the installed asset pack. FlashLightWithMusicDetailActivity makes the same split when it
     * copies a track.
     */
    private val ASSET_MUSIC_IDS = setOf(1, 5, 10, 11, 12, 13, 14, 16)

    /**
     * Created on first use by player(), with its listeners attached once.
     */
    private var mediaPlayer: MediaPlayer? = null

    /** Id of the track loaded or being prepared; null when the player is empty. */
    private var currentId: Int? = null
    private var isPrepared = false
    private var callback: MediaPlayerCallback? = null

    /**
     * The listeners read callback when an event fires, so the most recently set callback gets
     * every event.
     */
    private fun player(): MediaPlayer {
        return mediaPlayer ?: MediaPlayer().also { player ->
            player.setOnPreparedListener {
                isPrepared = true
                callback?.onPrepared()
            }
            player.setOnCompletionListener {
                callback?.onDone()
            }
            player.setOnErrorListener { mp, _, _ ->
                mp.reset()
                isPrepared = false
                currentId = null
                callback?.onFailed()
                // Handled here, so the completion listener is not called as well.
                true
            }
            mediaPlayer = player
        }
    }

    /**
     * Stops and empties the player, so the next playNewOrResume loads its track from the start.
     */
    fun prepareForNew() {
        // Clearing callback means events reach no one until playNewOrResume sets a new one.
        mediaPlayer?.reset()
        currentId = null
        isPrepared = false
        callback = null
    }

    /**
     * With the same id already loaded, the track keeps its position: it is paused and onPrepared
     * is called again, so the caller's playOrPause resumes it (while still preparing, the new
     * callback gets onPrepared when preparation ends). Any other id resets the player and
     * prepares src asynchronously: an APK-asset path for the ids in ASSET_MUSIC_IDS, otherwise a
     * file path.
     *
     * @param isLooping whether the track starts over by itself at its end; when false, onDone is
     * called at the end.
     */
    fun playNewOrResume(
        context: Context,
        id: Int,
        src: String,
        isLooping: Boolean,
        callback: MediaPlayerCallback
    ) {
        // Set before either branch, so a preparation still in progress reports to this callback.
        this.callback = callback
        val player = player()
        if (currentId == id) {
            player.isLooping = isLooping
            if (isPrepared) {
                if (player.isPlaying) {
                    player.pause()
                }
                callback.onPrepared()
            }
            return
        }

        // setDataSource is only allowed on an idle player, so any earlier track is cleared first.
        player.reset()
        isPrepared = false
        currentId = id
        try {
            if (id in ASSET_MUSIC_IDS) {
                // use closes the asset descriptor once setDataSource has returned.
                context.assets.openFd(src).use { fd ->
                    player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                }
            } else {
                player.setDataSource(src)
            }
            player.isLooping = isLooping
            // Returns at once; isPrepared turns true only when the prepared listener fires.
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // Clears any partly set source so the next call starts from an idle player.
            player.reset()
            currentId = null
            callback.onFailed()
        }
    }

    /**
     * Starts or resumes a prepared track, or pauses it if it is playing. Does nothing before
     * preparation has finished.
     */
    fun playOrPause() {
        val player = mediaPlayer ?: return
        // Starting before preparation ends would put the player into an error state.
        if (!isPrepared) {
            return
        }
        if (player.isPlaying) {
            player.pause()
        } else {
            player.start()
        }
    }

    fun pause() {
        val player = mediaPlayer ?: return
        if (isPrepared && player.isPlaying) {
            player.pause()
        }
    }

    fun isPlaying(): Boolean {
        return isPrepared && mediaPlayer?.isPlaying == true
    }

    /**
     * @param position the new position in milliseconds.
     */
    fun seekTo(position: Int) {
        if (isPrepared) {
            mediaPlayer?.seekTo(position)
        }
    }

    /** Whole seconds of the loaded track; 0 until it is prepared. */
    fun getDurationInSecond(): Int {
        return durationMs() / 1000
    }

    /** Whole seconds played so far; 0 until the track is prepared. */
    fun getCurrentTimeInSecond(): Int {
        return currentMs() / 1000
    }

    /** The time played, as "mm:ss". */
    fun getCurrentTime(): String {
        return formatTime(currentMs())
    }

    /** The time left to the end of the track, as "mm:ss". */
    fun getRemainingTime(): String {
        // Clamped so a position reported past the duration shows 00:00, not a negative time.
        return formatTime((durationMs() - currentMs()).coerceAtLeast(0))
    }

    private fun durationMs(): Int {
        return if (isPrepared) mediaPlayer?.duration ?: 0 else 0
    }

    private fun currentMs(): Int {
        return if (isPrepared) mediaPlayer?.currentPosition ?: 0 else 0
    }

    /** For example 75400 ms gives "01:15". */
    private fun formatTime(ms: Int): String {
        val totalSeconds = ms / 1000
        // Locale.US keeps the digits ASCII. Minutes are not capped: 3725000 ms gives "62:05".
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
