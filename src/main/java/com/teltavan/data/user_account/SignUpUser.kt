/*
 * Mutable sign-up data; text fields default to empty, while extra has no default.
 */
package com.teltavan.data.user_account

data class SignUpUser(
    var name: String = "",
    var nick: String = "",
    var gender: String = "",
    var email: String = "",
    var extra: Extras
)
