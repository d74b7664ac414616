/*
 * Shows a one-button tutorial dialog fragment at 90% of screen width with a title that bolds one
 * word. The style is set in onCreate, the layout is inflated in onCreateView, the title and button
 * are wired in onViewCreated, and the window is sized in onStart, after the dialog exists. Tapping
 * the button only dismisses it; no result is reported.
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
import com.tools.flashalert.databinding.DialogSelectAppTutorialBinding

class SelectAppTutorialDialog : DialogFragment() {

    private lateinit var binding: DialogSelectAppTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogStyle)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog?.let {
            // For a 1440 px wide screen this gives 1296 px; without a context it becomes
            // MATCH_PARENT.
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
        // binding is lateinit, so it must not be read before this runs.
        binding = DialogSelectAppTutorialBinding.inflate(inflater, container, false)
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

        // Finds the first occurrence of part2, which is always present since fullText contains it,
        // so start is never -1.
        val start = fullText.indexOf(part2)
        val end = start + part2.length

        spanText.setSpan(CustomTypefaceSpan(boldTypeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTitle.text = spanText

        binding.btnGotIt.setOnClickListener { dismiss() }
    }

    /**
     * Sets the typeface and fake-bold flag in both passes; setting them only for drawing would
     * leave the layout measured with the plain font.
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
