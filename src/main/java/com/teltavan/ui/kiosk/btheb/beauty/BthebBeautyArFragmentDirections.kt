/*
 * Exposes the nav_btheb graph's shared actions for the beauty AR screen by delegating to
 * NavBthebDirections; it defines no action of its own.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections

class BthebBeautyArFragmentDirections private constructor() {
  companion object {
    fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

    fun actionGlobalBthebBeauty(): NavDirections = NavBthebDirections.actionGlobalBthebBeauty()

    fun actionBthebBeautyDetail(goodsId: String): NavDirections =
        NavBthebDirections.actionBthebBeautyDetail(goodsId)

    fun actionBthebBeautyAr(guid: String): NavDirections =
        NavBthebDirections.actionBthebBeautyAr(guid)
  }
}
