/*
 * Immutable language entry: name, language string and integer flag.
 */
package com.tools.flashalert.model

data class LanguageItem(
    val name: String,
    val language: String ,
    val flag: Int
)
