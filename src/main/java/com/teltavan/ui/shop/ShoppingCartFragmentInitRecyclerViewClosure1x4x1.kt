/*
 * Calls updateCart with the captured cart and its count, then starts an order with false and the
 * adapter's checked items. cart.count is read when the closure runs, not when it is built.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.Cart
import kotlinx.coroutines.CoroutineScope

internal class ShoppingCartFragmentInitRecyclerViewClosure1x4x1(
    private val fragment: ShoppingCartFragment,
    private val cart: Cart,
    private val adapter: ShoppingCartListAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateCart(cart, cart.count)
        fragment.startOrder(false, adapter.getCheckedItem())
    }
}
