/*
 * Consumes each cart list response by clearing the binding's loading flag and then handing the
 * list to the adapter. updateUi is called only from submitList's completion callback, not straight
 * after submitList.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartFragmentGetShoppingCartClosure4(
    private val fragment: ShoppingCartFragment,
) : FlowCollector<CartsListResponse> {
    override suspend fun emit(value: CartsListResponse) {
        fragment.binding.isLoading = false
        fragment.shoppingCartAdapter.submitList(value.list) {
            fragment.updateUi()
        }
    }
}
