/*
 * Holds three optional text values, each defaulting to null.
 */
package com.teltavan.data.beauty

data class Extra(
    val color1: String? = null,
    val tone: String? = null,
    val temperature: String? = null
)
