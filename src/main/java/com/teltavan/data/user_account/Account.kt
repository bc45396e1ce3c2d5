/*
 * Gson maps an account record whose fields are all nullable or default to 0L, so a missing JSON
 * key leaves null or zero instead of a value.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

/**
 * Every parameter except isKioskEnabled has a default, so Kotlin callers must pass isKioskEnabled,
 * even as null; nick and extra are var and can change after parsing.
 */
data class Account(
    // ~Ver.3.0.5
    @Deprecated("Legacy attribute (~Ver.3.0.5)")
    @SerializedName("id") val id: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("identityId") val identityId: String? = null,
    @SerializedName("accountId") val accountId: String? = null,
    @SerializedName("stereo") val stereo: String? = null,
    @SerializedName("accountNo") val accountNo: String? = null,
    @SerializedName("nick") var nick: String? = null,
    @SerializedName("createdAt") val createdAt: Long = 0L,
    @SerializedName("updatedAt") val updatedAt: Long = 0L,
    @SerializedName("deletedAt") val deletedAt: Long = 0L,
    @SerializedName("joinedAt") val joinedAt: Long = 0L,
    @SerializedName("isKioskEnabled") val isKioskEnabled: Boolean?,
    @SerializedName("extra") @Deprecated("Legacy attribute (~Ver.3.0.5)") var extra: Extras? = null,
)
