/*
 * Lists the eight compass points clockwise from north, each paired with the string resource of its
 * label. Declaration order sets each constant's ordinal, so reordering the constants changes their
 * ordinal values.
 */
package com.tools.flashalert.model

import androidx.annotation.StringRes
import com.tools.flashalert.R

enum class CardinalDirection(@StringRes val labelResourceId: Int) {
    NORTH(R.string.cardinal_direction_north),
    NORTHEAST(R.string.cardinal_direction_northeast),
    EAST(R.string.cardinal_direction_east),
    SOUTHEAST(R.string.cardinal_direction_southeast),
    SOUTH(R.string.cardinal_direction_south),
    SOUTHWEST(R.string.cardinal_direction_southwest),
    WEST(R.string.cardinal_direction_west),
    NORTHWEST(R.string.cardinal_direction_northwest)
}
