/*
 * Flow collector that passes every paging snapshot of the goods search results to the fragment's
 * paging adapter.
 */
package com.teltavan.ui.beauty.search

import androidx.paging.PagingData

import com.teltavan.data.goods.Goods

import kotlinx.coroutines.flow.FlowCollector

internal class BeautySearchFragmentSearchGoodsClosure3x2(
    private val fragment: BeautySearchFragment
) : FlowCollector<PagingData<Goods>> {
    override suspend fun emit(value: PagingData<Goods>) {
        fragment.goodsPagingAdapter.submitData(value)
    }
}
