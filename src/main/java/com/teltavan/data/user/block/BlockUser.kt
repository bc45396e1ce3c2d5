/*
 * Gson maps one block entry, filling identityId from blockedUser, nickname from blockedName, and
 * blockedAt as a Long.
 */
package com.teltavan.data.user.block

import com.google.gson.annotations.SerializedName

data class BlockUser (
    @SerializedName("id")
    val id: String,
    @SerializedName("blockedUser")
    val identityId: String,
    @SerializedName("blockedName")
    val nickname: String,
    @SerializedName("blockedAt")
    val blockedAt: Long
)
