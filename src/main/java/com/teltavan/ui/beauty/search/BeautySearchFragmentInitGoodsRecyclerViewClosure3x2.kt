/*
 * Suspend block that sends a like for one goods item, wrapped as a single-element id list, and
 * shows a snackbar if the request fails.
 */
package com.teltavan.ui.beauty.search

import com.teltavan.R
import com.teltavan.data.goods.GoodsLikeBody
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class BeautySearchFragmentInitGoodsRecyclerViewClosure3x2(
    private val fragment: BeautySearchFragment,
    private val goodsId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The empty collect() at the end starts the flow, and any emitted result is discarded.
        fragment.beautyViewModel.putGoodsLike(GoodsLikeBody(listOf(goodsId)))
            .catch {
                GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_like_fail)
            }
            .collect()
    }
}
