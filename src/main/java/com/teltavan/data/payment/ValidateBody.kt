/*
 * Request body sent to a server to validate a Google Play purchase, serialized with Gson, where
 * several Kotlin names map to different JSON keys, such as identityId to "userId", googleOrderId
 * to "transactionId" and autoRenewing to "isSubscription".
 */
package com.teltavan.data.payment

import com.google.gson.annotations.SerializedName

/**
 * paymentType and appId default to fixed values, so callers pass only the purchase fields.
 */
data class ValidateBody(
    @SerializedName("paymentType")
    val paymentType: String = "google-inapp",
    @SerializedName("userId")
    val identityId: String,
    @SerializedName("appId")
    val appId: String = "com.teltavan",
    @SerializedName("productId")
    val googleProductId: String,
    @SerializedName("transactionId")
    val googleOrderId: String,
    @SerializedName("purchaseTime")
    val googlePurchaseTime: Long,
    @SerializedName("purchaseState")
    val purchaseState: Int,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("isSubscription")
    val autoRenewing: Boolean,
)
