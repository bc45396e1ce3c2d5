/*
 * Implements a suspending function of a CoroutineScope that asks the fragment's beautyViewModel to
 * like one goods item and waits for the resulting flow to finish.
 */
package com.teltavan.ui.my_page.setting.favorite

import com.teltavan.R
import com.teltavan.data.goods.GoodsLikeBody
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

// Sends a like for the goods; a failed request shows a snackbar message.
internal class FavoriteBeautiesFragmentInitRecyclerVIewClosure3x2(
    private val fragment: FavoriteBeautiesFragment,
    private val goodsId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id goes in as a one-element list; the bare collect() is what actually runs the flow,
        // and catch handles only upstream errors, so invoke returns normally after the snackbar.
        fragment.beautyViewModel.putGoodsLike(GoodsLikeBody(listOf(goodsId))).catch {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_like_fail)
        }.collect()
    }
}
