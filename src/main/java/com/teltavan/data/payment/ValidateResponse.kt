/*
 * Gson model of the validation server's reply for a purchase.
 */
package com.teltavan.data.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key the reply omits stays null, and callers must check
 * isValid and expiredAt before relying on them.
 */
data class ValidateResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("appId")
    val appId: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("startedAt")
    val startedAt: Long?,
    @SerializedName("expiredAt")
    val expiredAt: Long?,
    @SerializedName("isValid")
    val isValid: Boolean?,
    @SerializedName("isSubscription")
    val isSubscription: Boolean?,
    @SerializedName("originalResponse")
    val originalResponse: String?,

)
