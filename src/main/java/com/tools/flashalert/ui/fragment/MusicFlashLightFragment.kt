/*
 * Shows the flash-with-music track list and adds more tracks from a Play on-demand asset pack.
 * When the view is created, eight tracks bundled under default_music are listed with skeleton
 * placeholders. Then, if the device is online, the pack's install location is checked and the pack
 * is fetched if absent. Once the location resolves, nine tracks pointing into the pack's assets
 * folder are appended and the list is rebuilt, which drops the placeholders. A pack that is
 * waiting for Wi-Fi triggers a state query that may ask for cellular consent. Tapping a track
 * opens the detail screen with that item after an interstitial.
 */
package com.tools.flashalert.ui.fragment

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.FragmentMusicFlashLightBinding
import com.tools.flashalert.databinding.ItemFlashlightMusicBinding
import com.tools.flashalert.databinding.ItemSkeletonFlashLightWithMusicBinding
import com.tools.flashalert.epoxy.ViewBindingKotlinModel
import com.tools.flashalert.model.MusicItem
import com.tools.flashalert.ui.activity.FlashLightWithMusicDetailActivity
import com.tools.flashalert.ui.activity.GuideActivity
import com.tools.flashalert.ui.activity.SettingsActivity
import com.tools.flashalert.util.ConnectionUtil
import java.io.File

/**
 * Holds the track list and asset pack state for the life of the fragment instance, while the
 * binding lives only between onCreateView and onDestroyView. Fields such as listMusic and
 * waitForWifiConfirmationShown therefore outlast a recreated view.
 */
class MusicFlashLightFragment : Fragment() {
    /**
     * Pack name used both to fetch the pack and to look up its install location; setupRecyclerView
     * reads it directly, while the other methods go through onDemandAssetPack.
     */
    private val DEMAND_ASSET_NAME_MUSIC_FLASH = "on_demand_asset_music_flash"

    // Playstore and Asset Manager Management
    private var assetPackManager: AssetPackManager? = null
    /**
     * Last state returned by getPackStates for the pack; it keeps its previous value when that
     * query fails.
     */
    private var assetPackState: AssetPackState? = null
    private var onDemandAssetPack: String? = null
    /**
     * Bytes the pack still needs while it is WAITING_FOR_WIFI, compared in getPackStates against
     * 150 MiB.
     */
    private var totalSizeToDownloadInBytes: Long = 0
    /**
     * Set as soon as the cellular consent prompt is requested, so the prompt is shown at most once
     * per fragment instance; onDestroyView does not reset it.
     */
    private var waitForWifiConfirmationShown = false

    /**
     * Shared by both builders: initMusicFirstTime clears and fills it, setupRecyclerView appends
     * to it, and the withModels block reads it on every rebuild.
     */
    private val listMusic by lazy { arrayListOf<MusicItem>() }

