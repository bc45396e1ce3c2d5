package com.teltavan.ui.beauty.search

import androidx.paging.PagingData

import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

// Error handler for the goods paging flow; cancellation is not reported to the user.
internal class BeautySearchFragmentSearchGoodsClosure3x1 :
    suspend (FlowCollector<PagingData<Goods>>, Throwable) -> Unit {
    /**
     * Cancellation happens when the collecting scope ends, so it is not shown as an error.
     */
    override suspend fun invoke(collector: FlowCollector<PagingData<Goods>>, e: Throwable) {
        if (e !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_paging_fail)
        }
    }
}
