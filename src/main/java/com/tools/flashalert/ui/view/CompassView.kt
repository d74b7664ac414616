package com.tools.flashalert.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tools.flashalert.databinding.CompassViewBinding
import com.tools.flashalert.model.Azimuth

/**
 * The compass face. compass_view is a merge layout, so its views become direct children of this
 * ConstraintLayout and are positioned by its constraints.
 */
class CompassView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    /**
     * Attaching to this view during inflation is required: a merge layout has no root of its own
     * and cannot be inflated without a parent.
     */
    private val binding: CompassViewBinding = CompassViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Turns the rose against the heading, so its north mark keeps pointing north while the device
     * turns: a heading of 90 degrees (east) rotates the rose by -90. The status line shows the
     * direction label, e.g. "East".
     */
    fun setAzimuth(azimuth: Azimuth) {
        binding.compassRoseImage.rotation = -azimuth.degrees
        binding.statusCardinalDirectionText.text = context.getString(azimuth.cardinalDirection.labelResourceId)
    }
}
