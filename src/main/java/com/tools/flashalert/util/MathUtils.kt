/*
 * Computes a compass azimuth in degrees from a rotation-vector reading: the vector becomes a 3x3
 * rotation matrix, the matrix is remapped so its axes follow the current screen rotation, and
 * SensorManager.getOrientation yields the angles, of which only the azimuth is kept.
 */
package com.tools.flashalert.util

import android.hardware.SensorManager
import android.hardware.SensorManager.AXIS_MINUS_X
import android.hardware.SensorManager.AXIS_MINUS_Y
import android.hardware.SensorManager.AXIS_X
import android.hardware.SensorManager.AXIS_Y
import com.tools.flashalert.model.Azimuth
import com.tools.flashalert.model.DisplayRotation
import com.tools.flashalert.model.DisplayRotation.ROTATION_0
import com.tools.flashalert.model.DisplayRotation.ROTATION_180
import com.tools.flashalert.model.DisplayRotation.ROTATION_270
import com.tools.flashalert.model.DisplayRotation.ROTATION_90
import com.tools.flashalert.model.RotationVector

/**
 * Nine floats hold the row-major 3x3 rotation matrix; three receive azimuth, pitch and roll.
 */
internal const val ROTATION_MATRIX_SIZE = 9
internal const val AXIS_SIZE = 3
internal const val AZIMUTH = 0

object MathUtils {

    @JvmStatic
    fun calculateAzimuth(rotationVector: RotationVector, displayRotation: DisplayRotation): Azimuth {
        // getOrientation returns radians, so a value of π/2 becomes 90 degrees; results lie
        // between -180 and 180.
        return Azimuth(
            Math.toDegrees(
                SensorManager.getOrientation(
                    getRotationMatrix(rotationVector).adaptToDisplayRotation(displayRotation),
                    FloatArray(AXIS_SIZE)
                )[AZIMUTH].toDouble()
            ).toFloat()
        )
    }

    private fun getRotationMatrix(rotationVector: RotationVector): FloatArray = FloatArray(ROTATION_MATRIX_SIZE)
        .apply { SensorManager.getRotationMatrixFromVector(this, rotationVector.toArray()) }


    private fun FloatArray.adaptToDisplayRotation(displayRotation: DisplayRotation) = when (displayRotation) {
        ROTATION_0 -> remapRotationMatrix(this, AXIS_X, AXIS_Y)
        // At 90 degrees the device's Y axis serves as the new X and its negative X as the new Y.
        ROTATION_90 -> remapRotationMatrix(this, AXIS_Y, AXIS_MINUS_X)
        ROTATION_180 -> remapRotationMatrix(this, AXIS_MINUS_X, AXIS_MINUS_Y)
        ROTATION_270 -> remapRotationMatrix(this, AXIS_MINUS_Y, AXIS_X)
    }

    /**
     * Writes into a fresh array, since remapCoordinateSystem needs distinct input and output
     * arrays.
     */
    private fun remapRotationMatrix(rotationMatrix: FloatArray, newX: Int, newY: Int) = FloatArray(ROTATION_MATRIX_SIZE)
        .apply { SensorManager.remapCoordinateSystem(rotationMatrix, newX, newY, this) }
}
