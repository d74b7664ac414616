/*
 * Empty object declaring no members or behavior.
 */
package com.tools.flashalert.epoxy

object EpoxyDataBindingConfig
