/*
 * Has the same five mutable string fields as BatchMessage, so values can be copied across field
 * for field.
 */
package com.teltavan.data.push_message

data class PushMessage(
    var title: String,
    var message: String,
    var messageType: String,
    var redirectUrl: String,
    var identityId: String,
)
