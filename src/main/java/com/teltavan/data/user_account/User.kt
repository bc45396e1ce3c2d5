/*
 * Describes a user account as Gson parses it. Every field has a default, so any JSON key that is
 * absent keeps null or a zero timestamp. A nested object maps to UserSubscription.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

/**
 * The subscription JSON key is the capitalized Subscription, unlike the other keys.
 */
data class User(
    @SerializedName("id") val id: String? = null,
    @SerializedName("identityId") val identityId: String? = null,
    @SerializedName("feedId") val feedId: String? = null,
    @SerializedName("nick") val nick: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("background") val background: String? = null,

    @SerializedName("createdAt") val createdAt: Long = 0,
    @SerializedName("updatedAt") val updatedAt: Long = 0,
    @SerializedName("deletedAt") val deletedAt: Long = 0,

    @SerializedName("Subscription") val subscription: UserSubscription? = null
)
