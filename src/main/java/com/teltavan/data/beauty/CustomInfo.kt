/*
 * Wraps an optional Extra value that defaults to null when omitted.
 */
package com.teltavan.data.beauty

data class CustomInfo(
    val extra: Extra? = null
)
