/*
 * Holds one account record with fixed identifiers and timestamps.
 */
package com.teltavan.data

import com.teltavan.data.user_account.Extras

/**
 * Only email, extra, gender, name, nick and phone can be reassigned or be null.
 */
data class Account(
    val _id: String,
    val authId: String,
    val createdAt: Long,
    val deletedAt: Long,
    val deviceId: String,
    val domain: String,
    var email: String?,
    var extra: Extras?,
    var gender: String?,
    val id: String,
    val identityId: String,
    var name: String?,
    var nick: String?,
    val ns: String,
    var phone: String?,
    val socialId: String,
    val stereo: String,
    val type: String,
    val updatedAt: Long
)
