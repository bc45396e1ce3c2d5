/*
 * A mutable record of six non-null strings: id, gender, email, two mobile numbers and name.
 */
package com.teltavan.data.login

data class Responses(
    var id: String,
    var gender: String,
    var email: String,
    var mobile: String,
    var mobile_e164: String,
    var name: String
)
