@file:JvmName("AzimuthKt")

package com.tools.flashalert.model

infix fun Float.until(to: Float): SemiClosedFloatRange = SemiClosedFloatRange(this, to)

/**
 * The range is half-open, so a boundary such as 67.5 falls only in the sector it starts, which is
 * EAST.
 */
operator fun SemiClosedFloatRange.contains(value: Float): Boolean {
    return fromInclusive <= value && value < toExclusive
}
