/*
 * Likes one recommended goods item by its id. The id goes into a one-element like body, which is
 * sent through the fragment's view model, and collecting the flow starts the request.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.goods.GoodsLikeBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class BeautyDetailFragmentInitRecommendGoodsLayoutClosure1x3x2(
    private val fragment: BeautyDetailFragment,
    private val goodsId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel
            .putGoodsLike(GoodsLikeBody(listOf(goodsId)))
            // Errors are ignored
            .catch { }
            .collect()
    }
}
