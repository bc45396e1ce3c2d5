/*
 * Builds navigation directions for this screen. The result action has no arguments, and the other
 * four calls pass through to NavBthebDirections, forwarding goodsId or guid unchanged.
 */
package com.teltavan.ui.kiosk.btheb

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections
import com.teltavan.R

class BthebAnalyticsFragmentDirections private constructor() {
  companion object {
    fun actionBthebAnalyticsToBthebResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bthebAnalytics_to_bthebResult)

    fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

    fun actionGlobalBthebBeauty(): NavDirections = NavBthebDirections.actionGlobalBthebBeauty()

    fun actionBthebBeautyDetail(goodsId: String): NavDirections =
        NavBthebDirections.actionBthebBeautyDetail(goodsId)

    fun actionBthebBeautyAr(guid: String): NavDirections =
        NavBthebDirections.actionBthebBeautyAr(guid)
  }
}
