/*
 * Takes a non-null error from the cart request and returns without emitting to the collector, so
 * the failure leaves no visible trace.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsListResponse
import kotlinx.coroutines.flow.FlowCollector

// Errors from the cart request are ignored.
internal class ShoppingCartFragmentGetShoppingCartClosure3 :
    suspend (FlowCollector<CartsListResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CartsListResponse>, e: Throwable) = Unit
}
