/*
 * Holds mutable user details in which only phone and email may be null.
 */
package com.teltavan.data.user_account

data class AddUserInfo(
    var phone: String?,
    var name: String,
    var nick: String,
    var gender : String,
    var email: String?,
    var extra: Extras
)
