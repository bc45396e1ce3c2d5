/*
 * Removes the captured carts through the fragment, then starts an order with false and the
 * adapter's checked items. The checked set is read only after the removeCarts call returns.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.Cart
import kotlinx.coroutines.CoroutineScope

internal class ShoppingCartFragmentInitRecyclerViewClosure1x3x1(
    private val fragment: ShoppingCartFragment,
    private val carts: List<Cart>,
    private val adapter: ShoppingCartListAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.removeCarts(carts)
        fragment.startOrder(false, adapter.getCheckedItem())
    }
}
