/*
 * Gson model of a Naver user profile, in which every field is declared as a non-null String,
 * including age, birthday and birth year.
 */
package com.teltavan.data.login

import com.google.gson.annotations.SerializedName

/**
 * The JSON key birthyear maps to the property birthYear.
 */
data class NaverProfile(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("age") val age: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("birthyear") val birthYear: String,
    @SerializedName("email") val email: String,
    @SerializedName("mobile") val mobile: String,
)
