/*
 * Holds eight Int values that Gson reads from JSON keys made only of digits.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

data class Tones(
    @SerializedName("1000001")
    val _1000001: Int,
    @SerializedName("1000002")
    val _1000002: Int,
    @SerializedName("1000005")
    val _1000005: Int,
    @SerializedName("1000009")
    val _1000009: Int,
    @SerializedName("1000003")
    val _1000003: Int,
    @SerializedName("1000004")
    val _1000004: Int,
    @SerializedName("1000006")
    val _1000006: Int,
    @SerializedName("1000007")
    val _1000007: Int
)
