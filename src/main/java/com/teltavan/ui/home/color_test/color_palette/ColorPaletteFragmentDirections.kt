/*
 * Exposes the navigation graph's global actions from this screen by forwarding each call to
 * NavGraphDirections; the private constructor leaves only the companion functions usable.
 */
package com.teltavan.ui.home.color_test.color_palette

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.data.post.Post

class ColorPaletteFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavLogin(): NavDirections = NavGraphDirections.actionGlobalNavLogin()

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService(): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * isEdit defaults to true when the caller leaves it out.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalBeautyFragment(): NavDirections = NavGraphDirections.actionGlobalBeautyFragment()

    /**
     * Both arguments are passed on unchanged and in the same order.
     */
    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean):
        NavDirections = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId,
        isFromBrand)

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    /**
     * productUrl defaults to null, so the shopping destination can be opened without a product
     * URL.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalRequestBeautiesFragment(): NavDirections =
    NavGraphDirections.actionGlobalRequestBeautiesFragment()

    /**
     * Only post.id is passed on, so the destination receives the identifier rather than the whole
     * Post.
     */
    fun actionGlobalCommunityDetail(post: Post): NavDirections = NavGraphDirections.actionGlobalCommunityDetail(post.id)
  }
}
