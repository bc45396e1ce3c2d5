/*
 * Exposes navigation actions for the favorite-beauties screen as companion functions, each passing
 * its arguments unchanged to the matching global action on NavBeautyDirections and returning that
 * NavDirections; the private constructor keeps the holder from being instantiated.
 */
package com.teltavan.ui.my_page.favorite

import androidx.navigation.NavDirections

import com.teltavan.NavBeautyDirections

class FavoriteBeautiesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBrandDetail(): NavDirections {
            return NavBeautyDirections.actionGlobalBrandDetail()
        }

        fun actionGlobalBeautyDetail(beautyId: String): NavDirections {
            return NavBeautyDirections.actionGlobalBeautyDetail(beautyId)
        }

        fun actionGlobalNavBeautyRequestDetail(
            requestId: String,
            requestImages: Array<String>?,
            isLike: Boolean,
            userId: String
        ): NavDirections {
            return NavBeautyDirections.actionGlobalNavBeautyRequestDetail(requestId, requestImages, isLike, userId)
        }
    }
}
