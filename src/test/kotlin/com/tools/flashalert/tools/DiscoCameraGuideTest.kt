/*
 * Opens the disco, camera and guide screens and drives them through their buttons, checking views,
 * preferences, started intents and the torch. Every test starts from freshTools. The camera tests
 * grant or withhold the camera permission before the activity is built, since that decides which
 * layout the screen shows. The refusal case passes the result straight to
 * onRequestPermissionsResult.
 */
package com.tools.flashalert.tools

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tools.flashalert.R
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.torchOn
import com.tools.flashalert.ui.activity.CameraActivity
import com.tools.flashalert.ui.activity.DiscoActivity
import com.tools.flashalert.ui.activity.GuideActivity
import com.tools.flashalert.ui.view.DiscoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class DiscoCameraGuideTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = freshTools()
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun discoPlaysPausesAndHidesItsControls() {
        val disco = Robolectric.buildActivity(DiscoActivity::class.java).setup().get()
        val root = disco.findViewById<View>(R.id.layoutRoot)
        val lights = disco.findViewById<DiscoView>(R.id.mDiscoView)
        assertTrue(lights.isRunning)
        // On the first open the lights run and the one-time guide shows.
        assertTrue(root.shown(R.id.tvGuideOneTime))

        disco.findViewById<View>(R.id.imgDiscoState).performClick()
        assertFalse(lights.isRunning)
        assertEquals(R.drawable.img_play_disco, disco.findViewById<ImageView>(R.id.imgDiscoState).drawable.resId)
        assertEquals(context.getString(R.string.tap_to_play_disco), disco.findViewById<TextView>(R.id.tvGuide).text)
        // Pausing once hides the one-time guide for good: it leaves the screen and its preference
        // turns off.
        assertFalse(root.shown(R.id.tvGuideOneTime))
        assertFalse(MyPreferences.getInstance(context).getPrefShowGuideInDisco())
        disco.findViewById<View>(R.id.imgDiscoState).performClick()
        assertTrue(lights.isRunning)

        // Hiding the controls hides the custom-disco panel; a tap on the root brings it back.
        disco.findViewById<View>(R.id.btnHideAllView).performClick()
        assertFalse(root.shown(R.id.layoutCustomDisco))
        root.performClick()
        assertTrue(root.shown(R.id.layoutCustomDisco))
    }

    @Test
    fun cameraShowsThePreviewTakesAPhotoAndLightsTheTorch() {
        // Granted before the activity is built, so it opens on the preview and actions rather than
        // on a permission layout.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val camera = controller.get()
        val root = camera.findViewById<View>(android.R.id.content)
        assertTrue(root.shown(R.id.viewFinder) && root.shown(R.id.layoutAction))
        assertFalse(root.shown(R.id.layout_permission_allow) || root.shown(R.id.layout_permission_setting))

        val photo = ByteArrayOutputStream()
        // The inserted photo is expected to get the URI ending in 1, which is where its output
        // stream is registered, so the written bytes can be read back.
        shadowOf(camera.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(camera.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), photo)
        camera.findViewById<View>(R.id.btnTakePicture).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one row was inserted, and it is typed as JPEG.
        assertEquals("image/jpeg", shadowOf(camera.contentResolver).insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(0xFF.toByte(), photo.toByteArray()[0])   // a JPEG
        // The new photo also shows as the preview thumbnail, and a toast confirms the save.
        assertNotNull(camera.findViewById<ImageView>(R.id.imgPreview).drawable)
        assertEquals(context.getString(R.string.the_photo_has_been_saved_to_the_library), ShadowToast.getTextOfLatestToast())

        // The flash button turns on the torch of camera "0" and is marked selected.
        camera.findViewById<View>(R.id.btnTurnOnFlash).performClick()
        assertTrue(torchOn(context))
        assertTrue(camera.findViewById<View>(R.id.btnTurnOnFlash).isSelected)
        // Pausing the screen turns the torch off and clears the button.
        controller.pause()
        assertFalse(torchOn(context))
        assertFalse(camera.findViewById<View>(R.id.btnTurnOnFlash).isSelected)
    }

    @Test
    fun cameraAsksForThePermissionThenSendsARefusalToTheSettings() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val root = camera.findViewById<View>(android.R.id.content)
        // Without the permission, the screen opens on the allow layout with no preview.
        assertTrue(root.shown(R.id.layout_permission_allow))
        assertFalse(root.shown(R.id.viewFinder))

        camera.findViewById<View>(R.id.tv_allow).performClick()
        val request = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The request is answered by hand with a refusal, which moves the screen to the settings
        // layout.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(root.shown(R.id.layout_permission_setting))
        assertFalse(root.shown(R.id.layout_permission_allow))

        camera.findViewById<View>(R.id.tv_open_setting).performClick()
        val settings = shadowOf(camera).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent opens this app's details page through a package: URI.
        assertEquals("package:${context.packageName}", settings.dataString)
    }

    @Test
    fun guideTopicsOpenTheirAnswers() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.layoutGuide3).performClick()
        val topic = shadowOf(guide).nextStartedActivity
        // Tapping topic 3 starts the guide screen again with the topic number as an extra; 0 is
        // only the fallback if the extra is missing.
        assertEquals(3, topic.getIntExtra(Constants.GUIDE, 0))

        // Built with that intent, the guide screen shows topic 3's question and answer.
        val detail = Robolectric.buildActivity(GuideActivity::class.java, topic).setup().get()
        assertEquals(context.getString(R.string.guide_3_title), detail.findViewById<TextView>(R.id.tvQ1Content).text)
        assertEquals(context.getString(R.string.a3_content), detail.findViewById<TextView>(R.id.tvA1Content).text)
        detail.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(detail.isFinishing)
    }
}
