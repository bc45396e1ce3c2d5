/*
 * Flow collector that hides the other-color layout when a similar-goods response has a total of
 * zero, and otherwise builds that layout from the response's list.
 */
package com.teltavan.ui.beauty.detail

import android.view.View
import com.teltavan.data.goods.GoodsSimilarResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyDetailFragmentCollectGoodsSimilarClosure1x2(private val fragment: BeautyDetailFragment) : FlowCollector<GoodsSimilarResponse> {
    override suspend fun emit(response: GoodsSimilarResponse) {
        if (response.total == 0) {
            fragment.binding.layoutOtherColor.root.visibility = View.GONE
        } else {
            fragment.initOtherColorLayout(response.list)
        }
    }
}
