/*
 * Exposes the global beauty-navigation actions to the favorites screen by passing each call
 * straight on to NavBeautyDirections, so callers here get the same NavDirections objects as that
 * graph.
 */
package com.teltavan.ui.my_page.favorite

import androidx.navigation.NavDirections
import com.teltavan.NavBeautyDirections

/**
 * The private constructor means only the companion's static-style functions are ever used.
 */
class FavoriteHomeFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalBrandDetail(): NavDirections =
        NavBeautyDirections.actionGlobalBrandDetail()

    public fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
        NavBeautyDirections.actionGlobalBeautyDetail(beautyId)

    public fun actionGlobalNavBeautyRequestDetail(
        requestId: String,
        requestImages: Array<String>?,
        isLike: Boolean,
        userId: String,
      ): NavDirections =
        NavBeautyDirections.actionGlobalNavBeautyRequestDetail(requestId, requestImages, isLike,
            userId)
  }
}
