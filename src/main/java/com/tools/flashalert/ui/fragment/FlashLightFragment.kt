/*
 * Shows a flashlight on/off button, opens related screens, and drives a compass readout from the
 * rotation-vector sensor. On view creation it reads the saved theme and the sensor service, sets
 * the flash image, and wires click handlers. Most handlers log an event, show an interstitial
 * through InterAds, then start an activity, and several turn the flash off first. onResume
 * registers the fragment as a sensor listener and onPause removes it. Each rotation-vector event
 * becomes an Azimuth, using the current display rotation, and updates the compass view and degree
 * text, while accuracy callbacks are stored in an observable.
 */
package com.tools.flashalert.ui.fragment

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.FragmentFlashlightBinding
import com.tools.flashalert.model.Azimuth
import com.tools.flashalert.model.DisplayRotation
import com.tools.flashalert.model.RotationVector
import com.tools.flashalert.model.SensorAccuracy
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.CameraActivity
import com.tools.flashalert.ui.activity.DiscoActivity
import com.tools.flashalert.ui.activity.GuideActivity
import com.tools.flashalert.ui.activity.ScreenLightActivity
import com.tools.flashalert.ui.activity.SettingsActivity
import com.tools.flashalert.ui.activity.SosActivity
import com.tools.flashalert.ui.view.ObservableSensorAccuracy
import com.tools.flashalert.util.FlashLightUtil
import com.tools.flashalert.util.MathUtils

import kotlin.math.roundToInt
import kotlin.math.sqrt

class FlashLightFragment : Fragment(), SensorEventListener {

    /**
     * Replaced by the saved theme in initData. Only DARK_THEME and LIGHT_THEME pick a flash image;
     * any other value leaves the image untouched.
     */
    private var curTheme = Constants.DARK_THEME

    /**
     * Assigned in initData, which runs from onViewCreated, so it must be set before onResume and
     * onPause use it.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * Holds NO_CONTACT until the first accuracy callback for the rotation-vector sensor replaces
     * it.
     */
    private val observableSensorAccuracy = ObservableSensorAccuracy(SensorAccuracy.NO_CONTACT)

    private var _binding: FragmentFlashlightBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFlashlightBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracking.logEvent("flashlight_screen")