    // Use nullable binding
    private var _binding: FragmentMusicFlashLightBinding? = null
    /**
     * Nullable on purpose. Callbacks from asset pack tasks can arrive after onDestroyView, and each
     * use is a safe call that then does nothing.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMusicFlashLightBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The banner slot is filled on every resume with the placement loaded in onViewCreated,
        // which runs before the first onResume.
        binding?.adViewTop?.let { BannerNativeAds.show(it, "space_screen_flash_music") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracking.logEvent("flash_with_music_screen")
        // Order matters: initMusicFirstTime installs the withModels builder that setupRecyclerView
        // later reruns through requestModelBuild, so the asset pack flow must start after it.
        initMusicFirstTime()
        initMusic()
        handleEvent()
        BannerNativeAds.load("space_screen_flash_music")
    }

    private fun handleEvent() {
        binding?.btnGuide?.setOnClickListener {
            Tracking.logEvent("flash_with_music_click_guide")
            // The guide opens only from inside the interstitial callback, so the activity starts
            // after the ad step finishes; settings below opens directly without one.
            InterAds.showInter("inter_screen_music_flash_button_guide") {
                startActivity(Intent(requireContext(), GuideActivity::class.java))
            }
        }
        binding?.btnSettings?.setOnClickListener {
            Tracking.logEvent("flash_with_music_click_settings")
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
    }

    private fun initMusic() {
        onDemandAssetPack = DEMAND_ASSET_NAME_MUSIC_FLASH
        initAssetPackManager()
    }

    private fun goToDetail(musicItem: MusicItem, isFromClick: Boolean) {
        // The event name carries the item id, so id 4 gives flash_with_music_item_4_click. With
        // isFromClick, the detail screen opens from the interstitial callback with no loading
        // indicator; otherwise it opens at once. Either way the item travels as the MUSIC_ITEM
        // extra.
        Tracking.logEvent("flash_with_music_item_${musicItem.id}_click")
        if (isFromClick) {
            InterAds.showInter("inter_screen_music_flash_button_click_item", showLoading = false) {
                Intent(requireContext(), FlashLightWithMusicDetailActivity::class.java).apply {
                    putExtra(Constants.MUSIC_ITEM, musicItem)
                    startActivity(this)
                }
            }
        } else {
            val intent = Intent(requireContext(), FlashLightWithMusicDetailActivity::class.java)
            intent.putExtra(Constants.MUSIC_ITEM, musicItem)
            startActivity(intent)
        }
    }

    // Utility method to handle fragment attachment
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        // Runs the block with the context as receiver only while the fragment is added; otherwise
        // the block is dropped silently, which covers asset pack callbacks that arrive after
        // detachment.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * Appends the nine tracks stored in the on-demand pack and rebuilds the list. It does nothing
     * if the fragment is detached or the pack has no location yet. It appends without clearing and
     * relies on initMusicFirstTime to reset the list for each view.
     */
    private fun setupRecyclerView() {
        checkIfFragmentAttached {
            // Here this is the Context receiver from checkIfFragmentAttached; the local manager
            // shadows the field and is used only for the location lookup.
            val assetPackManager = AssetPackManagerFactory.getInstance(this)
            val assetPackPath = assetPackManager.getPackLocation(DEMAND_ASSET_NAME_MUSIC_FLASH)

            if (assetPackPath != null) {
                // Each musicSource here is a file path inside the installed pack, such as the
                // assets path followed by music_5.mp3, unlike the asset-relative default_music
                // paths of the bundled tracks.
                val assetsFolder = assetPackPath.assetsPath() + File.separator

                listMusic.add(
                    MusicItem(
                        id = 4,
                        name = "Iphone DJ remix.mp3",
                        imgPreview = "images/img_music_5.webp",
                        musicSource = assetsFolder + "music_5.mp3",
                        animationValue = "686-283-108-135-215-243-229-242-243-242-458-485-243-229-269-229-256-215-256-229-243-242-243-242-957-121-148-229-121-108-243-229-471-242-256-216-256-242-512-431-283-216-229-269-229-485-229-242-243-242-243-485-498-472-215-256-458-256-256-216-255-472-485-485-229-256-215-256-270-417-256-256-269-418-647-458-579-256-269-243-215-256-229"
                    )
                )
                listMusic.add(
                    MusicItem(
                        id = 15,
                        name = "Samsung Remix.mp3",
                        imgPreview = "images/img_music_16.webp",
                        musicSource = assetsFolder + "music_16.mp3",
                        animationValue = "334-270-65-281-64-529-22-259-54-842-313-357-324-583-345-346-540-345-702-969-724-334-346-410-659-788-648-701-540-421-637-422-118-324-378-756-583-648-378-539-594-270-335-356-518-335"
                    )
                )
                listMusic.add(
                    MusicItem(
                        id = 8,
                        name = "This EDM.mp3",
                        imgPreview = "images/img_music_9.webp",
                        musicSource = assetsFolder + "music_9.mp3",
                        animationValue = "960-283-847-961-791-452-734-396-395-622-621-678-678-791-961-904-395-565-565-735-508-735-734-791-1130-509-1469-1017-1130-791-1017-2881-565-904-565-1074-791-1864-1639-1356-1356-1356-1469-1412-848-1130-1808-2090-1526-1469-2938-2091-1582-1525-1413-1073-42260-2260-2147-1921-1978-1808-1582-3051-2429-2034-1752-2147-1977-2260-1921-1526-1356-1356-1300-847-1413-1751-1526-1186-904"
                    )
                )
                listMusic.add(
                    MusicItem(
                        id = 9,
                        name = "To be EDM.mp3",
                        imgPreview = "images/img_music_10.webp",
                        musicSource = assetsFolder + "music_10.mp3",
                        animationValue = "960-283-847-961-791-452-734-396-395-622-621-678-678-791-961-904-395-565-565-735-508-735-734-791-1130-509-1469-1017-1130-791-1017-2881-565-904-565-1074-791-1864-1639-1356-1356-1356-1469-1412-848-1130-1808-2090-1526-1469-2938-2091-1582-1525-1413-1073-42260-2260-2147-1921-1978-1808-1582-3051-2429-2034-1752-2147-1977-2260-1921-1526-1356-1356-1300-847-1413-1751-1526-1186-904"
                    )
                )
                listMusic.add(
                    MusicItem(
                        id = 0,
                        name = "Banana.mp3",
                        imgPreview = "images/img_music_1.webp",
                        musicSource = assetsFolder + "music_1.mp3",
                        animationValue = "334-270-65-281-64-529-22-259-54-842-313-357-324-583-345-346-540-345-702-969-724-334-346-410-659-788-648-701-540-421-637-422-118-324-378-756-583-648-378-539-594-270-335-356-518-335"
                    )
                )
                listMusic.add(
                    MusicItem(
                        id = 2,
                        name = "EDM.mp3",
                        imgPreview = "images/img_music_3.webp",
                        musicSource = assetsFolder + "music_3.mp3",
                        animationValue = "639-197-172-221-394-270-172-222-221-246-910-393-467-615-467-664-886-369-295-393-394-319-320-320-319-738-418-443-590-541-615-861-369-319-418-615-344-369-1058-418-442-591-418-492-221-147-246-541-541-320-369-418-295-222-368-959-591-442-640-344-320-246-369-541-541-270-418-467-197-320-885-418-295-246-345-491-1746-394-393-689-443-590-934-615-295-836-295-345-442-640-885-1107"
                    )
                )
                listMusic.add(
                    MusicItem(
                        id = 3,
                        name = "In That EDM.mp3",
                        imgPreview = "images/img_music_4.webp",
                        musicSource = assetsFolder + "music_4.mp3",
                        animationValue = "686-283-108-135-215-243-229-242-243-242-458-485-243-229-269-229-256-215-256-229-243-242-243-242-957-121-148-229-121-108-243-229-471-242-256-216-256-242-512-431-283-216-229-269-229-485-229-242-243-242-243-485-498-472-215-256-458-256-256-216-255-472-485-485-229-256-215-256-270-417-256-256-269-418-647-458-579-256-269-243-215-256-229"
                    )
                )
                listMusic.add(
                    MusicItem(
                        id = 6,
                        name = "Squirrel.mp3",
                        imgPreview = "images/img_music_7.webp",
                        musicSource = assetsFolder + "music_7.mp3",
                        animationValue = "960-283-847-961-791-452-734-396-395-622-621-678-678-791-961-904-395-565-565-735-508-735-734-791-1130-509-1469-1017-1130-791-1017-2881-565-904-565-1074-791-1864-1639-1356-1356-1356-1469-1412-848-1130-1808-2090-1526-1469-2938-2091-1582-1525-1413-1073-42260-2260-2147-1921-1978-1808-1582-3051-2429-2034-1752-2147-1977-2260-1921-1526-1356-1356-1300-847-1413-1751-1526-1186-904"
                    )
                )
                listMusic.add(
                    MusicItem(
                        id = 7,
                        name = "The EDM.mp3",
                        imgPreview = "images/img_music_8.webp",
                        musicSource = assetsFolder + "music_8.mp3",
                        animationValue = "960-283-847-961-791-452-734-396-395-622-621-678-678-791-961-904-395-565-565-735-508-735-734-791-1130-509-1469-1017-1130-791-1017-2881-565-904-565-1074-791-1864-1639-1356-1356-1356-1469-1412-848-1130-1808-2090-1526-1469-2938-2091-1582-1525-1413-1073-42260-2260-2147-1921-1978-1808-1582-3051-2429-2034-1752-2147-1977-2260-1921-1526-1356-1356-1300-847-1413-1751-1526-1186-904"
                    )
                )
                // Reruns the withModels block set in initMusicFirstTime; with 17 items the size
                // check there fails, so the skeleton rows disappear.
                binding?.rvMusic?.requestModelBuild()
            }
        }
    }

