/*
 * Compass heading kept in degrees from 0 up to 360, sorted into eight 45-degree sectors by a
 * half-open float range.
 */
package com.tools.flashalert.model

import com.tools.flashalert.model.CardinalDirection.EAST
import com.tools.flashalert.model.CardinalDirection.NORTH
import com.tools.flashalert.model.CardinalDirection.NORTHEAST
import com.tools.flashalert.model.CardinalDirection.NORTHWEST
import com.tools.flashalert.model.CardinalDirection.SOUTH
import com.tools.flashalert.model.CardinalDirection.SOUTHEAST
import com.tools.flashalert.model.CardinalDirection.SOUTHWEST
import com.tools.flashalert.model.CardinalDirection.WEST

class Azimuth(_degrees: Float) {
    val degrees: Float = _degrees.normalizeAngle()
    /**
     * Each sector spans 45 degrees around its direction; NORTH is the else case, covering 337.5 up
     * to 360 and 0 up to 22.5, so 350 and 10 both give NORTH.
     */
    val cardinalDirection: CardinalDirection = when (degrees) {
        in (22.5f until 67.5f) -> NORTHEAST
        in (67.5f until 112.5f) -> EAST
        in (112.5f until 157.5f) -> SOUTHEAST
        in (157.5f until 202.5f) -> SOUTH
        in (202.5f until 247.5f) -> SOUTHWEST
        in (247.5f until 292.5f) -> WEST
        in (292.5f until 337.5f) -> NORTHWEST
        else -> NORTH
    }

    operator fun plus(degrees: Float): Azimuth = Azimuth(this.degrees + degrees)

    private fun Float.normalizeAngle(): Float {
        // Adding 360 before the remainder lifts negative inputs down to -360 into range, e.g. -90
        // becomes 270 and 450 becomes 90.
        return (this + 360f) % 360f
    }

    /**
     * Equality and hash use degrees alone, since the sector follows from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Azimuth

        if (degrees != other.degrees) return false

        return true
    }

    override fun hashCode(): Int {
        return degrees.hashCode()
    }

    override fun toString(): String {
        return "Azimuth(degrees=$degrees)"
    }
}

infix fun Float.until(to: Float): SemiClosedFloatRange = SemiClosedFloatRange(this, to)

/**
 * The lower bound is inclusive and the upper exclusive, so 67.5 gives EAST, not NORTHEAST.
 */
operator fun SemiClosedFloatRange.contains(value: Float): Boolean {
    return fromInclusive <= value && value < toExclusive
}
