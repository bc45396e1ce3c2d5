/*
 * Stops the fragment's loading dialog whatever the cause is, null or not. It has the shape of a
 * Flow.onCompletion action for the order flow.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsOrderResponse
import kotlinx.coroutines.flow.FlowCollector

class ShoppingCartFragmentStartOrderClosure2(private val fragment: ShoppingCartFragment) : suspend (FlowCollector<CartsOrderResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CartsOrderResponse>, cause: Throwable?) {
        fragment.loadingDialog.stop()
    }
}
