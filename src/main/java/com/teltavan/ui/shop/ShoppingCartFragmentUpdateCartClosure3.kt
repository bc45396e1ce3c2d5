/*
 * Passes each cart emitted by the update flow to the view model's upsertCart, with one call per
 * emitted value.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.Cart

import kotlinx.coroutines.flow.FlowCollector

class ShoppingCartFragmentUpdateCartClosure3(private val fragment: ShoppingCartFragment) : FlowCollector<Cart> {
    override suspend fun emit(value: Cart) {
        fragment.viewModel.upsertCart(value)
    }
}
