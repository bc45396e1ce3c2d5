/*
 * Gson envelope of the profile call, holding a result code and message, with the profile nested
 * under the JSON key response.
 */
package com.teltavan.data.login

import com.google.gson.annotations.SerializedName

data class NaverProfileResponse(
    @SerializedName("resultcode") val resultCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("response") val profile: NaverProfile,
)
