package com.teltavan.ui.beauty

import androidx.paging.PagingData
import com.teltavan.data.goods.Goods

class BeautyFragmentGetGoodsClosure1x2(private val fragment: BeautyFragment) : suspend (PagingData<Goods>) -> Unit {
    override suspend fun invoke(data: PagingData<Goods>) {
        // Stops the pull-to-refresh spinner when a new PagingData arrives, before its pages load:
        // submitData suspends while that PagingData is shown, so a line after it would not run.
        fragment.binding.swipeRefresh.isRefreshing = false

        fragment.goodsPagingAdapter.submitData(data)
    }
}
