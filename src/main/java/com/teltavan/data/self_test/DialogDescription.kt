/*
 * Groups a process name, its Drawable, a unicode string, two descriptions and two tips.
 */
package com.teltavan.data.self_test

import android.graphics.drawable.Drawable

data class DialogDescription(
    val process: String,
    val processImage: Drawable,
    val unicode: String,
    val description1: String,
    val description2: String,
    val tip1: String,
    val tip2: String
)
