package com.tools.flashalert.ui.view.bottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.tools.flashalert.R

/**
 * The icon of one bottom navigation cell. MeowBottomNavigation swaps its colour between the
 * selected and unselected icon colours.
 */
class CellImageView(context: Context, attributeSet: AttributeSet?) : AppCompatImageView(context, attributeSet) {

    /**
     * The icon is drawn in this single colour: the tint replaces the drawable's own colours.
     */
    var color: Int = Color.WHITE
        set(value) {
            field = value
            // The tint applies immediately, including when init sets the colour.
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(value))
        }

    /**
     * Drawable resource id of the icon; 0 leaves the current image as it is.
     */
    var resource: Int = 0
        set(value) {
            field = value
            if (value != 0) setImageResource(value)
        }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CellImageView)
        // Without the attribute the id is 0, so an image set elsewhere, such as in the layout's
        // src, stays.
        resource = typedArray.getResourceId(R.styleable.CellImageView_meow_imageview_resource, 0)
        // Set even when the attribute is absent, so the white tint is always applied once.
        color = typedArray.getColor(R.styleable.CellImageView_meow_imageview_color, Color.WHITE)
        typedArray.recycle()
    }
}
