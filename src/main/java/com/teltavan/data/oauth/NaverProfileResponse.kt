package com.teltavan.data.oauth

import com.teltavan.data.login.NaverProfile

import com.google.gson.annotations.SerializedName

/**
 * Naver 프로필 응답
 */
data class NaverProfileResponse(
    @SerializedName("resultcode") val resultCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("response") val profile: NaverProfile,
)
