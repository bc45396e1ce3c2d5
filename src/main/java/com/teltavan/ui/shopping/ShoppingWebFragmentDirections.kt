/*
 * Supplies the navigation actions that the shopping web screen may trigger. Each one calls the
 * matching global action in the app's navigation graph and passes its arguments through unchanged.
 */
package com.teltavan.ui.shopping

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.data.post.Post

class ShoppingWebFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavLogin(): NavDirections = NavGraphDirections.actionGlobalNavLogin()

        fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

        fun actionGlobalNavTemperatureTest(): NavDirections =
            NavGraphDirections.actionGlobalNavTemperatureTest()

        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

        fun actionGlobalHomeAfterService(): NavDirections =
            NavGraphDirections.actionGlobalHomeAfterService()

        /**
         * When the caller gives no flag, isEdit is true, so the write screen opens in edit mode.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
            NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        fun actionGlobalBeautyFragment(): NavDirections =
            NavGraphDirections.actionGlobalBeautyFragment()

        fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean) =
            NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId, isFromBrand)

        fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

        /**
         * A null productUrl is allowed, so the shopping screen can open without a specific
         * product.
         */
        fun actionGlobalShopping(productUrl: String? = null) =
            NavGraphDirections.actionGlobalShopping(productUrl)

        fun actionGlobalRequestBeautiesFragment() =
            NavGraphDirections.actionGlobalRequestBeautiesFragment()

        /**
         * Only the post's id is passed on, so the detail screen gets the id and not the Post
         * object.
         */
        fun actionGlobalCommunityDetail(post: Post): NavDirections =
            NavGraphDirections.actionGlobalCommunityDetail(post.id)
    }
}
