/*
 * Stops the fragment's loading dialog once the order flow finishes. Its signature matches the
 * completion action that kotlinx Flow.onCompletion accepts.
 */
package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsOrderResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 停止 LoadingDialog.
 */
internal class ProductBuyModalFragmentStartOrderClosure2(private val fragment: ProductBuyModalFragment) :
    suspend (FlowCollector<CartsOrderResponse>, Throwable?) -> Unit {

    /**
     * In onCompletion, cause is null on normal completion and non-null on failure or cancellation,
     * so the dialog stops in every case.
     */
    override suspend fun invoke(
        collector: FlowCollector<CartsOrderResponse>,
        cause: Throwable?
    ) {
        fragment.loadingDialog.stop()
    }
}
