/*
 * Forwards each page snapshot from the goods search flow to the fragment's paging adapter.
 */
package com.teltavan.ui.beauty.brand

import androidx.paging.PagingData

import com.teltavan.data.goods.Goods

import kotlinx.coroutines.flow.FlowCollector

class BrandDetailFragmentSearchGoodsClosure1x2(private val fragment: BrandDetailFragment) :
        FlowCollector<PagingData<Goods>> {
    override suspend fun emit(value: PagingData<Goods>) {
        // submitData suspends while this snapshot stays current.
        fragment.goodsPagingAdapter.submitData(value)
    }
}
