package com.teltavan.ui.board

import androidx.paging.PagingSource

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.ui.board.detail.CommunityCommentBeautyPagingSource

class CommunityRepositoryPostGoods2FilterClosure(private val filter: GoodsFilterBody) : () -> PagingSource<Int, Goods> {
    /**
     * Paging needs a new source for each load cycle. The same filter body is reused every time, so
     * refreshes keep the filter.
     */
    override fun invoke(): PagingSource<Int, Goods> {
        return CommunityCommentBeautyPagingSource(
            api = AuthorizationAPIs.goods2Api,
            filter = filter
        )
    }
}
