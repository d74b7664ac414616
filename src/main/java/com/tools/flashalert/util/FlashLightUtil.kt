/*
 * Drives the camera torch through CameraManager, either switching it directly or blinking it from
 * a self-reposting runnable on a main-thread Handler. A single shared instance comes from
 * getInstance, the torch camera is resolved lazily on first use, and isTurnOn records the state
 * last requested. repeat starts the blinking loop, which toggles the torch every sosDuration, and
 * the AndRemoveCallback methods stop that loop before setting a fixed state. Every camera call
 * catches and prints exceptions instead of propagating them.
 */
package com.tools.flashalert.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.tools.flashalert.R

class FlashLightUtil(private val mContext: Context) {

    private var handler: Handler = Handler(Looper.getMainLooper())
    private var mCamera: CameraManager? = null
    /**
     * Empty when the device reports no cameras; initCamera fills it.
     */
    private var cameraId = ""
    /**
     * Delay in milliseconds between toggles, the first one included.
     */
    private var sosDuration: Long = 1000
    var isTurnOn: Boolean = false
        private set
    private var isRepeating: Boolean = false
    private var timeOn: Long = 0
    private var timeOff: Long = 0

    /**
     * Lazily resolves the CameraManager, so the first torch call performs initialization.
     */
    private val camera: CameraManager?
        get() {
            if (mCamera == null) {
                initCamera()
            }

            return mCamera
        }

    private fun initCamera() {
        try {
            if (mCamera == null) {
                mCamera = mContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                mCamera?.let { cameraManager ->
                    val list = cameraManager.cameraIdList
                    // Only the first listed camera id is used for the torch.
                    cameraId = if (list.isNotEmpty()) list[0] else ""
                }
            }
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }
    }

    /*
    * turnOn flash light mode
    * */
    fun turnOnFlash() {
        try {
            setIsTurnOn(true)
            camera?.let {
                it.setTorchMode(cameraId, true)
            }
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }
    }

    /*
    * turnOff flash light mode
    * */
    fun turnOffFlash() {
        try {
            setIsTurnOn(false)
            camera?.let {
                it.setTorchMode(cameraId, false)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setIsTurnOn(isOn: Boolean) {
        isTurnOn = isOn
    }

    fun isCameraSupportedForFlashlight(): Boolean {
        val hasFlash = mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (!hasFlash) {
            Toast.makeText(mContext, mContext.getString(R.string.no_flash_available), Toast.LENGTH_SHORT).show()
        }
        return hasFlash
    }

    fun repeat() {
        try {
            // The guard keeps a second call from starting a parallel loop; only removeCallBack
            // clears it.
            if (!isRepeating) {
                isRepeating = true
                handler.removeCallbacksAndMessages(null)
                isTurnOn = false
                // Resetting isTurnOn means the first toggle turns the torch on: with sosDuration
                // 1000 it lights at 1000 ms and goes off at 2000 ms, so one full blink takes twice
                // sosDuration.
                handler.postDelayed({ myRunnable() }, sosDuration)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            handler.removeCallbacksAndMessages(null)
        }
    }

    fun setSosDuration(duration: Long) {
        sosDuration = duration
    }

    /**
     * Reposts itself after each toggle, so the loop runs until the handler's callbacks are
     * removed.
     */
    private fun myRunnable() {
        toggleFlash()
        handler.postDelayed({ myRunnable() }, sosDuration)
    }

    fun toggleFlash() {
        try {
            // Flips the recorded state and passes it to the private overload, which records it
            // again and applies it to the torch.
            val newState = !isTurnOn
            isTurnOn = newState
            toggleFlash(newState)
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }
    }

    private fun toggleFlash(isTurnOn: Boolean) {
        try {
            setIsTurnOn(isTurnOn)

            camera?.let {
                it.setTorchMode(cameraId, isTurnOn)
            }
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }
    }

    private fun removeCallBack() {
        isRepeating = false
        handler.removeCallbacksAndMessages(null)
    }

    fun turnOffFlashAndRemoveCallBack() {
        try {
            removeCallBack()

            setIsTurnOn(false)
            camera?.let {
                it.setTorchMode(cameraId, false)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun turnOnFlashAndRemoveCallback() {
        try {
            removeCallBack()
            setIsTurnOn(true)
            camera?.let {
                it.setTorchMode(cameraId, true)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: FlashLightUtil? = null

        /**
         * Double-checked locking on the volatile field; the context from the first call is kept
         * for the life of the process.
         */
        fun getInstance(context: Context): FlashLightUtil {
            if (instance == null) {
                synchronized(FlashLightUtil::class.java) {
                    if (instance == null) {
                        instance = FlashLightUtil(context)
                    }
                }
            }
            return instance!!
        }

    }
}
