package com.tools.flashalert.model

/**
 * The first three values of a rotation-vector sensor event.
 */
class RotationVector(val x: Float, val y: Float, val z: Float) {

    /**
     * Returns a new array on each call, ordered x, y, z.
     */
    fun toArray(): FloatArray = floatArrayOf(x, y, z)
}
