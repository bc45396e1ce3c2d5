/*
 * Collects order responses and, when one carries an order id, opens the shop web page for that
 * order and closes the buy modal.
 */
package com.teltavan.ui.shop

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.shop.CartsOrderResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ProductBuyModalFragmentStartOrderClosure4(private val fragment: ProductBuyModalFragment) :
    FlowCollector<CartsOrderResponse> {

    override suspend fun emit(value: CartsOrderResponse) {
        // A response without an order id is ignored, and the modal stays open.
        if (value.orderId != null) {
            // An orderId of 42 gives the path "/orders/42".
            fragment.findNavController().navigate(
                R.id.action_global_shopWeb,
                bundleOf("path" to "/orders/${value.orderId}")
            )
            // The modal is dismissed only after navigation has been requested.
            fragment.dismiss()
        }
    }

}
