/*
 * Shows a dialog fragment at 90% of screen width whose title bolds one word and whose two buttons
 * report taps to a CallbackListener set by the caller. The style is set in onCreate, the layout is
 * inflated in onCreateView, the title and buttons are wired in onViewCreated, and onStart sizes
 * the window once the dialog exists. Callers must call setCallbackListener to receive tap events;
 * without it, taps are ignored.
 */
package com.tools.flashalert.ui.dialog

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.tools.flashalert.R
import com.tools.flashalert.databinding.DialogSelectAppBinding

class SelectAppDialog : DialogFragment() {

    private lateinit var binding: DialogSelectAppBinding

    /**
     * Stays null until setCallbackListener is called; clicks then do nothing because of the safe
     * call.
     */
    private var callbackListener: CallbackListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog is built, so the custom style applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomDialogStyle)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog?.let {
            // 90% of screen width, e.g. 1080 px gives 972 px; falls back to MATCH_PARENT if the
            // fragment has no context.
            val width = context?.resources?.displayMetrics?.widthPixels?.times(0.9)?.toInt() ?: WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            it.window?.setLayout(width, height)
            it.window?.setDimAmount(0.6f) // 60% dim
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val part1 = getString(R.string.select)
        val part2 = getString(R.string.apps)
        val part3 = getString(R.string.to_enable_flash_on_notification)

        val fullText = "$part1 $part2 $part3"
        val spanText = SpannableString(fullText)

        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_bold) ?: Typeface.DEFAULT

        // part2 is always found because fullText is built from it; indexOf returns its first
        // occurrence.
        val start = fullText.indexOf(part2)
        val end = start + part2.length

        // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either edge.
        spanText.setSpan(CustomTypefaceSpan(boldTypeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTitle.text = spanText

        binding.btnGoToHome.setOnClickListener { callbackListener?.onBtnGoToHomeClicked() }

        binding.btnSelectApp.setOnClickListener { callbackListener?.onBtnSelectAppClicked() }
    }

    fun setCallbackListener(callbackListener: CallbackListener) {
        this.callbackListener = callbackListener
    }

    abstract class CallbackListener {
        abstract fun onBtnGoToHomeClicked()

        abstract fun onBtnSelectAppClicked()
    }

    /**
     * Applies the font in both the measure and draw passes so measured and drawn widths match; the
     * fake-bold flag thickens the glyphs further.
     */
    private class CustomTypefaceSpan(private val customTypeface: Typeface) : MetricAffectingSpan() {
        override fun updateMeasureState(tp: TextPaint) {
            tp.typeface = customTypeface
            tp.flags = tp.flags or Paint.FAKE_BOLD_TEXT_FLAG
        }

        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = customTypeface
            tp.flags = tp.flags or Paint.FAKE_BOLD_TEXT_FLAG
        }
    }
}
