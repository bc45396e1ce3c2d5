/*
 * Receives an error from the cart update flow and discards it, so the view model is left unchanged
 * for that failure.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.Cart

import kotlinx.coroutines.flow.FlowCollector

class ShoppingCartFragmentUpdateCartClosure2 : suspend (FlowCollector<Cart>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Cart>, cause: Throwable) {
        // Errors are swallowed.
    }
}
