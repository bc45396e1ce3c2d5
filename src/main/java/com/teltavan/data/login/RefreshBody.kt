/*
 * An immutable pair of two strings, current and signature, compared by value.
 */
package com.teltavan.data.login

data class RefreshBody(
        val current: String,
        val signature: String
)
