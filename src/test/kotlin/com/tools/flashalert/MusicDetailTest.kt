/*
 * Tests FlashLightWithMusicDetailActivity and NewFlashLightUtil: playback makes the torch blink
 * and stops it, and a track can be set as the ringtone or notification sound through the store
 * returned by installMediaStore. setUp resets the app and the player; open() builds the screen
 * with a MusicItem in the "MUSIC_ITEM" extra and idles. Before the sound tests flip a switch, they
 * write a known previous URI into Settings.System, so they can check that it is saved to
 * preferences and put back when the switch is turned off. grantAll sets the permission state; the
 * tests that skip it go through the permission dialog instead.
 */
package com.tools.flashalert

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.tech.libAds.LibTest
import com.tech.libAds.idle
import com.tools.flashalert.model.MusicItem
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.FlashLightWithMusicDetailActivity
import com.tools.flashalert.util.MediaPlayerUtil
import com.tools.flashalert.util.NewFlashLightUtil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The track screen: playback with the torch, and the track as ringtone or notification sound. */
@RunWith(RobolectricTestRunner::class)
class MusicDetailTest : LibTest() {
    private lateinit var context: Context
    private val prefs get() = MyPreferences.getInstance(context)
    /**
     * Repeats "100-150" 40 times joined by "-", giving 80 numbers that alternate 100 and 150.
     */
    private val pattern = List(40) { "100-150" }.joinToString("-")
    private val cute = MusicItem(1, "Cute.mp3", "images/img_music_2.webp", "default_music/music_2.mp3", pattern)
    /**
     * This is written as the current sound before a switch is flipped, so the tests can check it
     * is saved and restored.
     */
    private val previous = Uri.parse("content://media/internal/audio/media/7")

    @Before
    fun setUp() {
        context = freshApp()
        freshPlayer(context)
    }

    @After
    fun tearDown() {
        // Clears the media data sources registered through Robolectric's DataSource, so none
        // carries over to the next test.
        DataSource.reset()
    }

    private fun open(item: MusicItem): ActivityController<FlashLightWithMusicDetailActivity> =
        Robolectric.buildActivity(FlashLightWithMusicDetailActivity::class.java,
            Intent(context, FlashLightWithMusicDetailActivity::class.java).putExtra("MUSIC_ITEM", item)).setup().also { idle() }

    private fun <T : View> ActivityController<*>.view(id: Int): T = get().findViewById(id)
    private fun ActivityController<*>.text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Icons are compared by the resource id their drawable was created from.
     */
    private fun ImageView.icon() = shadowOf(drawable).createdFromResId
    private fun sound(type: Int) = RingtoneManager.getActualDefaultRingtoneUri(context, type)

