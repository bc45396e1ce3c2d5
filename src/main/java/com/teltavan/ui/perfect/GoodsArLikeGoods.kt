/*
 * Sends a like request for the goods currently held in the AR state.
 */
package com.teltavan.ui.perfect

import com.teltavan.data.goods.GoodsLikeBody
import com.teltavan.databinding.FragmentGoodsArBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun GoodsArFragment.includeLikeGoods(binding: FragmentGoodsArBinding)
{
    // Nothing is sent while no goods have been loaded.
    val goods = goodsArViewModel.arGoodsState.value ?: return
    // collect() runs the request; catch shows a failure message instead of letting the error
    // propagate.
    beautyViewModel.putGoodsLike(GoodsLikeBody(listOf(goods.id)))
        .catch { showLikeFailure(binding) }
        .collect()


}
