/*
 * Takes an error from the order flow and does nothing with it. No value reaches the collector, and
 * the cause is neither logged nor rethrown.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsOrderResponse
import kotlinx.coroutines.flow.FlowCollector

class ShoppingCartFragmentStartOrderClosure3 : suspend (
    FlowCollector<CartsOrderResponse>,
    Throwable
) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CartsOrderResponse>, cause: Throwable) {
        // Errors are swallowed.
    }
}
