package com.tools.flashalert.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds one VerticalSeekbarCustom and gives it the wrapper's full inner height as the length of
 * its track, whatever the bar's own layout size says. The bar is as thick as it needs, up to the
 * wrapper's inner width, and is centred across it. Holding anything else, it is a plain
 * FrameLayout.
 */
class VerticalSeekBarWrapper(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    /**
     * The layout only applies to exactly one child of this type; anything else falls back to
     * FrameLayout.
     */
    private val seekBar: VerticalSeekbarCustom?
        get() = if (childCount == 1) getChildAt(0) as? VerticalSeekbarCustom else null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val seekBar = seekBar
        if (seekBar == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom
        // The bar turns the specs itself, so it is asked for "as wide as needed" by "all the
        // height": a 60 x 400 wrapper with no padding gets a bar up to 60 wide and exactly 400
        // high.
        seekBar.measure(
            getChildMeasureSpec(widthMeasureSpec, horizontalPadding, LayoutParams.WRAP_CONTENT),
            getChildMeasureSpec(heightMeasureSpec, verticalPadding, LayoutParams.MATCH_PARENT)
        )
        // resolveSize keeps the parent's limits: under an exact spec the wrapper takes that size,
        // whatever the bar measured.
        setMeasuredDimension(
            resolveSize(seekBar.measuredWidth + horizontalPadding, widthMeasureSpec),
            resolveSize(seekBar.measuredHeight + verticalPadding, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val seekBar = seekBar
        if (seekBar == null) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        // Centred across the inner width: a 40 wide bar in a 60 wide wrapper starts at x = 10.
        val innerWidth = right - left - paddingLeft - paddingRight
        // Integer division: an odd leftover puts the extra pixel on the right, e.g. a 41 wide bar
        // in 60 starts at x = 9.
        val childLeft = paddingLeft + (innerWidth - seekBar.measuredWidth) / 2
        seekBar.layout(
            childLeft,
            paddingTop,
            childLeft + seekBar.measuredWidth,
            paddingTop + seekBar.measuredHeight
        )
    }
}
