/*
 * Describes one cosmetic item where every field is a non-null string.
 */
package com.teltavan.data.beauty

data class Cosmetic(
    val id: String,
    val brand: String,
    val color: String,
    val image: String,
    val tone: String
)
