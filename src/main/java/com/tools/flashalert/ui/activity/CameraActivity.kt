/*
 * Shows a camera preview with a shutter and a torch toggle, gated on the camera permission.
 * onResume chooses between the preview and the permission panels on every return, and the
 * permission launcher's result switches panels after a request. showPanel makes exactly one of the
 * three states visible. Captured pictures are written to MediaStore as JPEG and shown in
 * imgPreview, and the torch goes through the FlashLightUtil singleton and is turned off in
 * onPause.
 */
package com.tools.flashalert.ui.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.databinding.ActivityCameraBinding
import com.tools.flashalert.util.FlashLightUtil
import com.tools.flashalert.util.PermissionsHelper

/**
 * Camera with flash: the preview, a shutter that saves the picture to the library, and the torch.
 * Without the camera permission it shows the panel that asks for it, or, once refused for good,
 * the one that opens the app's settings.
 */
class CameraActivity : BaseActivity() {

    private lateinit var binding: ActivityCameraBinding
    private val imageCapture = ImageCapture()

    /**
     * Launched from the Allow button. A denial where shouldShowRequestPermissionRationale is false
     * counts as a permanent refusal and shows the settings panel; any other denial leaves the
     * panels as they were.
     */
    private val requestCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) showCamera()
        else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) showPanel(binding.layoutPermissionSetting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Tracking.logEvent("camera_screen")

        binding.tvAllow.setOnClickListener { requestCamera.launch(Manifest.permission.CAMERA) }
        binding.tvOpenSetting.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        binding.btnTakePicture.setOnClickListener {
            imageCapture.takePicture(ContextCompat.getMainExecutor(this)) { picture -> savePicture(picture) }
        }
        binding.btnTurnOnFlash.setOnClickListener {
            FlashLightUtil.getInstance(this).toggleFlash()
            // The button state is read back from the singleton after the toggle rather than
            // flipped locally, so it shows what toggleFlash actually did.
            binding.btnTurnOnFlash.isSelected = FlashLightUtil.getInstance(this).isTurnOn
        }
    }

    override fun onResume() {
        super.onResume()
        // Once the settings panel is showing it is left alone, so coming back from system settings
        // without granting keeps it. Granting there makes checkCameraPermission true and shows the
        // camera.
        if (PermissionsHelper.checkCameraPermission(this)) showCamera()
        else if (binding.layoutPermissionSetting.visibility != View.VISIBLE) showPanel(binding.layoutPermissionAllow)
    }

    private fun showCamera() = showPanel(null)

    /**
     * Passing null shows the preview, and passing either permission layout shows only that layout,
     * so callers never hide views themselves.
     */
    private fun showPanel(panel: View?) {
        binding.layoutPermissionAllow.visibility = if (panel == binding.layoutPermissionAllow) View.VISIBLE else View.GONE
        binding.layoutPermissionSetting.visibility = if (panel == binding.layoutPermissionSetting) View.VISIBLE else View.GONE
        binding.viewFinder.visibility = if (panel == null) View.VISIBLE else View.GONE
        // The action row copies the viewFinder's visibility, so the shutter and torch buttons
        // appear only with the preview.
        binding.layoutAction.visibility = binding.viewFinder.visibility
    }

    private fun savePicture(picture: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "flash_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // If MediaStore rejects the insert, the method returns before compressing, with no preview
        // update and no toast.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // JPEG quality is 90 out of 100. If openOutputStream returns null nothing is written, but
        // the preview and toast below still run.
        contentResolver.openOutputStream(uri)?.use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        binding.imgPreview.setImageBitmap(picture)
        Toast.makeText(this, R.string.the_photo_has_been_saved_to_the_library, Toast.LENGTH_SHORT).show()
    }

    override fun onPause() {
        // The torch is turned off before super.onPause so it does not stay lit while the screen is
        // in the background, and the button is reset to match.
        FlashLightUtil.getInstance(this).turnOffFlash()
        binding.btnTurnOnFlash.isSelected = false
        super.onPause()
    }
}
