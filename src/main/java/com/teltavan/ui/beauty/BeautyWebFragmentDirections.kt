/*
 * Builds the navigation actions available from the beauty web screen. The private constructor
 * leaves the companion object as the only entry point. Every function here forwards to
 * NavGraphDirections, and this screen defines no local actions of its own.
 */
package com.teltavan.ui.beauty

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.data.post.Post

class BeautyWebFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavLogin(): NavDirections = NavGraphDirections.actionGlobalNavLogin()

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService(): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * When no value is given, isEdit is true.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalBeautyFragment(): NavDirections = NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean):
        NavDirections = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId,
        isFromBrand)

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    /**
     * productUrl is null when omitted, and that null is forwarded unchanged.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    /**
     * Only post.id goes to the destination; the rest of the Post is not passed.
     */
    fun actionGlobalCommunityDetail(post: Post): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(post.id)
  }
}
