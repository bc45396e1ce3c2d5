/*
 * Swallows any error from the order flow and does nothing, matching the handler shape that
 * Flow.catch accepts.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsOrderResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 忽略錯誤，什麼事都不做.
 */
internal class ProductBuyModalFragmentStartOrderClosure3 :
    suspend (FlowCollector<CartsOrderResponse>, Throwable) -> Unit {

    /**
     * Nothing is emitted here, so the flow ends without an error and without a value.
     */
    override suspend fun invoke(
        collector: FlowCollector<CartsOrderResponse>,
        cause: Throwable
    ) {
    }
}
