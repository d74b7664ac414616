package com.tools.flashalert

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.tools.flashalert.util.MediaPlayerUtil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Length of every placeholder track (2 s of silence). */
const val TRACK_MS = 2000

/**
 * MediaPlayerUtil keeps its player across tests; Robolectric's MediaPlayer does not decode audio, so
 * it is told the length of each placeholder track: the built-in ones by their place in the APK, the
 * pack's by path.
 */
fun freshPlayer(context: Context, packFiles: List<String> = emptyList()) {
    // This drops the player that an earlier test left in the singleton.
    MediaPlayerUtil::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.set(MediaPlayerUtil, null)
    MediaPlayerUtil.prepareForNew()
    // Each descriptor opened from the APK is a new object. Keying by offset lets the app's later
    // open of the same asset match the info added below.
    DataSource.setFileDescriptorTransform { _, offset -> "apk@$offset" }
    for (track in context.assets.list("default_music")!!) {
        context.assets.openFd("default_music/$track").use {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length), ShadowMediaPlayer.MediaInfo(TRACK_MS, 0))
        }
    }
    // Pack tracks are keyed by path, so these must be the paths the app hands to its player.
    for (path in packFiles) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(TRACK_MS, 0))
}

/**
 * Going offline only marks the default network inactive. Internet capability is set only when
 * going online.
 */
fun online(context: Context, isOnline: Boolean) {
    val manager = shadowOf(context.getSystemService(ConnectivityManager::class.java))
    manager.setDefaultNetworkActive(isOnline)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    if (isOnline) manager.setNetworkCapabilities(context.getSystemService(ConnectivityManager::class.java).activeNetwork, capabilities)
}

/**
 * Runs the main looper, its clock moving 50 ms a step, until [done] holds (work on Dispatchers.IO
 * posts back to it), at most 5 s of real time.
 */
fun idleUntil(done: () -> Boolean) {
    // The limit is wall-clock time, because Dispatchers.IO work runs on real threads.
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The sleep gives the IO threads real time to post back.
        Thread.sleep(10)
    }
    // This runs whatever the last step posted, even when the deadline ended the loop.
    shadowOf(Looper.getMainLooper()).idle()
}

/** A media store for the tests: keeps the inserted rows and the bytes written to each; every entry is audio. */
class FakeMediaStore : ContentProvider() {
    /**
     * Rows are keyed by id and kept in insertion order.
     */
    val rows = linkedMapOf<Long, ContentValues>()
    var inserts = 0
    /**
     * Ids start at 1, because insert increments before use.
     */
    private var lastId = 0L
    /**
     * The directory is lazy because context is null until the provider is attached.
     */
    private val dir by lazy { File(context!!.cacheDir, "media").apply { mkdirs() } }

    fun bytes(uri: Uri) = File(dir, "${ContentUris.parseId(uri)}").readBytes()

    override fun onCreate() = true
    override fun getType(uri: Uri) = "audio/mpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserts++
        rows[++lastId] = ContentValues(values)
        return ContentUris.withAppendedId(uri, lastId)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns._ID)).apply {
            // An id not in rows gives an empty cursor, which reads as a missing entry.
            ContentUris.parseId(uri).takeIf { it in rows }?.let { addRow(arrayOf(it)) }
        }

    /**
     * Returns 1 when the row existed, 0 for an unknown id. The row's file is left on disk.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    /**
     * The file is named after the row id, so bytes(uri) reads what was written here.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(dir, "${ContentUris.parseId(uri)}"), ParcelFileDescriptor.parseMode(mode))
}

/**
 * One provider serves both the plain authority and the "0@" one.
 */
fun installMediaStore(): FakeMediaStore =
    Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY).also {
        // RingtoneManager stores the URI with the user id in front of the authority
        ShadowContentResolver.registerProviderInternal("0@" + MediaStore.AUTHORITY, it)
    }
