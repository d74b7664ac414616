/*
 * Five sensor accuracy levels, ordered from no contact up to high.
 */
package com.tools.flashalert.model

enum class SensorAccuracy {
    NO_CONTACT, UNRELIABLE, LOW, MEDIUM, HIGH
}
