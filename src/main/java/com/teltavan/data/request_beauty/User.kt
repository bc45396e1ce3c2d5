/*
 * Describes the user nested under user$ in RequestBeauty; only image is declared nullable.
 */
package com.teltavan.data.request_beauty

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("agent")
    val agent: String,
    @SerializedName("clientIp")
    val clientIp: String,
)
