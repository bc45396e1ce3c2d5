package com.teltavan.ui.kiosk.btheb.beauty

import com.teltavan.data.goods.GoodsSimilarResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BthebBeautyArFragmentCollectSimilarGoodsClosure1x1 :
    suspend (FlowCollector<GoodsSimilarResponse>, Throwable) -> Unit {

  /**
   * Swallowing the error ends the flow quietly; the similar goods list is simply left unchanged.
   */
  override suspend fun invoke(collector: FlowCollector<GoodsSimilarResponse>, e: Throwable) {
    // Errors of the similar goods flow are ignored.
  }
}
