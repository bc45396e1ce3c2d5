/*
 * Builds navigation directions for BthebWarmCoolFragment. One action leads to the analytics screen
 * with no arguments. The others delegate to the nav_btheb graph's shared actions and pass goodsId
 * or guid through unchanged. The private constructor leaves the companion functions as the only
 * way in.
 */
package com.teltavan.ui.kiosk.btheb

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections
import com.teltavan.R

class BthebWarmCoolFragmentDirections private constructor() {
  companion object {
    fun actionBthebWarmCoolToBthebAnalytics(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bthebWarmCool_to_bthebAnalytics)

    fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

    fun actionGlobalBthebBeauty(): NavDirections = NavBthebDirections.actionGlobalBthebBeauty()

    fun actionBthebBeautyDetail(goodsId: String): NavDirections =
        NavBthebDirections.actionBthebBeautyDetail(goodsId)

    fun actionBthebBeautyAr(guid: String): NavDirections =
        NavBthebDirections.actionBthebBeautyAr(guid)
  }
}