    private fun grantAll() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Grants the phone-state permission and writes this app's listener component into the
        // secure "enabled_notification_listeners" setting, which lists the enabled notification
        // listeners.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "${context.packageName}/.service.NotificationAppsListenerService")
    }

    @Test
    fun playbackFlashesToTheTrackPatternAndStopsWithIt() {
        val screen = open(cute)
        val play = screen.view<ImageView>(R.id.btnPlayPause)
        val progress = screen.view<SeekBar>(R.id.sbDuration)
        // Opening the screen starts playback at once: the pause icon shows, the times read "00:00"
        // and "00:02", and the torch blinks.
        assertTrue(MediaPlayerUtil.isPlaying())
        assertEquals(R.drawable.img_pause_music, play.icon())
        assertEquals(listOf("Cute.mp3", "00:00", "00:02"), listOf(R.id.tvMusicName, R.id.tvCurrentTime, R.id.tvRemainingTime).map { screen.text(it) })
        assertEquals(1, progress.max)
        assertEquals(setOf(true, false), torchStates(context))

        play.performClick()
        assertFalse(MediaPlayerUtil.isPlaying())
        assertEquals(R.drawable.img_play_music, play.icon())
        // The first torchStates result is not checked; only the later call must see the torch off
        // alone.
        torchStates(context, 300)
        assertEquals(setOf(false), torchStates(context, 400))

        play.performClick()
        assertEquals(R.drawable.img_pause_music, play.icon())
        assertEquals(setOf(true, false), torchStates(context))
        // 1000 of idle time moves the clock to "00:01" and progress to 1. Another 1000 reaches the
        // end of the track, stops the player and brings back the play icon.
        idle(1000)
        assertEquals("00:01", screen.text(R.id.tvCurrentTime))
        assertEquals(1, progress.progress)
        idle(1000) // the end of the track
        assertFalse(MediaPlayerUtil.isPlaying())
        assertEquals(R.drawable.img_play_music, play.icon())

        // Destroying the screen must leave the torch off.
        screen.pause().stop().destroy()
        torchStates(context, 300)
        assertEquals(setOf(false), torchStates(context, 400))
    }

    @Test
    fun thePatternWaitsThenLightsDelayByDelayAndEndsDark() {
        val flash = NewFlashLightUtil.getInstance(context)
        // For "400-800" the torch stays dark at first and then lights. After getIsStop turns true
        // and a short sleep, it must be off again.
        flash.repeatWithMusic("400-800")
        assertEquals(setOf(false), torchStates(context, 250))
        Thread.sleep(300)
        assertEquals(setOf(true), torchStates(context, 450))
        idleUntil { flash.getIsStop() }
        Thread.sleep(100)
        assertEquals(setOf(false), torchStates(context, 300))
    }

    @Test
    fun ringtoneIsCopiedSetThenTheOldOneRestored() {
        grantAll()
        val store = installMediaStore()
        Settings.System.putString(context.contentResolver, Settings.System.RINGTONE, previous.toString())
        val screen = open(cute)
        val switch = screen.view<SwitchCompat>(R.id.switchSetAsRingTone)

        // Turning the switch on copies the asset into the store as one row named "Cute.mp3" with
        // the same bytes, makes it the ringtone, and saves the previous URI in preferences.
        switch.performClick()
        idleUntil { prefs.getPrefMusicFlashCall() }
        val copy = sound(RingtoneManager.TYPE_RINGTONE)
        assertEquals(listOf("Cute.mp3"), store.rows.values.map { it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        assertArrayEquals(context.assets.open("default_music/music_2.mp3").readBytes(), store.bytes(copy))
        assertEquals(previous.toString(), prefs.getPrefDefaultUri())
        assertEquals("Cute.mp3 is now your ringtone", ShadowToast.getTextOfLatestToast())

        // Turning the switch off puts the previous ringtone URI back, and then the saved music id
        // becomes -1.
        switch.performClick()
        idleUntil { prefs.getPrefMusicId() == -1 } // written after the ringtone is put back
        assertEquals(previous, sound(RingtoneManager.TYPE_RINGTONE))
        assertEquals(-1, prefs.getPrefMusicId())
        screen.pause().stop().destroy()
    }

    @Test
    fun aPackTrackAsNotificationSoundLeavesTheRingtoneAndShowsOnReopening() {
        grantAll()
        val store = installMediaStore()
        Settings.System.putString(context.contentResolver, Settings.System.NOTIFICATION_SOUND, previous.toString())
        // Copies a pack track from asset_packs into filesDir, and gives its path to freshPlayer so
        // the player can open it.
        val file = File(context.filesDir, "music_5.mp3").apply { writeBytes(File("asset_packs/on_demand_asset_music_flash/music_5.mp3").readBytes()) }
        freshPlayer(context, listOf(file.path))
        val item = MusicItem(4, "Iphone DJ remix.mp3", "images/img_music_5.webp", file.path, pattern)
        open(item).apply {
            view<SwitchCompat>(R.id.switchSetAsNotification).performClick()
            idleUntil { prefs.getPrefMusicFlashNotification() }
            pause().stop().destroy()
        }
        assertArrayEquals(file.readBytes(), store.bytes(sound(RingtoneManager.TYPE_NOTIFICATION)))
        // Setting the notification sound leaves the call flag false and saves the item's delay
        // pattern.
        assertFalse(prefs.getPrefMusicFlashCall())
        assertEquals(pattern, prefs.getPrefDelayTimeMusic())

        val again = open(item)
        // Reopening the screen shows the ringtone switch off and the notification switch on;
        // turning the latter off restores the previous notification sound.
        assertEquals(listOf(false, true), listOf(R.id.switchSetAsRingTone, R.id.switchSetAsNotification).map { again.view<SwitchCompat>(it).isChecked })
        again.view<SwitchCompat>(R.id.switchSetAsNotification).performClick()
        idleUntil { sound(RingtoneManager.TYPE_NOTIFICATION) == previous }
        assertEquals(previous, sound(RingtoneManager.TYPE_NOTIFICATION))
        again.pause().stop().destroy()
    }

    @Test
    fun withoutPermissionsTheDialogLeadsToSettingsThenTheRingtoneIsSetOnce() {
        val store = installMediaStore()
        Settings.System.putString(context.contentResolver, Settings.System.RINGTONE, previous.toString())
        val screen = open(cute)
        val switch = screen.view<SwitchCompat>(R.id.switchSetAsRingTone)

        // Without permissions the switch stays off and a dialog opens instead.
        switch.performClick()
        assertFalse(switch.isChecked)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Each switch in the dialog starts its settings page: app details for the phone state, the
        // listener settings for notifications.
        for ((row, page) in listOf(R.id.swAllowReadPhoneState to Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                R.id.swAllowNotification to Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            dialog.findViewById<SwitchCompat>(row)!!.performClick()
            assertEquals(page, shadowOf(context as Application).nextStartedActivity.action)
        }

        // Granting while the screen is still open turns the switch on by itself, closes the dialog
        // and inserts exactly one row.
        grantAll()
        idleUntil { switch.isChecked && prefs.getPrefMusicFlashCall() }
        assertFalse(dialog.isShowing)
        assertEquals(1, store.inserts)
        assertEquals(previous.toString(), prefs.getPrefDefaultUri())
        screen.pause().stop().destroy()
    }

    @Test
    fun permissionsGrantedAfterTheScreenIsLeftSetNothing() {
        val store = installMediaStore()
        val screen = open(cute)
        val switches = listOf(R.id.switchSetAsRingTone, R.id.switchSetAsNotification).map { screen.view<SwitchCompat>(it) }
        for (switch in switches) {
            switch.performClick()
            // imgBack closes each permission dialog; the screen is then destroyed before the
            // grant, so no switch turns on and nothing is inserted.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgBack).performClick()
        }
        screen.pause().stop().destroy()
        grantAll()
        idle(1000)
        assertEquals(listOf(false, false), switches.map { it.isChecked })
        assertEquals(0, store.inserts)
    }

    @Test
    fun aTrackThatCannotBeCopiedShowsTheErrorAndTurnsTheSwitchBackOff() {
        grantAll()
        installMediaStore()
        // The source file is never created, so copying fails: the toast reads "Gone.mp3 Something
        // went wrong" and the switch goes back off.
        val screen = open(MusicItem(4, "Gone.mp3", "images/img_music_5.webp", File(context.filesDir, "gone.mp3").path, pattern))
        val switch = screen.view<SwitchCompat>(R.id.switchSetAsRingTone)
        switch.performClick()
        idleUntil { !switch.isChecked }
        assertEquals("Gone.mp3 Something went wrong", ShadowToast.getTextOfLatestToast())
        assertFalse(switch.isChecked)
        screen.pause().stop().destroy()
    }

    @Test
    fun withoutATrackTheSwitchesTakeNoTap() {
        // Built without the "MUSIC_ITEM" extra, the screen has both switches disabled.
        val screen = Robolectric.buildActivity(FlashLightWithMusicDetailActivity::class.java).setup()
        assertEquals(listOf(false, false), listOf(R.id.switchSetAsRingTone, R.id.switchSetAsNotification).map { screen.view<SwitchCompat>(it).isEnabled })
        screen.pause().stop().destroy()
    }
}
