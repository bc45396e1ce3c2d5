/*
 * Sends a like for the fragment's beauty item as a suspend block. The argument id becomes a
 * one-element like body, and collecting the view model's flow runs the request.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.goods.GoodsLikeBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class BeautyDetailFragmentInitBottomAnchorClosure1x1x2(
    private val fragment: BeautyDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = GoodsLikeBody(listOf(fragment.args.beautyId))
        fragment.viewModel
            .putGoodsLike(body)
            .catch(BeautyDetailFragmentInitBottomAnchorClosure1x1x2x1())
            .collect()
    }
}
