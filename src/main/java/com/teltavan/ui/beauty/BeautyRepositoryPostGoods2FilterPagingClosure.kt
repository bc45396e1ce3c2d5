/*
 * Acts as a factory for paged goods lists: each invoke builds a new GoodsPagingSource on goods2Api
 * from the filter and flags captured at construction, never returning an earlier instance.
 */
package com.teltavan.ui.beauty

import androidx.paging.PagingSource

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody

internal class BeautyRepositoryPostGoods2FilterPagingClosure(
    private val filter: GoodsFilterBody, private val mine: String?, private val random: String?,
    private val view: String?, private val hasAd: Boolean, private val hasProd: Boolean
) : () -> PagingSource<Int, Goods> {
    /**
     * Arguments go by position, so this order must follow GoodsPagingSource's parameter list;
     * mine, random and view share type String? and a swap would still compile.
     */
    override fun invoke(): PagingSource<Int, Goods> =
        GoodsPagingSource(
            AuthorizationAPIs.goods2Api,
            filter,
            mine,
            random,
            view,
            hasAd,
            hasProd
        )
}
