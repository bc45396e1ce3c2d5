package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

/**
 * The subscription state confirmed by the payment server, stored on the user.
 */
data class UserSubscriptionBody(
    @SerializedName("isValid") val isValid: Boolean?,
    @SerializedName("premiumExpiredAt") val premiumExpiredAt: Long?
)
