/*
 * Gson request body for editing a profile.
 */
package com.teltavan.data.social

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a body can set only some of them; snsAccount maps to the "sns$"
 * key.
 */
data class EditProfileBody(
    @SerializedName("nick") val nick: String? = null,
    @SerializedName("feedId") val feedId: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("background") val background: String? = null,
    @SerializedName("sns\$") val snsAccount: SnsAccount? = null,
    @SerializedName("link") val link: String? = null
)
