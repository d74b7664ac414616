/*
 * Runs Play in-app updates for one activity from its lifecycle callbacks. onCreate registers a
 * result launcher and fetches update info. It then starts an immediate flow when the installed
 * version is more than 10 days stale and immediate updates are allowed, or otherwise a flexible
 * flow watched by mUpdateListener. When a flexible download is finished, the listener or onResume
 * passes this observer to IConfirmUpdate, and confirmUpdateFlexible installs it. The lazily
 * created appUpdateManager is shared by every step, and no flow can start until the launcher has
 * been registered.
 */
package com.tech.libAds

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Lifecycle observer that runs Play in-app updates for one activity; every lifecycle step but
 * onDestroy is gated by the remote config flag "isEnableInAppUpdate".
 */
class InAppUpdateObserver(
    private val activity: AppCompatActivity,
    private val iConfirmUpdate: IConfirmUpdate
) : DefaultLifecycleObserver {

    /**
     * Set only by registerActivityResultUpdate; runUpdateApp checks isInitialized before using it.
     */
    private lateinit var mAppUpdateResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private val tag = "InAppUpdateObserver"

    interface IConfirmUpdate {
        fun onShowUiConfirmUpdate(inAppUpdate: InAppUpdateObserver)
    }

    private val mRegistry: ActivityResultRegistry by lazy { activity.activityResultRegistry }

    /**
     * Fires on each install state change. On DOWNLOADED it unregisters itself before prompting, so
     * later state changes don't call onShowUiConfirmUpdate again.
     */
    val mUpdateListener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { state ->
            println("$tag - InstallStateUpdatedListener: ${state.toString()}")
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                removeUpdateListener()
                iConfirmUpdate.onShowUiConfirmUpdate(this@InAppUpdateObserver)
            }
        }

    /**
     * The first access creates the manager and registers mUpdateListener, even on the immediate
     * path. With the flag off, this first access happens in onDestroy, which creates the manager
     * only to unregister the listener.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(activity).apply {
            this.registerListener(mUpdateListener)
        }
    }

    private fun enableInAppUpdate(enable: () -> Unit) {
        // Read again on every callback, so a change to the flag takes effect at the next lifecycle
        // step.
        val isEnable = Firebase.remoteConfig.getBoolean("isEnableInAppUpdate")
        if (isEnable) {
            enable()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        enableInAppUpdate {
            println("$tag - onCreate")
            // Must run in onCreate, because ActivityResultRegistry.register with a LifecycleOwner
            // throws once the owner has reached STARTED.
            registerActivityResultUpdate(owner)
            startCheckUpdateApp()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        enableInAppUpdate {
            println("$tag - onResume")
            askUserConfirmUpdateIfNeed()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Not gated: the flag may have turned off since onCreate registered the listener.
        println("$tag - onDestroy")
        removeUpdateListener()
    }

    /**
     * Installs a flexible update that has already downloaded; meant to follow
     * onShowUiConfirmUpdate.
     */
    fun confirmUpdateFlexible() {
        println("$tag - confirmUpdateFlexible")
        appUpdateManager.completeUpdate()
    }

    private fun registerActivityResultUpdate(owner: LifecycleOwner) {
        println("$tag - registerActivityResultUpdate")
        mAppUpdateResultLauncher = mRegistry.register(
            "key",
            owner,
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            println("$tag - mAppUpdateResultLauncher result = ${result.resultCode}")
            when (result.resultCode) {
                RESULT_OK -> {

                }

                RESULT_CANCELED -> {

                }

                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {

                }
            }
        }
    }

    private fun startCheckUpdateApp() {
        println("$tag - startCheckUpdateApp")
        // The info arrives asynchronously through a Play Core Task; only the success listener is
        // attached.
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { info ->
            println("$tag - startCheckUpdateApp - addOnSuccessListener")
            println("$tag - startCheckUpdateApp - 1.UpdateAvailability = ${info.updateAvailability()}")
            println("$tag - startCheckUpdateApp - 2.OutDateDay = ${info.clientVersionStalenessDays()}")
            println("$tag - startCheckUpdateApp - 3.IsImmediate = ${info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}")
            println("$tag - startCheckUpdateApp - 4.IsFlexible = ${info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}")

            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // A null staleness counts as 0, so it never selects IMMEDIATE. For example, 11
                // days with immediate allowed gives IMMEDIATE; 10 days, or null, falls through to
                // FLEXIBLE if allowed; if neither type is allowed, nothing starts.
                val outDateDay = info.clientVersionStalenessDays() ?: 0
                val isImmediate = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                val isFlexible = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

                if (outDateDay > 10 && isImmediate) {
                    runUpdateApp(info, AppUpdateType.IMMEDIATE)
                } else if (isFlexible) {
                    // Registered before the flow starts so that the DOWNLOADED state is observed.
                    registerUpdateListener()
                    runUpdateApp(info, AppUpdateType.FLEXIBLE)
                }
            }
        }
    }

    private fun runUpdateApp(appUpdateInfo: AppUpdateInfo, appUpdateType: Int) {
        println("$tag - runUpdateApp - type = $appUpdateType")
        // Requires mAppUpdateResultLauncher, which onCreate sets only with the flag on; onResume
        // can get here after the flag turned on later, and then no flow starts.
        if (!::mAppUpdateResultLauncher.isInitialized) return
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            mAppUpdateResultLauncher,
            AppUpdateOptions.newBuilder(appUpdateType).build()
        )
    }

    private fun askUserConfirmUpdateIfNeed() {
        // Fetches fresh update info on every resume, independent of the flow started in onCreate.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            println("$tag - askUserConfirmUpdateIfNeed = ${info.updateAvailability()}")

            // This state means an update flow started by this app is still running, so it is
            // resumed as IMMEDIATE.
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                println("$tag - askUserConfirmUpdateIfNeed - DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
                runUpdateApp(info, AppUpdateType.IMMEDIATE)
            } else {
                // A finished flexible download is checked on each resume, so the prompt appears
                // again every time until the update is installed.
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    println("$tag - askUserConfirmUpdateIfNeed - DOWNLOADED - onShowUiConfirmUpdate")
                    iConfirmUpdate.onShowUiConfirmUpdate(this@InAppUpdateObserver)
                }
            }
        }
    }


    private fun removeUpdateListener() {
        println("$tag - removeUpdateListener")
        // Called both from the listener on DOWNLOADED and from onDestroy.
        appUpdateManager.unregisterListener(mUpdateListener)
    }

    private fun registerUpdateListener() {
        println("$tag - registerUpdateListener")
        appUpdateManager.registerListener(mUpdateListener)
    }
}
