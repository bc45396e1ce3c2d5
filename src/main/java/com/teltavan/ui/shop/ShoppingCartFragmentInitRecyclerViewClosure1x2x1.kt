/*
 * Starts an order with false and the checked items read from the adapter captured at construction,
 * not from the fragment's own adapter field.
 */
package com.teltavan.ui.shop

import kotlinx.coroutines.CoroutineScope

internal class ShoppingCartFragmentInitRecyclerViewClosure1x2x1(
    private val fragment: ShoppingCartFragment,
    private val adapter: ShoppingCartListAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startOrder(false, adapter.getCheckedItem())
    }
}
