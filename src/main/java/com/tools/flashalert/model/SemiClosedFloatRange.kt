/*
 * Holds a float range that includes fromInclusive but not toExclusive; nothing checks that the
 * bounds are in order.
 */
package com.tools.flashalert.model

class SemiClosedFloatRange(val fromInclusive: Float, val toExclusive: Float)