    /**
     * Starts the list afresh for this view with the tracks shipped under default_music, then builds
     * it. Runs before initMusic so these items show whether or not the asset pack is present or
     * the device is online.
     */
    private fun initMusicFirstTime() {
        listMusic.clear()
        // musicSource here is relative to the app's bundled assets. Each id also becomes the Epoxy
        // model id, so ids must stay unique across this list and the pack list.
        listMusic.add(
            MusicItem(
                id = 1,
                name = "Cute.mp3",
                imgPreview = "images/img_music_2.webp",
                musicSource = "default_music/music_2.mp3",
                animationValue = "157-1959-742-727-600-300-269-221-474-237-268-679-253-442-348-237-347-284-253-458-237-648-284-253-426-348-268-316-269-236-474-237-221-237-221-237-253-221-300-285-584-490-473-490-458-490-489-474-885-553-442-489-222-300-347-190-205-268-332-427-268-269-442-458-490-205-300-284-316-332-253-252-443-252-332-332"
            )
        )
        listMusic.add(
            MusicItem(
                id = 5,
                name = "Iphone remix.mp3",
                imgPreview = "images/img_music_6.webp",
                musicSource = "default_music/music_6.mp3",
                animationValue = "686-283-108-135-215-243-229-242-243-242-458-485-243-229-269-229-256-215-256-229-243-242-243-242-957-121-148-229-121-108-243-229-471-242-256-216-256-242-512-431-283-216-229-269-229-485-229-242-243-242-243-485-498-472-215-256-458-256-256-216-255-472-485-485-229-256-215-256-270-417-256-256-269-418-647-458-579-256-269-243-215-256-229"
            )
        )
        listMusic.add(
            MusicItem(
                id = 10,
                name = "Android ringtone.mp3",
                imgPreview = "images/img_music_11.webp",
                musicSource = "default_music/music_11.mp3",
                animationValue = "334-270-65-281-64-529-22-259-54-842-313-357-324-583-345-346-540-345-702-969-724-334-346-410-659-788-648-701-540-421-637-422-118-324-378-756-583-648-378-539-594-270-335-356-518-335"
            )
        )
        listMusic.add(
            MusicItem(
                id = 11,
                name = "DJ Nokia dering remix.mp3",
                imgPreview = "images/img_music_12.webp",
                musicSource = "default_music/music_12.mp3",
                animationValue = "334-270-65-281-64-529-22-259-54-842-313-357-324-583-345-346-540-345-702-969-724-334-346-410-659-788-648-701-540-421-637-422-118-324-378-756-583-648-378-539-594-270-335-356-518-335"
            )
        )
        listMusic.add(
            MusicItem(
                id = 12,
                name = "Nokia ringtone.mp3",
                imgPreview = "images/img_music_13.webp",
                musicSource = "default_music/music_13.mp3",
                animationValue = "334-270-65-281-64-529-22-259-54-842-313-357-324-583-345-346-540-345-702-969-724-334-346-410-659-788-648-701-540-421-637-422-118-324-378-756-583-648-378-539-594-270-335-356-518-335"
            )
        )
        listMusic.add(
            MusicItem(
                id = 13,
                name = "Energetic rock.mp3",
                imgPreview = "images/img_music_14.webp",
                musicSource = "default_music/music_14.mp3",
                animationValue = "334-270-65-281-64-529-22-259-54-842-313-357-324-583-345-346-540-345-702-969-724-334-346-410-659-788-648-701-540-421-637-422-118-324-378-756-583-648-378-539-594-270-335-356-518-335"
            )
        )
        listMusic.add(
            MusicItem(
                id = 14,
                name = "Samsung Alert Remix.mp3",
                imgPreview = "images/img_music_15.webp",
                musicSource = "default_music/music_15.mp3",
                animationValue = "334-270-65-281-64-529-22-259-54-842-313-357-324-583-345-346-540-345-702-969-724-334-346-410-659-788-648-701-540-421-637-422-118-324-378-756-583-648-378-539-594-270-335-356-518-335"
            )
        )
        listMusic.add(
            MusicItem(
                id = 16,
                name = "iPhone ringtone.mp3",
                imgPreview = "images/img_music_17.webp",
                musicSource = "default_music/music_17.mp3",
                animationValue = "334-270-65-281-64-529-22-259-54-842-313-357-324-583-345-346-540-345-702-969-724-334-346-410-659-788-648-701-540-421-637-422-118-324-378-756-583-648-378-539-594-270-335-356-518-335"
            )
        )

        // withModels installs the builder that every later requestModelBuild reruns, so each
        // rebuild reads listMusic afresh.
        binding?.rvMusic?.withModels {
            for (musicItem in listMusic) {
                // requireContext is called while building, so a rebuild needs the fragment
                // attached; each tap reaches goToDetail as a click.
                MusicModel(requireContext(), musicItem, { goToDetail(it, true) }).id(musicItem.id)
                    .addTo(this)
            }
            // Placeholders appear only before the pack tracks are added. With the 8 default
            // tracks, 8 <= 8 holds and six skeleton rows follow; after setupRecyclerView adds 9
            // more, 17 fails the test.
            if (listMusic.size <= 8) {
                // Fixed string ids keep the six rows distinct from each other and from the integer
                // ids of the tracks.
                SkeletonModel(requireContext()).id("skeleton_1").addTo(this)
                SkeletonModel(requireContext()).id("skeleton_2").addTo(this)
                SkeletonModel(requireContext()).id("skeleton_3").addTo(this)
                SkeletonModel(requireContext()).id("skeleton_4").addTo(this)
                SkeletonModel(requireContext()).id("skeleton_5").addTo(this)
                SkeletonModel(requireContext()).id("skeleton_6").addTo(this)
            }
        }
    }

