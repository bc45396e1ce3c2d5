/*
 * Holds a user profile decoded from JSON, with each property bound to its JSON key through Gson's
 * SerializedName annotation.
 */
package com.teltavan.data.user_account

import com.teltavan.data.social.Social
import com.google.gson.annotations.SerializedName

/**
 * The backslash in keys such as "\$user" stops Kotlin from reading the dollar sign as a string
 * template, so the JSON key is literally "$user". Only nick, email, gender, name, phone and user
 * are var and can be changed in place; the rest are fixed once built. Being a data class, equals,
 * hashCode and copy cover every constructor property, so two profiles that differ only in user are
 * unequal.
 */
data class Profile(@SerializedName("profile") val personalInfo: PersonalInfo,
                   @SerializedName("extra") val extra: ProfileExtra? = null,
                   @SerializedName("nick") var nick: String,
                   @SerializedName("email") var email: String?,
                   @SerializedName("gender") var gender: String?,
                   @SerializedName("id") val id: String,
                   @SerializedName("identityId") val identityId: String,
                   @SerializedName("name") var name: String?,
                   @SerializedName("deviceId") val deviceId: String,
                   @SerializedName("domain") val domain: String,
                   @SerializedName("authId") val authId: String,
                   @SerializedName("createdAt") val createdAt: Long,
                   @SerializedName("deletedAt") val deletedAt: Long,
                   @SerializedName("phone") var phone: String?,
                   @SerializedName("socialId") val socialId: String,
                   @SerializedName("stereo") val stereo: String,
                   @SerializedName("type") val type: String,
                   @SerializedName("updatedAt") val updatedAt: Long,
                   @SerializedName("useShop") val useShop: Boolean?,
                   @SerializedName("\$user") var user: User? = null,
                   @SerializedName("\$account") val account: Account? = null,
                   @SerializedName("\$social") val social: Social? = null,
                   @SerializedName("\$result") val result: Result? = null,
                   @SerializedName("\$share") val share: Share? = null)
