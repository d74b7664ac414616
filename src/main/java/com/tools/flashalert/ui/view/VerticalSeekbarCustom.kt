package com.tools.flashalert.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.tools.flashalert.R

/**
 * A SeekBar standing upright. It measures, lays out and draws itself as an ordinary horizontal
 * SeekBar turned by seekBarRotation: 90 puts progress 0 at the top, 270 puts it at the bottom.
 * Inside the bar's own (unturned) frame the track still runs along x, so paddingLeft and
 * paddingRight are the padding at the two ends of the track.
 */
class VerticalSeekbarCustom(context: Context, attributeSet: AttributeSet?) : AppCompatSeekBar(context, attributeSet) {

    /**
     * Used when the attribute is absent.
     */
    private var rotationAngle: Int = ROTATION_90
    private var seekBarChangeListener: OnSeekBarChangeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VerticalSeekBar)
        // Only 90 and 270 stand the bar upright; any other value is taken as 90.
        rotationAngle = if (typedArray.getInt(R.styleable.VerticalSeekBar_seekBarRotation, ROTATION_90) == ROTATION_270) {
            ROTATION_270
        } else {
            ROTATION_90
        }
        typedArray.recycle()
    }

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        // Kept here as well, because the touch handling below replaces the one that would report
        // start and stop of tracking.
        seekBarChangeListener = l
        // Passed on as well, so progress changes still reach onProgressChanged.
        super.setOnSeekBarChangeListener(l)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The horizontal bar is measured with the height as its length and the width as its
        // thickness, and the result is turned back: a 40 x 300 box gives a bar 300 long and 40
        // thick, reported as 40 x 300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Swapping back reports the thickness as width and the length as height.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The track and thumb are placed for the unturned frame, whose width is the view height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onDraw(canvas: Canvas) {
        // Maps the unturned frame onto the view. At 90 the point (x, y) lands at (width - y, x),
        // so the track start is at the top; at 270 it lands at (y, height - x), start at the
        // bottom.
        if (rotationAngle == ROTATION_90) {
            canvas.rotate(90F)
            canvas.translate(0F, -width.toFloat())
        } else {
            canvas.rotate(-90F)
            canvas.translate(-height.toFloat(), 0F)
        }
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar consumes nothing, so its touches fall through to the parent.
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                seekBarChangeListener?.onStartTrackingTouch(this)
                // The down event moves the progress too, so a tap jumps the thumb to the touch.
                trackTouch(event)
            }

            MotionEvent.ACTION_MOVE -> trackTouch(event)

            MotionEvent.ACTION_UP -> {
                trackTouch(event)
                stopTracking()
            }

            // A cancelled gesture keeps the last progress set by a move.
            MotionEvent.ACTION_CANCEL -> stopTracking()
        }
        // Consuming every event, ACTION_DOWN included, keeps MOVE and UP events arriving.
        return true
    }

    /**
     * Sets the progress from the touch's y. With height 300, paddings 0 and max 100, y = 75 gives
     * 25 at rotation 90 and 75 at rotation 270. The listener sees fromUser = false, since a
     * subclass cannot set that flag.
     */
    private fun trackTouch(event: MotionEvent) {
        // paddingLeft and paddingRight lie along the track, which runs down the view's height; a
        // zero or negative length returns before dividing.
        val length = height - paddingLeft - paddingRight
        if (length <= 0) return
        // At 270 the track starts at the bottom, so y is measured upward from there.
        val position = if (rotationAngle == ROTATION_90) event.y else height - event.y
        // Touches beyond either end pin the progress at 0 or max.
        val scale = ((position - paddingLeft) / length).coerceIn(0F, 1F)
        // Rounds to the nearest step: 0.255 of 100 gives 26.
        progress = Math.round(scale * max)
    }

    private fun stopTracking() {
        isPressed = false
        // Lets the parent intercept touches again.
        parent?.requestDisallowInterceptTouchEvent(false)
        seekBarChangeListener?.onStopTrackingTouch(this)
    }

    companion object {
        private const val ROTATION_90 = 90
        private const val ROTATION_270 = 270
    }
}