    private fun initAssetPackManager() {
        checkIfFragmentAttached {
            // Without a connection no fetch is attempted, and only the bundled tracks stay listed
            // until a new view runs this again.
            if (ConnectionUtil.isInternetConnected(requireContext())) {
                // Keeps the manager from an earlier view of this fragment instance, so register
                // and unregister act on the same object.
                assetPackManager = assetPackManager
                    ?: AssetPackManagerFactory.getInstance(requireContext())
                updateUIForLoadingState()
                registerListener()
            } else {
                updateUINoInternetState()
            }
        }
    }

    /**
     * One listener object per fragment instance, so the unregister call in onDestroyView removes
     * exactly what registerListener added.
     */
    private val assetPackStateUpdateListener = AssetPackStateUpdateListener { state: AssetPackState ->
        when (state.status()) {
            AssetPackStatus.DOWNLOADING -> {
                state.bytesDownloaded()
                state.totalBytesToDownload()
            }

            // On COMPLETED the pack location should now resolve, so the path check in
            // initOnDemandMusicFlash passes and the list is extended. On WAITING_FOR_WIFI it does
            // not yet, so initOnDemandMusicFlash asks for the pack state, which offers the
            // cellular-data consent.
            AssetPackStatus.COMPLETED, AssetPackStatus.WAITING_FOR_WIFI -> {
                initOnDemandMusicFlash()
            }
        }
    }

