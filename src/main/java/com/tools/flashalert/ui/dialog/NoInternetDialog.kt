/*
 * Shows a centered, full-width, untitled dialog on a transparent background and hands its skip and
 * try-again taps to the two lambdas passed in.
 */
package com.tools.flashalert.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.view.Window
import com.tools.flashalert.databinding.DialogNoInternetBinding

class NoInternetDialog(
    context: Context,
    onClickOk: () -> Unit,
    onClickNo: () -> Unit
) : Dialog(context) {

    private var binding = DialogNoInternetBinding.inflate(layoutInflater)

    init {
        // Must precede setContentView, since window features can't be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Neither button closes the dialog; the callbacks decide that.
        binding.btnSkip.setOnClickListener { onClickNo.invoke() }
        binding.btnTryAgain.setOnClickListener { onClickOk.invoke() }
    }
}
