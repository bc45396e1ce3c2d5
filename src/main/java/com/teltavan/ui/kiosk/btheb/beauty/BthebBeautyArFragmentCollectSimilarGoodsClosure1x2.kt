/*
 * Handles each similar-goods response: it keeps only items with AR info, puts the one matching the
 * screen's guid first, and installs a fresh adapter. A click rebinds the product details and
 * applies that item's SKU.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import com.teltavan.data.goods.GoodsSimilarResponse
import com.teltavan.ui.kiosk.btheb.BthebGoodsSimilarAdapter
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BthebBeautyArFragmentCollectSimilarGoodsClosure1x2(
  private val fragment: BthebBeautyArFragment
) : FlowCollector<GoodsSimilarResponse> {
  override suspend fun emit(response: GoodsSimilarResponse) {
    Timber.tag("BtheB_BeautyAR").i("collectSimilarGoods() - total: ${response.total}")
    fragment.adapter = BthebGoodsSimilarAdapter(
        response.list
            .filter { it.arInfo != null }
            .sortedByDescending { it.arInfo?.guid == fragment.args.guid },
        fragment.args.guid
    ) {
      Timber.tag("BtheB_BeautyAR").i("onItemClick - guid: ${it.arInfo?.guid}")
      it.arInfo?.guid?.let { guid ->
        fragment.bindGoodsInfo(it)
        fragment.updateSku(listOf(guid))
      }
    }
    fragment.binding.rvGoodsSimilar.adapter = fragment.adapter
  }
}
