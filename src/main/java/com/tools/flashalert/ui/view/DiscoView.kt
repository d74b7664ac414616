package com.tools.flashalert.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Disco lights: a background that flashes through a colour palette with a ring of coloured spots
 * turning around a centre spot. Each frame moves every colour one palette step on and turns the
 * ring by 15 degrees. Frames only advance between start() and stop(); stopped, the last frame
 * stays on screen.
 */
class DiscoView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    var isRunning: Boolean = false
        private set

    private val palette: IntArray = intArrayOf(
        Color.parseColor("#FF1744"),
        Color.parseColor("#FF9100"),
        Color.parseColor("#FFEA00"),
        Color.parseColor("#00E676"),
        Color.parseColor("#00E5FF"),
        Color.parseColor("#2979FF"),
        Color.parseColor("#D500F9"),
        Color.parseColor("#F50057")
    )
    private val spotPaint: Paint = Paint().apply { isAntiAlias = true }
    private var frame = 0
    /**
     * The default level 4 gives 1000 / 5 = 200 ms per frame.
     */
    private var frameInterval = frameIntervalFor(DEFAULT_SPEED)

    private val frameHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after every frame, so only removeCallbacks ends the chain.
     */
    private val nextFrame = object : Runnable {
        override fun run() {
            frame++
            invalidate()
            frameHandler.postDelayed(this, frameInterval)
        }
    }

    /**
     * Starts the colour cycle from the frame it was stopped on. Calling it while running changes
     * nothing.
     */
    fun start() {
        if (isRunning) return
        isRunning = true
        // The first change comes one interval after start(), not at once.
        frameHandler.postDelayed(nextFrame, frameInterval)
    }

    /**
     * Pauses on the current frame.
     */
    fun stop() {
        isRunning = false
        frameHandler.removeCallbacks(nextFrame)
    }

    /**
     * Higher levels change colours faster: level 0 shows one frame a second, level 4 one every 200
     * ms, and from level 19 on the 50 ms floor applies. A running view switches to the new pace
     * at once.
     */
    fun setSpeed(level: Int) {
        frameInterval = frameIntervalFor(level)
        if (isRunning) {
            // Removing the pending frame first keeps a single chain; posting alone would run two
            // and double the pace.
            frameHandler.removeCallbacks(nextFrame)
            frameHandler.postDelayed(nextFrame, frameInterval)
        }
    }

    private fun frameIntervalFor(level: Int): Long {
        // Integer division: level 2 gives 1000 / 3 = 333 ms.
        return (MAX_FRAME_INTERVAL / (level + 1)).coerceAtLeast(MIN_FRAME_INTERVAL)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(palette[frame % palette.size])

        val centerX = width / 2F
        val centerY = height / 2F
        // The shorter side bounds the ring: 1/3 + 1/8 = 11/24 of it is under half, so the spots
        // stay inside the view.
        val size = min(width, height)
        // On a 600 px wide view the ring has radius 200 and the spots radius 75.
        val ringRadius = size / 3F
        val spotRadius = size / 8F
        // The spots sit 360 / 6 = 60 degrees apart, and the whole ring turns 15 degrees a frame.
        val ringAngle = Math.toRadians((frame * RING_STEP_DEGREES) % 360.0)
        for (i in 0 until SPOT_COUNT) {
            val angle = ringAngle + 2 * Math.PI * i / SPOT_COUNT
            // Each spot is a few palette steps ahead of the background, so it never matches it.
            spotPaint.color = palette[(frame + i + 1) % palette.size]
            canvas.drawCircle(
                centerX + (ringRadius * cos(angle)).toFloat(),
                centerY + (ringRadius * sin(angle)).toFloat(),
                spotRadius,
                spotPaint
            )
        }
        // The centre spot uses the colour half the palette away from the background.
        spotPaint.color = palette[(frame + palette.size / 2) % palette.size]
        canvas.drawCircle(centerX, centerY, spotRadius, spotPaint)
    }

    override fun onDetachedFromWindow() {
        // A view that left the window must not keep posting frames.
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_SPEED = 4
        private const val MAX_FRAME_INTERVAL = 1000L
        private const val MIN_FRAME_INTERVAL = 50L
        private const val SPOT_COUNT = 6
        private const val RING_STEP_DEGREES = 15
    }
}
