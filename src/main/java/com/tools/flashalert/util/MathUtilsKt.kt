@file:JvmName("MathUtilsKt")

package com.tools.flashalert.util

/**
 * 3x3 rotation matrix, 9 values, as the SensorManager calls here expect.
 */
internal const val ROTATION_MATRIX_SIZE = 9
internal const val AXIS_SIZE = 3
/**
 * Index of azimuth in the getOrientation result.
 */
internal const val AZIMUTH = 0
