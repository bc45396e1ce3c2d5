/*
 * Holds marketing and push agreement times, which Gson maps to the longer JSON keys.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-arg constructor, so a missing key leaves
 * 0.
 */
data class NotificationAgree(
    @SerializedName("marketingAgreedAt")
    val marketingAt : Long = 0,
    @SerializedName("pushAgreedAt")
    val pushAt : Long = 0
)
