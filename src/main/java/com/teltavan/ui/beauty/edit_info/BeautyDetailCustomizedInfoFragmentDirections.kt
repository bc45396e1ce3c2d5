/*
 * Exposes the navigation graph's global actions under this fragment's name. Each function forwards
 * its arguments to the matching NavGraphDirections call and returns the NavDirections for a caller
 * to pass to a NavController. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.teltavan.ui.beauty.edit_info

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.data.post.Post

class BeautyDetailCustomizedInfoFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavLogin(): NavDirections = NavGraphDirections.actionGlobalNavLogin()
        fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()
        fun actionGlobalNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalNavTemperatureTest()
        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()
        fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()
        /**
         * Omitting isEdit forwards true to the global action.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections = NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)
        fun actionGlobalBeautyFragment(): NavDirections = NavGraphDirections.actionGlobalBeautyFragment()
        fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean): NavDirections = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId, isFromBrand)
        fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()
        /**
         * Omitting productUrl forwards null as the shopping argument.
         */
        fun actionGlobalShopping(productUrl: String? = null): NavDirections = NavGraphDirections.actionGlobalShopping(productUrl)
        fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()
        /**
         * Only the post's id is put into the action, so the destination receives the id rather
         * than the Post object.
         */
        fun actionGlobalCommunityDetail(post: Post): NavDirections = NavGraphDirections.actionGlobalCommunityDetail(post.id)
    }
}
