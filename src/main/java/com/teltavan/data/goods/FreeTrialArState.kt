/*
 * Plain value pairing a free-trial AR count with a subscription flag.
 */
package com.teltavan.data.goods

data class FreeTrialArState(
    val freeTrialArCount: Int,
    val isSubscription: Boolean
)
