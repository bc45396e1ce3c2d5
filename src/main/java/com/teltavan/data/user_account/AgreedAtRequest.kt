/*
 * Wraps one AgreedAtNotification in the field extra, which may itself be null.
 */
package com.teltavan.data.user_account

data class AgreedAtRequest(
    var extra: AgreedAtNotification?,
)
