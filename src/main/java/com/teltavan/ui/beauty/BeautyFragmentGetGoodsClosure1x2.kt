package com.teltavan.ui.beauty

import androidx.paging.PagingData
import com.teltavan.data.goods.Goods

class BeautyFragmentGetGoodsClosure1x2(private val fragment: BeautyFragment) : suspend (PagingData<Goods>) -> Unit {
    override suspend fun invoke(data: PagingData<Goods>) {
        fragment.goodsPagingAdapter.submitData(data)

        // Stops the pull-to-refresh spinner. This runs only after the suspending submitData call
        // returns.
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
