/*
 * Error action matching the signature of the Flow catch operator for the goods paging flow. It
 * shows a snack bar with the paging-failure message for any throwable except a cancellation.
 */
package com.teltavan.ui.beauty

import androidx.paging.PagingData
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class BeautyFragmentGetGoodsClosure1x1 : suspend (FlowCollector<PagingData<Goods>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<Goods>>, e: Throwable) {
        // A cancelled collection is not a failed load, so it produces no message.
        if (e !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_paging_fail)
        }
    }
}
