/*
 * Blinks the device torch on a background coroutine in three patterns: a fixed on/off cycle read
 * from preferences for the call, SMS or notification source, a list of delays parsed from a
 * dash-separated string, or an SOS cycle with equal on and off times. One shared instance holds
 * the camera manager, the camera id, the single running Job, and the volatile stop and pause
 * flags. Each start method clears the stop flag, cancels the previous job and launches a new one.
 * stopFlash only raises the flag, which the loop checks between cycles.
 */
package com.tools.flashalert.util

import android.content.Context
import android.hardware.camera2.CameraManager
import android.util.Log
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.preferences.MyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewFlashLightUtil(private val mContext: Context) {

    private var mCamera: CameraManager? = null
    private var timeOn: Long = 0
    private var timeOff: Long = 0
    /**
     * The loop reads this on an IO thread and callers write it; each start method clears it.
     */
    @Volatile
    private var isStop: Boolean = false
    /**
     * While this is true, the music loop skips its body without using up delays, so resuming
     * continues at the same entry.
     */
    @Volatile
    private var isPausingMusic = false
    private var loop: Job? = null
    private var durationSos = 1000L
    private var cameraId: String = ""

    companion object {
        @Volatile
        private var instance: NewFlashLightUtil? = null

        fun getInstance(context: Context): NewFlashLightUtil {
            // The locked re-check keeps two first callers from building two instances; the context
            // passed on the first call is the one kept.
            return instance ?: synchronized(this) {
                instance ?: NewFlashLightUtil(context).also {
                    instance = it
                }
            }
        }
    }

    fun pauseFlashWithMusic(isPause: Boolean) {
        isPausingMusic = isPause
    }

    private val camera: CameraManager?
        get() {
            // The manager is initialized on first use; if that failed, the getter returns null and
            // the torch calls do nothing.
            if (null == mCamera) {
                initCamera()
            }
            return mCamera
        }

    private fun initCamera() {
        try {
            if (null == mCamera) {
                val manager = mContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                mCamera = manager
                val cameraIds = manager.cameraIdList
                cameraId = if (cameraIds.isNotEmpty()) cameraIds[0] else ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun turnOnFlash() {
        try {
            camera?.setTorchMode(cameraId, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun turnOffFlash() {
        try {
            camera?.setTorchMode(cameraId, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopFlash() {
        isStop = true
    }

    /**
     * Each call launches a new loop and cancels the one an earlier call launched, so resetting
     * isStop here never revives an older loop.
     */
    fun repeat(comeFrom: Int) {
        try {
            isStop = false
            // 0: call, 1: SMS, 2: notification
            when (comeFrom) {
                Constants.FROM_CALL -> {
                    timeOn = MyPreferences.getInstance(mContext).getPrefCallTimeOn()
                    timeOff = MyPreferences.getInstance(mContext).getPrefCallTimeOff()
                }

                Constants.FROM_SMS -> {
                    timeOn = MyPreferences.getInstance(mContext).getPrefSmsTimeOn()
                    timeOff = MyPreferences.getInstance(mContext).getPrefSmsTimeOff()
                }

                Constants.FROM_NOTIFICATION -> {
                    timeOn = MyPreferences.getInstance(mContext).getPrefNotificationTimeOn()
                    timeOff = MyPreferences.getInstance(mContext).getPrefNotificationTimeOff()
                }
            }
            // A saved on time of 50 and off time of 300 give a 100 ms flash and a 300 ms gap.
            if (timeOn < 100) timeOn = 100
            if (timeOff < 100) timeOff = 100
            loop?.cancel()
            loop = CoroutineScope(Dispatchers.IO).launch {
                // The flag is checked only here, so after stopFlash the current cycle finishes and
                // leaves the torch off.
                while (!isStop) {
                    turnOnFlash()
                    delay(timeOn)
                    turnOffFlash()
                    delay(timeOff)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isStop = true
            turnOffFlash()
        }
    }

    fun repeatWithMusic(musicDelay: String) {
        try {
            isStop = false
            val arrayDelay: ArrayList<String> = ArrayList()
            // For "200-300-400", each pass waits one delay dark and then lights for the next: 200
            // dark, 300 lit, then 400 dark, after which the empty list stops the loop with the
            // torch off.
            arrayDelay.addAll(musicDelay.split("-"))
            Log.e("ANCUTKO", "Come here")
            loop?.cancel()
            loop = CoroutineScope(Dispatchers.IO).launch {
                while (!isStop) {
                    Log.e("ANCUTKO", "Come here${isPausingMusic}")
                    if (!isPausingMusic) {
                        if (arrayDelay.isNotEmpty()) {
                            delay(arrayDelay.first().toLong())
                            arrayDelay.removeFirst()
                        } else {
                            turnOffFlash()
                            stopFlash()
                        }
                        // Skips lighting when the list ran out on the dark delay just before.
                        if (!isStop) turnOnFlash()
                        if (arrayDelay.isNotEmpty()) {
                            delay(arrayDelay.first().toLong())
                            arrayDelay.removeFirst()
                        } else {
                            stopFlash()
                        }
                        turnOffFlash()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isStop = true
            turnOffFlash()
        }
    }

    fun repeatSos() {
        try {
            isStop = false
            loop?.cancel()
            loop = CoroutineScope(Dispatchers.IO).launch {
                while (!isStop) {
                    turnOnFlash()
                    delay(durationSos)
                    turnOffFlash()
                    delay(durationSos)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isStop = true
            turnOffFlash()
        }
    }

    /**
     * False before any loop starts; true after stopFlash, after a music list runs out, or after a
     * start method throws.
     */
    fun getIsStop(): Boolean {
        return isStop
    }

    fun setDurationSos(duration: Long) {
        durationSos = duration
    }

}
