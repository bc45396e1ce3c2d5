/*
 * Holds five mutable strings (title, message, messageType, redirectUrl, identityId); equality and
 * copy() compare and copy by value.
 */
package com.teltavan.data.push_message

data class BatchMessage(
    var title: String,
    var message: String,
    var messageType: String,
    var redirectUrl: String,
    var identityId: String,
)
