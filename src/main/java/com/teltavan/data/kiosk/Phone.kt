/*
 * Gson model pairing a phone string with a message string.
 */
package com.teltavan.data.kiosk

import com.google.gson.annotations.SerializedName

data class Phone(

    @field:SerializedName("phone")
    val phone: String,

    @field:SerializedName("message")
    val message: String

)
