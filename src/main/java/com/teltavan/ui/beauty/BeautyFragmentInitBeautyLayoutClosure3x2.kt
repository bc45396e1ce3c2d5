/*
 * Coroutine body that sends a like for one goods id through the view model. It waits for the
 * request flow to finish, dropping whatever it emits and any error.
 */
package com.teltavan.ui.beauty

import com.teltavan.data.goods.GoodsLikeBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class BeautyFragmentInitBeautyLayoutClosure3x2(private val fragment: BeautyFragment, private val goodsId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The body takes a list, but this call sends a single id.
        val body = GoodsLikeBody(listOf(goodsId))

        // collect() with no action drives the flow to completion and discards its values.
        fragment.viewModel.putGoodsLike(body)
            .catch { } // failures are ignored
            .collect()
    }
}
