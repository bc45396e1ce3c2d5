/*
 * Exposes navigation actions for the brand screen, each forwarding its arguments unchanged to the
 * matching NavBeautyDirections call and returning that result.
 */
package com.teltavan.ui.beauty.brand

import androidx.navigation.NavDirections

import com.teltavan.NavBeautyDirections

class BrandFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalBrandDetail(): NavDirections =
        NavBeautyDirections.actionGlobalBrandDetail()

    /**
     * All four arguments pass through in order, and both requestImages and its entries may be
     * null.
     */
    public fun actionGlobalNavBeautyRequestDetail(
      requestId: String,
      requestImages: Array<String?>?,
      isLike: Boolean,
      userId: String
    ): NavDirections = NavBeautyDirections.actionGlobalNavBeautyRequestDetail(requestId,
        requestImages, isLike, userId)
  }
}
