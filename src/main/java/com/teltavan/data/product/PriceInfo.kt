/*
 * Gson maps a price object: currency, format, preformatted text, and numeric values under the keys
 * double and millis.
 */
package com.teltavan.data.product

import com.google.gson.annotations.SerializedName

data class PriceInfo(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("format")
    val format: String,
    @SerializedName("formatted")
    val formatted: String,
    @SerializedName("double")
    val double: Double,
    @SerializedName("millis")
    val millis: Long
)
