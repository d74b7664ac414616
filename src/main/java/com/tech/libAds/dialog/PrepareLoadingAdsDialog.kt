package com.tech.libAds.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.tech.libAds.R

/**
 * The full-screen "Loading ad…" cover shown just before a full-screen ad.
 */
class PrepareLoadingAdsDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_prepair_loading_ads)
        // Back presses and outside touches cannot close it, so the caller must dismiss it.
        setCancelable(false)
        // Set after setContentView so the window fills the screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
