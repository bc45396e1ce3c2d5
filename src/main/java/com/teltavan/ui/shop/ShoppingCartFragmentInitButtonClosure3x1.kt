/*
 * Starts an order from the button path, passing true and whatever items the fragment's adapter
 * currently reports as checked.
 */
package com.teltavan.ui.shop

import kotlinx.coroutines.CoroutineScope

internal class ShoppingCartFragmentInitButtonClosure3x1(
    private val fragment: ShoppingCartFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startOrder(true, fragment.shoppingCartAdapter.getCheckedItem())
    }
}
