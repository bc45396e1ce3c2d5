package com.teltavan.data.payment

import com.google.gson.annotations.SerializedName

data class ValidateBody(
    @SerializedName("paymentType")
    val paymentType: String = "google-inapp",
    @SerializedName("userId")
    val userId: String,
    @SerializedName("appId")
    val appId: String = "com.teltavan",
    @SerializedName("productId")
    val productId: String,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("purchaseTime")
    val purchaseTime: Long,
    @SerializedName("purchaseState")
    val purchaseState: Int,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("isSubscription")
    val isSubscription: Boolean,
)
