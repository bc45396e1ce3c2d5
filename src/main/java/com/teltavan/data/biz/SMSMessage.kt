/*
 * Mutable holder for a phone number and the SMS text to send to it.
 */
package com.teltavan.data.biz

data class SMSMessage (
    var phone: String,
    var message: String,
)
