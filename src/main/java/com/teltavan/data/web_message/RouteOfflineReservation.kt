package com.teltavan.data.web_message

import com.google.gson.annotations.SerializedName

/**
 * Payload of a RouteOfflineReservation message: the reservation page to open.
 */
data class RouteOfflineReservation(
    @SerializedName("url")
    val url: String
)
