/*
 * Handles errors in the goods paging flow with the catch operator's lambda shape; it shows a
 * paging-failure snackbar and emits no replacement data.
 */
package com.teltavan.ui.beauty.brand

import androidx.paging.PagingData

import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

class BrandDetailFragmentSearchGoodsClosure1x1 :
        suspend (FlowCollector<PagingData<Goods>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<Goods>>, error: Throwable) {
        // Cancellation is not treated as a failure, so it stays silent.
        if (error !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_paging_fail)
        }
    }
}
