/*
 * Likes one goods item through the shared view model's flow, as a suspend body run in a coroutine
 * scope.
 */
package com.teltavan.ui.beauty.brand

import com.teltavan.R
import com.teltavan.data.goods.GoodsLikeBody
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class BrandDetailFragmentInitGoodsRecyclerViewClosure3x2(
    private val fragment: BrandDetailFragment,
    private val goodsId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The empty collect just runs the flow and drops emitted values; an upstream error shows a
        // snackbar instead of propagating.
        fragment.sharedViewModel.putGoodsLike(GoodsLikeBody(listOf(goodsId)))
                .catch { GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_like_fail) }
                .collect()
    }
}
