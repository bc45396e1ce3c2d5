/*
 * Holds a result code, a message and a nested Responses record, all mutable.
 */
package com.teltavan.data.login

data class NaverInfo (
    var resultcode: String,
    var message: String,
    var response: Responses
)
