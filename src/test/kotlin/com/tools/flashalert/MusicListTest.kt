/*
 * Tests MusicFlashLightFragment inside a TestActivity. The list starts with eight built-in tracks
 * and six skeleton rows; once the on-demand asset pack is fetched the skeletons go, and nine pack
 * tracks follow, 17 in all. The assertions read the models straight from the
 * EpoxyControllerAdapter instead of from laid-out rows. Whether the fetch works is set by the
 * online state and by AssetPackManager.SOURCE_DIR_PROPERTY; tearDown clears that property so one
 * test's value does not reach the next.
 */
package com.tools.flashalert

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.tech.libAds.LibTest
import com.tech.libAds.TestActivity
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.idle
import com.tools.flashalert.model.MusicItem
import com.tools.flashalert.ui.activity.FlashLightWithMusicDetailActivity
import com.tools.flashalert.ui.fragment.MusicFlashLightFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Music tab (MainActivity's page 2): built-in tracks, the on-demand pack's tracks, a tap to the detail. */
@RunWith(RobolectricTestRunner::class)
class MusicListTest : LibTest() {
    private lateinit var context: Context
    /**
     * The order matters: the list must show the built-in tracks in exactly this order.
     */
    private val builtIn = listOf("Cute.mp3", "Iphone remix.mp3", "Android ringtone.mp3", "DJ Nokia dering remix.mp3",
        "Nokia ringtone.mp3", "Energetic rock.mp3", "Samsung Alert Remix.mp3", "iPhone ringtone.mp3")

    @Before
    fun setUp() {
        context = freshApp()
        online(context, true)
    }

    @After
    fun tearDown() {
        System.clearProperty(AssetPackManager.SOURCE_DIR_PROPERTY)
    }

    /**
     * Each call builds a new TestActivity. commitNow adds the fragment at once, so rvMusic can be
     * found before the method returns.
     */
    private fun showMusicTab(): EpoxyRecyclerView {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MusicFlashLightFragment()).commitNow()
        return activity.findViewById(R.id.rvMusic)
    }

    /**
     * copyOfModels is a snapshot of the adapter's models at the moment it is read.
     */
    private val EpoxyRecyclerView.models get() = (adapter as EpoxyControllerAdapter).copyOfModels
    private val EpoxyRecyclerView.tracks get() = models.filterIsInstance<MusicFlashLightFragment.MusicModel>().map { it.musicItem }
    private val EpoxyRecyclerView.skeletons get() = models.count { it is MusicFlashLightFragment.SkeletonModel }

    @Test
    fun packTracksFollowTheBuiltInOnesAndATapOpensTheDetailBehindAnInterstitial() {
        // An interstitial is loaded first, so tapping a track shows it before the detail opens.
        InterAds.loadInter()
        val list = showMusicTab()
        assertEquals(builtIn, list.tracks.map { it.name })
        assertEquals(6, list.skeletons)

        idle() // the stand-in installs the pack, one file a message
        assertEquals(17, list.tracks.size)
        assertEquals(0, list.skeletons)
        val pack = list.tracks.drop(8)
        // The pack tracks come in this id order, which is not sorted, and each musicSource must be
        // an existing file.
        assertEquals(listOf(4, 15, 8, 9, 0, 2, 3, 6, 7), pack.map { it.id })
        assertTrue(pack.all { File(it.musicSource).isFile })

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(2000)
        // The "Inter showed" event is counted exactly once, and the detail intent carries the
        // tapped track as its "MUSIC_ITEM" extra.
        assertEquals(1, events.count("Inter showed"))
        val detail = shadowOf(context as Application).nextStartedActivity
        assertEquals(FlashLightWithMusicDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(list.tracks[0], detail.getSerializableExtra("MUSIC_ITEM") as MusicItem)
    }

    @Test
    fun comingBackToTheTabListsEachTrackOnce() {
        val list = showMusicTab()
        idle()
        val activity = list.context as TestActivity
        // The tab is replaced by an empty Fragment on the back stack and then popped, so the list
        // is built again. The recreated list must still hold 17 tracks with 17 distinct ids.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        idle()
        activity.supportFragmentManager.popBackStack()
        idle()
        val back = activity.findViewById<EpoxyRecyclerView>(R.id.rvMusic)
        assertEquals(17, back.tracks.size)
        assertEquals(17, back.tracks.map { it.id }.distinct().size)
    }

    @Test
    fun offlineKeepsOnlyTheBuiltInTracks() {
        online(context, false)
        val list = showMusicTab()
        idle()
        assertEquals(builtIn, list.tracks.map { it.name })
        assertEquals(6, list.skeletons)
        // Offline, the pack is never fetched, so it has no location.
        assertNull(AssetPackManagerFactory.getInstance(context).getPackLocation("on_demand_asset_music_flash"))
    }

    @Test
    fun packStates() {
        // a failed fetch leaves the built-in tracks and the skeleton rows
        System.setProperty(AssetPackManager.SOURCE_DIR_PROPERTY, "no_such_dir")
        // The source directory points at a folder that does not exist, so the fetch fails.
        var list = showMusicTab()
        idle()
        assertEquals(8, list.tracks.size)
        assertEquals(6, list.skeletons)

        // once fetched, the pack is installed for good: the next list has all 17 tracks at once
        System.clearProperty(AssetPackManager.SOURCE_DIR_PROPERTY)
        // The first list after the property is cleared fetches the pack; the list built after it
        // has all 17 tracks and no skeletons.
        showMusicTab()
        idle()
        list = showMusicTab()
        idle()
        assertEquals(17, list.tracks.map { it.id }.distinct().size)
        assertEquals(0, list.skeletons)
    }
}
