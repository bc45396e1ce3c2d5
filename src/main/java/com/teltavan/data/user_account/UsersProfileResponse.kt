package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

/**
 * One page of users' profiles.
 */
data class UsersProfileResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("list") val list: List<Profile>
)
