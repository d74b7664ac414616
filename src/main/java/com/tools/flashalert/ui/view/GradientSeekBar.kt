/*
 * Draws a rounded horizontal bar filled with a left-to-right gradient of seed colours, plus a
 * bordered circular thumb that the user drags along it. Touches move the thumb and enlarge it
 * while pressed. Each down or move reports the thumb's fraction of the view width to the
 * registered listener as a brightness. The init block reads styled attributes before it derives
 * the thumb radius and view height from them. onSizeChanged builds the gradient shader for the
 * current width, and onDraw clamps the thumb between the paddings before painting.
 */
package com.tools.flashalert.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tools.flashalert.R
import com.tools.flashalert.constants.Constants

@Suppress("unused", "DEPRECATION")
class GradientSeekBar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    /**
     * Reads back whatever colour the thumb paint holds at the moment.
     */
    private val color: Int
        get() = thumbPaint.color
    private var isUsing: Boolean = false
    private val minThumbRadius: Float = 16F
    /**
     * Default two-stop gradient, replaced in init when the colorSeeds attribute names a resource.
     */
    private var colorSeeds: IntArray = intArrayOf(Color.parseColor("#242424"), Color.parseColor("#FFFFFF"))
    private var canvasHeight: Int = 60
    private var barHeight: Int = 20
    private var rectPaint: Paint = Paint()
    private var thumbBorderPaint: Paint = Paint()
    private var thumbPaint: Paint = Paint()
    /**
     * This is only a starting value: the first onDraw moves the thumb to the full width, and the
     * clamp then pins it to the bar's right end.
     */
    private var thumbX: Float = dpToPx(80).toFloat()
    private var thumbY: Float = (canvasHeight / 2).toFloat()
    private var thumbBorder: Float = 4F
    private var thumbRadius: Float = 16F
    private var thumbBorderRadius: Float = thumbBorder + thumbRadius
    private var thumbBorderColor: Int = Color.WHITE
    private var paddingStart: Float = dpToPx(16).toFloat()
    private var paddingEnd: Float = dpToPx(16).toFloat()
    private var barCornerRadius: Float = 8F

    /**
     * These are the rest sizes restored on ACTION_UP after ACTION_DOWN scales them by 1.5; init
     * overwrites them with the derived sizes.
     */
    private var oldThumbRadius = thumbRadius
    private var oldThumbBorderRadius = thumbBorderRadius
    private var colorGradient: LinearGradient? = null
    private var rectf: RectF = RectF()


    /**
     * Last brightness reported, starting at full brightness.
     */
    private var currentBrightValue = 1F

    private var seekbarChangeListener: OnSeekbarChangeListener? = null

    private var isFirstTimeDraw = true

    /**
     * Returns the color at the given x position on the bar
     */
    private fun pickColor(position: Float, canvasWidth: Int): Int {
        // Maps the span between the paddings to 0..1; with width 400 and 16 px paddings, position
        // 200 gives (200 - 16) / 368 = 0.5.
        val scale = (position - paddingStart) / (canvasWidth - (paddingStart + paddingEnd))

        // If we're at 0 or further, return the first/last color
        if (scale <= 0f) {
            return colorSeeds[0]
        }
        if (scale >= 1f) {
            return colorSeeds[colorSeeds.size - 1]
        }

        // Otherwise, mix the two neighbouring colors we're in between
        val colorPosition = scale * (colorSeeds.size - 1)
        val floor = colorPosition.toInt()
        val difference = colorPosition - floor

        val color1 = colorSeeds[floor]
        val color2 = colorSeeds[floor + 1]

        val red = mix(Color.red(color1), Color.red(color2), difference)
        val green = mix(Color.green(color1), Color.green(color2), difference)
        val blue = mix(Color.blue(color1), Color.blue(color2), difference)

        // Color.rgb gives an opaque colour, so alpha in the seeds is not carried over.
        return Color.rgb(red, green, blue)
    }

    /**
     * Returns the value between the two integers at that position - works for RGB channels
     */
    private fun mix(start: Int, end: Int, position: Float): Int {
        // For example, start 36, end 255 and position 0.5 give 36 + round(109.5) = 146.
        return start + Math.round(position * (end - start))
    }

    private fun getColorsById(id: Int): IntArray {
        // In the layout editor the resource is read as colour-name strings; at run time it is a
        // typed array that must be recycled after reading.
        if (isInEditMode) {
            return context.resources.getStringArray(id).map { colorName -> Color.parseColor(colorName) }.toIntArray()
        }
        val colorSeeds = context.resources.obtainTypedArray(id)
        // The IntArray only supplies the count; each entry becomes the typed array's colour, or
        // black if it cannot be read.
        val colorList = IntArray(colorSeeds.length()).mapIndexed { index, _ -> colorSeeds.getColor(index, Color.BLACK) }.toIntArray()
        colorSeeds.recycle()
        return colorList

    }

    // Draw the Rectangle, Border and Rest
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isFirstTimeDraw) {
            thumbX = width.toFloat()
            isFirstTimeDraw = false
        }
        val leftPosition = paddingStart
        val rightPosition = width - paddingEnd
        // Integer division centres the bar vertically within canvasHeight.
        val topPosition = canvasHeight / 2 - barHeight / 2
        val bottomPosition = canvasHeight / 2 + barHeight / 2
        rectf.set(leftPosition, topPosition.toFloat(), rightPosition, bottomPosition.toFloat())
        canvas.drawRoundRect(rectf, barCornerRadius, barCornerRadius, rectPaint)
        // Keeps the thumb centre on the bar, so drags past either end pin it there.
        if (thumbX < leftPosition) thumbX = leftPosition
        else if (thumbX > rightPosition) thumbX = rightPosition
        pickColor(thumbX, this.width)
        thumbPaint.color = Color.parseColor(Constants.COLOR_ACCENT)
        canvas.drawCircle(thumbX, thumbY, thumbBorderRadius, thumbBorderPaint)
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint)
    }

    // Create gradient
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the whole view width from x 0 rather than only the padded bar, and
        // CLAMP extends the edge colours beyond it.
        colorGradient = LinearGradient(0f, 0f, w.toFloat(), 0f, colorSeeds, null, Shader.TileMode.CLAMP)
        rectPaint.shader = colorGradient
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is fixed to the canvasHeight computed in init.
        setMeasuredDimension(widthMeasureSpec, canvasHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                isUsing = true
                // Pressing enlarges the thumb and its border by half again; ACTION_UP restores the
                // stored sizes.
                thumbBorderRadius = (oldThumbBorderRadius * 1.5).toFloat()
                thumbRadius = (oldThumbRadius * 1.5).toFloat()
                thumbX = event.x
                val color = pickColor(thumbX, width)
                thumbPaint.color = if (isUsing) {
                    color
                } else {
                    Color.parseColor(Constants.COLOR_ACCENT)
                }
                invalidate()
                // Brightness comes from x as a fraction of the full width, not of the padded bar.
                seekbarChangeListener?.onSeekbarChangeListener(getBrightness(thumbX / width))
            }

            MotionEvent.ACTION_MOVE -> {
                // Stops an enclosing container from taking over the gesture once the thumb is
                // dragged.
                parent.requestDisallowInterceptTouchEvent(true)
                thumbX = event.x
                invalidate()
                seekbarChangeListener?.onSeekbarChangeListener(getBrightness(thumbX / width))
            }

            // Release only shrinks the thumb back; the listener is not notified.
            MotionEvent.ACTION_UP -> {
                thumbBorderRadius = oldThumbBorderRadius
                thumbRadius = oldThumbRadius
                invalidate()
            }
        }
        // Consuming every event keeps the later move and up events coming to this view.
        return true
    }

    private fun getBrightness(percent: Float): Float {
        // A touch at or left of x = 0 keeps the last value, which starts at 1; one past the right
        // edge gives 1.
        if (percent > 0.0) {
            // A touch at x 300 on a 400 px view gives 0.75.
            currentBrightValue = minOf(percent, 1f)
        }
        return currentBrightValue
    }

    fun setUsing(isUsing: Boolean) {
        this.isUsing = isUsing
        invalidate()
    }

    fun setOnSeekbarChangeListener(onSeekbarChangeListener: OnSeekbarChangeListener) {
        seekbarChangeListener = onSeekbarChangeListener
    }

    // Calculate the Radius of the thumb, keeping it at least the minimum Radius
    init {
        // Attributes are read first because the thumb radius and the height below depend on
        // barHeight and thumbBorder.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ColorSeekBar)
        val scrId = typedArray.getResourceId(R.styleable.ColorSeekBar_colorSeeds, 0)
        if (scrId != 0) colorSeeds = getColorsById(scrId)
        barCornerRadius = typedArray.getDimension(R.styleable.ColorSeekBar_cornerRadius, 10F)
        barHeight = typedArray.getDimension(R.styleable.ColorSeekBar_barHeight, 14F).toInt()
        thumbBorder = typedArray.getDimension(R.styleable.ColorSeekBar_thumbBorder, 6F)
        thumbBorderColor = typedArray.getColor(R.styleable.ColorSeekBar_thumbBorderColor, Color.WHITE)
        typedArray.recycle()


        // Configure the Paints for the bar, thumb border and thumb
        rectPaint.isAntiAlias = true
        thumbBorderPaint.isAntiAlias = true
        thumbBorderPaint.color = thumbBorderColor
        thumbPaint.isAntiAlias = true

        // A 14 px bar gives 6.36, below the 16 px minimum, so the radius is 16; with a 6 px border
        // that makes a border radius of 22, canvasHeight 66 and thumbY 33.
        val newRadius = (barHeight / 2.2).toFloat()
        thumbRadius = if (newRadius < minThumbRadius) minThumbRadius else newRadius
        thumbBorderRadius = thumbBorder + thumbRadius
        canvasHeight = (thumbBorderRadius * 3).toInt()
        thumbY = (canvasHeight / 2).toFloat()
        oldThumbRadius = thumbRadius
        oldThumbBorderRadius = thumbBorderRadius


    }

    // Converts from Density Pixels to Pixel
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Truncates toward zero.
        return (dp * density).toInt()
    }

    /**
     * Receives a brightness in (0, 1] on every touch down and move.
     */
    interface OnSeekbarChangeListener {
        fun onSeekbarChangeListener(position: Float)
    }

}
