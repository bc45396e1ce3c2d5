/*
 * Mutable record of a user account's extra profile attributes, with the notification agreement
 * times nested in agreedAt.
 */
package com.teltavan.data.user_account

/**
 * Only useBeauty has a default, so every other argument must be passed, and arAd is the one
 * read-only property.
 */
data class Extras (
    var agreed :Int,
    var agreedAt : NotificationAgree?,
    var birth :Int,
    var color :String?,
    var color1 :String?,
    var color2 :String?,
    var consultant :String?,
    var cool :String?,
    var diagTestedAt : Long?,
    var fashion :String?,
    var hasDiag :String?,
    var height :String?,
    var isAdmin :String?,
    var isAdminRole :String?,
    var makeup :String?,
    var profileImage :String?,
    var skin :String?,
    var temperature :String?,
    var tone :String?,
    var useBeauty :String? = null,
    var warm :String?,
    var weight :String?,
    val arAd: Int?,//Alarm
)
