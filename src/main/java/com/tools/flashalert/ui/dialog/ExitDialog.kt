/*
 * Shows an exit-confirmation dialog whose layout variant and ad slot are chosen from a
 * remote-config number. onCreateView inflates the binding, and onViewCreated logs a screen event
 * and then calls setupViewBig. setupViewBig picks which of two button rows is visible and which
 * container, if any, gets a native ad. Both rows lead to the same Exit and Cancel handlers, and
 * Exit dismisses the dialog and also finishes the host activity.
 */
package com.tools.flashalert.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.databinding.DialogExitAppNativeBigBinding
import com.tools.flashalert.util.RemoteConfigUtil

class ExitDialog() : DialogFragment() {

    private lateinit var bindingBig: DialogExitAppNativeBigBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog window is created.
        setStyle(STYLE_NORMAL, R.style.ExitDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the window exists, so the dialog sizes itself to its content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingBig = DialogExitAppNativeBigBinding.inflate(inflater, container, false)
        return bindingBig.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracking.logEvent("dialog_exit_screen")
        setupViewBig()
    }

    /**
     * If the "space_screen_exit" ad is ready, it is shown in the given container and layoutExit is
     * hidden. Otherwise adView is hidden and layoutExit is shown instead.
     */
    private fun setUpAds(view: FrameLayout) {
        if (BannerNativeAds.isAdReady("space_screen_exit")) {
            BannerNativeAds.show(
                view,
                "space_screen_exit"
            )
            bindingBig.layoutExit.isVisible = false
        } else {
            bindingBig.adView.isVisible = false
            bindingBig.layoutExit.isVisible = true
        }
    }

    private fun setupViewBig() {
        Log.d("DevLog", "setupViewBig: ${RemoteConfigUtil.getCurrentNumberShowPopUpExit()}")
        // For example, 2 keeps the lnItem row and places the ad in adViewBot, while 4 switches to
        // lnItemNew with the ad in adView. Any value outside 1–4 shows lnItem and requests no ad.
        when (RemoteConfigUtil.getCurrentNumberShowPopUpExit()) {
            1L -> {
                bindingBig.lnItemNew.isVisible = false
                bindingBig.lnItem.isVisible = true
                setUpAds(bindingBig.adView)
            }

            2L -> {
                bindingBig.lnItemNew.isVisible = false
                bindingBig.lnItem.isVisible = true
                setUpAds(bindingBig.adViewBot)
            }

            3L -> {
                bindingBig.lnItemNew.isVisible = false
                bindingBig.lnItem.isVisible = true
                setUpAds(bindingBig.adView)
            }

            4L -> {
                bindingBig.lnItemNew.isVisible = true
                bindingBig.lnItem.isVisible = false
                setUpAds(bindingBig.adView)
            }

            else -> {
                bindingBig.lnItemNew.isVisible = false
                bindingBig.lnItem.isVisible = true
            }
        }

        bindingBig.tvExit.setOnClickListener {
            Tracking.logEvent("dialog_exit_exit_btn_click")
            dismiss()
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            requireActivity().finish()
        }
        bindingBig.tvCancel.setOnClickListener {
            Tracking.logEvent("dialog_exit_cancel_btn_click")
            dismiss()
        }

        // The new row forwards to the old row's buttons, so the tracking and exit logic live in
        // only one place.
        bindingBig.tvExitNew.setOnClickListener {
            bindingBig.tvExit.performClick()
        }
        bindingBig.tvCancelNew.setOnClickListener {
            bindingBig.tvCancel.performClick()
        }
    }

}
