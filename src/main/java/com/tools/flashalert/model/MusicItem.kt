package com.tools.flashalert.model

import java.io.Serializable

/**
 * One track of the flash-with-music list, passed to the detail screen as the "MUSIC_ITEM" extra.
 * imgPreview is a path under the APK assets. musicSource is either an APK-asset path
 * ("default_music/music_N.mp3") or an absolute file path inside the installed asset pack.
 * animationValue holds the flash delays in ms, separated by dashes.
 */
data class MusicItem(
    val id: Int,
    val name: String,
    val imgPreview: String,
    val musicSource: String,
    val animationValue: String
) : Serializable