    private fun registerListener() {
        // onDemandAssetPack is set in initMusic before this flow starts, so the non-null assertion
        // holds on every path that reaches here.
        onDemandAssetPack!!.let { assetPack: String ->
            val absolutePath = getAbsoluteAssetPath(assetPack)
            // An empty path means the pack has no install location yet. The listener is registered
            // before fetch so that status changes from this fetch reach it. If the pack is already
            // installed, the tracks are added at once instead.
            if (absolutePath == "") {
                assetPackManager!!.registerListener(assetPackStateUpdateListener)
                val assetPackNames: MutableList<String> = ArrayList()
                assetPackNames.add(onDemandAssetPack!!)
                assetPackManager!!.fetch(assetPackNames)
            } else {
                initOnDemandMusicFlash()
            }
        }
    }

    private fun initOnDemandMusicFlash() {
        // Both branches test the same path: an empty one queries the pack state to handle
        // WAITING_FOR_WIFI, and a non-empty one adds the pack tracks.
        val absolutePath = getAbsoluteAssetPath(onDemandAssetPack!!)
        if (absolutePath == "") {
            getPackStates(onDemandAssetPack!!)
        }
        if (absolutePath != "") {
            setupRecyclerView()
        }
    }

    private fun getPackStates(assetPackName: String) {
        assetPackManager!!.getPackStates(mutableListOf(assetPackName))
            .addOnCompleteListener { task: Task<AssetPackStates> ->
                try {
                    // task.result throws when the query failed, and the catch below then ends the
                    // callback with assetPackState left as it was.
                    assetPackState = task.result.packStates()[assetPackName]
                    assetPackState?.let {
                        // Only WAITING_FOR_WIFI with a positive size leads anywhere; every other
                        // state ends here.
                        if (it.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                            totalSizeToDownloadInBytes = it.totalBytesToDownload()
                            if (totalSizeToDownloadInBytes > 0) {
                                // Integer division by 1048576 (1024 × 1024) gives whole MiB. For
                                // example, 209715200 bytes gives 200 and asks for consent, while
                                // 157286399 bytes gives 149 and fetches again through
                                // registerListener.
                                if (totalSizeToDownloadInBytes / 1048576 >= 150) {
                                    showWifiConfirmationDialog()
                                } else {
                                    registerListener()
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
            }
    }

    private fun showWifiConfirmationDialog() {
        checkIfFragmentAttached {
            // The flag is set right after the request and before the user answers, so later
            // WAITING_FOR_WIFI callbacks do not open a second prompt.
            if (!waitForWifiConfirmationShown) {
                val task = assetPackManager!!.showCellularDataConfirmation(requireActivity())
                task.addOnSuccessListener {
                    // RESULT_OK fetches again through registerListener. RESULT_CANCELED only shows
                    // a toast, and because the flag stays set, the prompt does not reappear for
                    // this fragment instance.
                    if (it == RESULT_OK) {
                        registerListener()
                    } else if (it == RESULT_CANCELED) {
                        Toast.makeText(
                            requireContext(),
                            "Please Connect to Wifi to begin app files to download",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                waitForWifiConfirmationShown = true
            }
        }
    }

    private fun getAbsoluteAssetPath(assetPack: String): String {
        // An empty string stands for not installed: getPackLocation gives null for a pack that is
        // not on the device, and a null assetsPath also maps to empty.
        val location = assetPackManager!!.getPackLocation(assetPack) ?: return ""
        return location.assetsPath() ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view registers the listener again in registerListener.
        assetPackManager?.unregisterListener(assetPackStateUpdateListener)
        _binding = null  // Clear binding to prevent memory leaks
    }

    private fun updateUIForLoadingState() {}

    private fun updateUINoInternetState() {}

    /**
     * Epoxy row for one track, identified by the item id that the withModels builder assigns.
     */
    data class MusicModel(
        val context: Context,
        val musicItem: MusicItem,
        val onClick: (MusicItem) -> Unit
    ) : ViewBindingKotlinModel<ItemFlashlightMusicBinding>(R.layout.item_flashlight_music) {
        override fun ItemFlashlightMusicBinding.bind() {
            tvMusicName.text = musicItem.name
            Glide.with(context)
                .load(Uri.parse("file:///android_asset/${musicItem.imgPreview}"))
                .error(Uri.parse("file:///android_asset/images/img_music_2.webp"))
                .into(imgPreview)

            // The listener is set on every bind, so a recycled view always reports the item it
            // currently shows.
            root.setOnClickListener {
                onClick(musicItem)
            }
            // Selecting the text view is what lets a marquee ellipsize scroll, if the layout uses
            // one.
            tvMusicName.isSelected = true
        }
    }

    /**
     * Placeholder row with no data, shown only while the list holds the bundled tracks alone.
     */
    data class SkeletonModel(
        val context: Context
    ) : ViewBindingKotlinModel<ItemSkeletonFlashLightWithMusicBinding>(R.layout.item_skeleton_flash_light_with_music) {
        override fun ItemSkeletonFlashLightWithMusicBinding.bind() {
            // Each bind calls startLoading on the row's root view.
            root.startLoading()
        }
    }
}
