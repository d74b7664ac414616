/*
 * Four screen orientations in quarter turns, in increasing order.
 */
package com.tools.flashalert.model

enum class DisplayRotation {
    ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270
}
