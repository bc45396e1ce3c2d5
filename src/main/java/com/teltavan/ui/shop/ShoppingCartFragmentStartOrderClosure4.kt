/*
 * Handles each order response for the shopping cart. If the response has an order id, it opens the
 * shop web screen at that order's path. Otherwise it sets the cart totals on the binding and
 * redraws the fragment.
 */
package com.teltavan.ui.shop

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.shop.CartsOrderResponse

import kotlinx.coroutines.flow.FlowCollector

class ShoppingCartFragmentStartOrderClosure4(private val fragment: ShoppingCartFragment) : FlowCollector<CartsOrderResponse> {
    override suspend fun emit(value: CartsOrderResponse) {
        // For example, an orderId of 42 navigates with path "/orders/42".
        if (value.orderId != null) {
            fragment.findNavController().navigate(
                R.id.action_global_shopWeb,
                bundleOf(
                    "path" to "/orders/${value.orderId}",
                )
            )
        } else {
            // A missing aggregate, or one whose count is zero or less, is replaced by
            // initializeAggregate(). A count of 0 resets the totals, while a count of 3 keeps the
            // response's aggregate.
            fragment.binding.aggregate = value.aggregate?.let {
                if (it.count > 0) it
                else fragment.initializeAggregate()
            } ?: fragment.initializeAggregate()
            // This runs after the binding is assigned, so updateUi sees the new aggregate.
            fragment.updateUi()
        }
    }
}
