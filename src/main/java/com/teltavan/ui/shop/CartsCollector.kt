/*
 * Stores the list from each emitted carts response into the view model's _carts value, replacing
 * the previous list.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CartsCollector(private val model: ShopViewModel) : FlowCollector<CartsListResponse> {
    override suspend fun emit(response: CartsListResponse) {
        model._carts.value = response.list
    }
}
