/*
 * Holds monthly and yearly subscription state: for each, a has flag, an expiry as both Long and
 * String, and a validity flag.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key reads as null rather than false
 * or zero.
 */
data class UserSubscription(
    @SerializedName("hasMonth") val hasMonth: Boolean? = null,
    @SerializedName("validUntilOfMonth") val validUntilOfMonth: Long? = null,
    @SerializedName("validUntilOfMonthTs") val validUntilOfMonthTs: String? = null,
    @SerializedName("isValidOfMonth") val isValidOfMonth: Boolean? = null,

    @SerializedName("hasYear") val hasYear: Boolean? = null,
    @SerializedName("validUntilOfYear") val validUntilOfYear: Long? = null,
    @SerializedName("validUntilOfYearTs") val validUntilOfYearTs: String? = null,
    @SerializedName("isValidOfYear") val isValidOfYear: Boolean? = null
)
