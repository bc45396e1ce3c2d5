/*
 * Immutable holder of an optional Drawable image plus title, subtitle and two tip strings.
 */
package com.teltavan.data.self_test

import android.graphics.drawable.Drawable

data class TestDescription(
    val image: Drawable?, val title: String, val subtitle: String, val tip1: String, val tip2: String
)