        // initData must run before setupView, because updateFlashLightStatus reads curTheme.
        initData()
        setupView()
        handleEvent()
    }

    private fun setupView() {
        updateFlashLightStatus()
    }

    /**
     * The image follows both theme and flash state. For example, LIGHT_THEME with the flash on
     * shows img_flash_on_light_theme. Every handler that toggles or turns off the flash calls this
     * afterwards so the image stays in step.
     */
    private fun updateFlashLightStatus() {
        when (curTheme) {
            Constants.DARK_THEME -> {
                binding?.imgFlashStatus?.setImageResource(
                    if (!FlashLightUtil.getInstance(requireContext()).isTurnOn) {
                        R.drawable.img_flash_off
                    } else {
                        R.drawable.img_flash_on
                    }
                )
            }

            Constants.LIGHT_THEME -> {
                binding?.imgFlashStatus?.setImageResource(
                    if (!FlashLightUtil.getInstance(requireContext()).isTurnOn) {
                        R.drawable.img_flash_off_light_theme
                    } else {
                        R.drawable.img_flash_on_light_theme
                    }
                )
            }

            else -> {}
        }
    }

    private fun handleEvent() {
        binding?.btnGuide?.setOnClickListener {
            Tracking.logEvent("flashlight_click_guide")
            InterAds.showInter("inter_screen_flash_light_button_guide") {
                startActivity(Intent(requireContext(), GuideActivity::class.java))
            }
        }

        binding?.btnSettings?.setOnClickListener {
            Tracking.logEvent("flashlight_click_settings")
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        binding?.imgFlashStatus?.setOnClickListener {
            Tracking.logEvent("flashlight_on_off_flash_btn_click")
            // On a camera without flashlight support the click does nothing, and neither the flash
            // nor the image changes.
            if (FlashLightUtil.getInstance(requireContext()).isCameraSupportedForFlashlight()) {
                FlashLightUtil.getInstance(requireContext()).toggleFlash()
                updateFlashLightStatus()
            }
        }

        binding?.btnOpenCamera?.setOnClickListener {
            Tracking.logEvent("flashlight_camera_btn_click")
            // Here the camera screen is started first and the flash is turned off afterwards, both
            // inside the ad callback.
            InterAds.showInter("inter_screen_flash_light_button_camera") {
                showInter(Intent(requireContext(), CameraActivity::class.java))
                FlashLightUtil.getInstance(requireContext()).turnOffFlash()
                updateFlashLightStatus()
            }
        }

        binding?.btnOpenScreenLight?.setOnClickListener {
            Tracking.logEvent("flashlight_screen_light_btn_click")
            // The flash goes off before the screen-light activity starts, and both happen only
            // once the interstitial callback runs.
            InterAds.showInter("inter_screen_flash_light_button_screen_light") {
                FlashLightUtil.getInstance(requireContext()).turnOffFlash()
                updateFlashLightStatus()
                showInter(Intent(requireContext(), ScreenLightActivity::class.java))
            }
        }

        binding?.btnOpenDisco?.setOnClickListener {
            Tracking.logEvent("flashlight_disco_btn_click")
            // For disco and SOS the flash goes off right away, before the interstitial. SOS turns
            // it off a second time inside the callback, just before its activity starts.
            FlashLightUtil.getInstance(requireContext()).turnOffFlash()
            updateFlashLightStatus()
            InterAds.showInter("inter_screen_flash_light_button_disco") {
                showInter(Intent(requireContext(), DiscoActivity::class.java))
            }
        }

        binding?.btnOpenSos?.setOnClickListener {
            Tracking.logEvent("flashlight_sos_btn_click")
            FlashLightUtil.getInstance(requireContext()).turnOffFlash()
            updateFlashLightStatus()
            InterAds.showInter("inter_screen_flash_light_button_sos") {
                FlashLightUtil.getInstance(requireContext()).turnOffFlash()
                showInter(Intent(requireContext(), SosActivity::class.java))
            }
        }
    }

    /**
     * Only starts the activity. The ad itself is handled by InterAds.showInter before this
     * callback is reached.
     */
    private fun showInter(intent: Intent) {
        startActivity(intent)
    }

    private fun initData() {
        curTheme = MyPreferences.getInstance(requireContext()).getPrefTheme()
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * The degree value is rounded before formatting, so 123.6 becomes 124, and the cardinal label
     * is appended after it. Any exception is printed and swallowed.
     */
    internal fun setAzimuth(azimuth: Azimuth) = try {
        binding?.compass?.setAzimuth(azimuth)

        binding?.tvDegree?.text = getString(
            R.string.degrees,
            azimuth.degrees.roundToInt()
        ) + getString(azimuth.cardinalDirection.labelResourceId)

    } catch (e: Exception) {
        print(e.printStackTrace())
    }

    override fun onResume() {
        super.onResume()
        registerSensorListener()
    }

    /**
     * Both rotation-vector and magnetic-field sensors must exist. If either is missing, or
     * registration fails, the compass and degree text are hidden. Only the rotation-vector sensor
     * is actually registered.
     */
    private fun registerSensorListener() {
        val rotationVectorSensor: Sensor? =
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        val magneticFieldSensor: Sensor? =
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        val gravitySensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)

        if (rotationVectorSensor == null) {
            binding?.compass?.visibility = View.GONE
            binding?.tvDegree?.visibility = View.GONE
            return
        }

        if (magneticFieldSensor == null) {
            binding?.compass?.visibility = View.GONE
            binding?.tvDegree?.visibility = View.GONE
            return
        }

        if (!sensorManager.registerListener(
                this,
                rotationVectorSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        ) {
            binding?.compass?.visibility = View.GONE
            binding?.tvDegree?.visibility = View.GONE
        }
    }

    /**
     * The binding is cleared with the view, and every access goes through the nullable getter, so
     * callbacks arriving after teardown become no-ops instead of throwing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with registerSensorListener in onResume, so each resume adds exactly one
        // registration.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val sensor: Sensor? = event?.sensor
        // When the event or its sensor is null, type is null and no branch of the when runs. That
        // makes the later non-null assertions hold.
        val type: Int? = if (event != null && sensor != null) sensor.type else null

        when (type) {
            Sensor.TYPE_ROTATION_VECTOR -> updateCompass(event!!)
            Sensor.TYPE_MAGNETIC_FIELD -> updateMagneticField(event!!)
            Sensor.TYPE_GRAVITY -> {
                showDialogInformation(
                    event!!.values[2]
                )
            }
        }
    }


    private fun updateMagneticField(event: SensorEvent) {
        try {
            val rx: Int = event.values[0].roundToInt()
            val ry: Int = event.values[1].roundToInt()
            val rz: Int = event.values[2].roundToInt()

            // The field strength is the vector length of the rounded components. For example, (3,
            // 4, 0) gives 5.0, which formats as "5".
            val fValue = sqrt((rx * rx + ry * ry + rz * rz).toDouble())

            val formattedValue = String.format("%.0f", fValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * values[0..2] are the rotation vector's x, y and z. The display rotation is passed so the
     * azimuth matches how the screen is turned.
     */
    private fun updateCompass(event: SensorEvent) {
        val azimuth = MathUtils.calculateAzimuth(
            RotationVector(
                event.values[0],
                event.values[1],
                event.values[2]
            ),
            displayRotation
        )
        setAzimuth(azimuth)
    }

    private val displayRotation: DisplayRotation
        get() {
            // A null display or an unrecognized rotation falls back to ROTATION_0.
            return when (displayCompat?.rotation) {
                Surface.ROTATION_90 -> DisplayRotation.ROTATION_90
                Surface.ROTATION_180 -> DisplayRotation.ROTATION_180
                Surface.ROTATION_270 -> DisplayRotation.ROTATION_270
                else -> DisplayRotation.ROTATION_0
            }
        }
    private val displayCompat: Display?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireContext().display
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay
        }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Accuracy changes from other sensors are ignored.
        if (sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            setSensorAccuracy(accuracy)
        }
    }

    private fun setSensorAccuracy(accuracy: Int) {
        setSensorAccuracy(adaptSensorAccuracy(accuracy))
    }

    /**
     * Also callable from elsewhere in the module to set the accuracy directly, bypassing the
     * mapping from platform codes.
     */
    internal fun setSensorAccuracy(sensorAccuracy: SensorAccuracy) {
        observableSensorAccuracy.set(sensorAccuracy)
    }

    /**
     * Any code not listed, including NO_CONTACT from the platform, maps to
     * SensorAccuracy.NO_CONTACT.
     */
    private fun adaptSensorAccuracy(accuracy: Int): SensorAccuracy = when (accuracy) {
        SensorManager.SENSOR_STATUS_ACCURACY_LOW -> SensorAccuracy.LOW
        SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> SensorAccuracy.MEDIUM
        SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> SensorAccuracy.HIGH
        SensorManager.SENSOR_STATUS_UNRELIABLE -> SensorAccuracy.UNRELIABLE
        else -> SensorAccuracy.NO_CONTACT
    }

    private fun showDialogInformation(value: Float) {
    }
}
