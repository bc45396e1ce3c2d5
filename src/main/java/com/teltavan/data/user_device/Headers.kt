/*
 * Gson reads and writes userAgent under the JSON key "User-Agent".
 */
package com.teltavan.data.user_device

import com.google.gson.annotations.SerializedName

data class Headers(
    @SerializedName("User-Agent")
    var userAgent: String
)
