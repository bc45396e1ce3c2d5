/*
 * Pairs two nullable Long fields; either can be null independently of the other.
 */
package com.teltavan.data.user_account

data class AgreedAtNotification(
    var marketingAgreedAt: Long?,
    var pushAgreedAt: Long?,
)
