/*
 * Supplies the navigation actions the favorite-beauties screen uses, with each companion function
 * passing its arguments to the matching NavBeautyDirections call and returning the NavDirections
 * it builds.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.navigation.NavDirections
import com.teltavan.NavBeautyDirections

class FavoriteBeautiesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBrandDetail(): NavDirections = NavBeautyDirections.actionGlobalBrandDetail()

    fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
        NavBeautyDirections.actionGlobalBeautyDetail(beautyId)

    /**
     * Arguments pass through in the same order; requestImages may be null as a whole or hold null
     * entries.
     */
    fun actionGlobalNavBeautyRequestDetail(
      requestId: String,
      requestImages: Array<String?>?,
      isLike: Boolean,
      userId: String
    ): NavDirections = NavBeautyDirections.actionGlobalNavBeautyRequestDetail(requestId,
        requestImages, isLike, userId)
  }
}
