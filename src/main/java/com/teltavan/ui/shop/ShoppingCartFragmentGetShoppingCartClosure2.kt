/*
 * Ends the loading state for the cart request by stopping the fragment's loading dialog. The error
 * argument is nullable and unused, so the dialog stops whether the request succeeded or failed.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartFragmentGetShoppingCartClosure2(
    private val fragment: ShoppingCartFragment,
) : suspend (FlowCollector<CartsListResponse>, Throwable?) -> Unit {
    // Stops the loading dialog when the cart request completes.
    override suspend fun invoke(collector: FlowCollector<CartsListResponse>, e: Throwable?) {
        fragment.loadingDialog.stop()
    }
}
