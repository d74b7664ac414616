/*
 * Mutable pairing of an integer resource and a title.
 */
package com.tools.flashalert.model

data class IntroItem(var resource: Int, var title: String)
