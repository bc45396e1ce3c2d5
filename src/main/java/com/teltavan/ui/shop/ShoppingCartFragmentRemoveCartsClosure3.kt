/*
 * Applies each bulk remove response by passing the list it carries to the view model's
 * deleteCarts, rather than the carts that were originally requested.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsBulkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartFragmentRemoveCartsClosure3(
    private val fragment: ShoppingCartFragment,
) : FlowCollector<CartsBulkResponse> {
    override suspend fun emit(value: CartsBulkResponse) {
        fragment.viewModel.deleteCarts(value.list)
    }
}
