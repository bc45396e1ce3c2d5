/*
 * Takes a non-null error from the bulk remove request and returns without emitting; nothing here
 * touches the view model or the fragment.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsBulkResponse
import kotlinx.coroutines.flow.FlowCollector

// Errors from the remove request are ignored.
internal class ShoppingCartFragmentRemoveCartsClosure2 :
    suspend (FlowCollector<CartsBulkResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CartsBulkResponse>, e: Throwable) = Unit
}
