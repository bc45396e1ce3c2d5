/*
 * Exposes this screen's navigation actions by delegating each one to NavBthebDirections. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections

class BthebBeautyFragmentDirections private constructor() {
  companion object {
    fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

    fun actionGlobalBthebBeauty(): NavDirections = NavBthebDirections.actionGlobalBthebBeauty()

    fun actionBthebBeautyDetail(goodsId: String): NavDirections =
        NavBthebDirections.actionBthebBeautyDetail(goodsId)

    fun actionBthebBeautyAr(guid: String): NavDirections =
        NavBthebDirections.actionBthebBeautyAr(guid)
  }
}
