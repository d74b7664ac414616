package com.tools.flashalert.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The tick ring of the compass: a short tick every 3 degrees and a longer, thicker one every 30
 * degrees, drawn inward from the edge of the largest circle that fits the view.
 */
class AngleLinesView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    /**
     * Minor ticks are 1 dp wide at alpha 150 of 255, dimmer than the major ticks.
     */
    private val minorPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        alpha = 150
        strokeWidth = dpToPx(1).toFloat()
    }
    private val majorPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        strokeWidth = dpToPx(2).toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2F
        val centerY = height / 2F
        // A 300 x 400 view gives a radius of about 150 (less the major stroke, so the round caps
        // stay inside), minor ticks about 150 * 0.06 = 9 long and major ones 18.
        val radius = min(width, height) / 2F - majorPaint.strokeWidth
        val minorLength = radius * 0.06F
        val majorLength = radius * 0.12F
        // Each tick is drawn pointing up from the centre, then the canvas turns by one step, so
        // 120 steps of 3 degrees go once round the circle. Tick 0 is at the top (north).
        canvas.save()
        for (step in 0 until 360 / STEP_DEGREES) {
            // Every tenth step is major: 0, 30, 60 ... 330 degrees, 12 in all.
            val isMajor = (step * STEP_DEGREES) % MAJOR_DEGREES == 0
            val length = if (isMajor) majorLength else minorLength
            canvas.drawLine(
                centerX,
                centerY - radius,
                centerX,
                centerY - radius + length,
                if (isMajor) majorPaint else minorPaint
            )
            canvas.rotate(STEP_DEGREES.toFloat(), centerX, centerY)
        }
        // Returns to the matrix saved before the loop, so the rotations don't stay on the canvas.
        canvas.restore()
    }

    // Converts from Density Pixels to Pixel
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Truncates toward zero: 1 dp at density 2.75 is 2 px.
        return (dp * density).toInt()
    }

    companion object {
        private const val STEP_DEGREES = 3
        private const val MAJOR_DEGREES = 30
    }
}
