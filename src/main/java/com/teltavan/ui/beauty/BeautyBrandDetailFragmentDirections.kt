/*
 * Builds NavDirections objects for moves out of the brand detail screen. Only the brand-to-item
 * action is defined here, as a private class exposed through a factory. Every other factory
 * forwards to NavGraphDirections, so those global actions behave the same from any screen that
 * uses them.
 */
package com.teltavan.ui.beauty

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R
import com.teltavan.data.post.Post

class BeautyBrandDetailFragmentDirections private constructor() {
  private data class ActionBeautyBrandDetailToBeautyItemDetail(
    val cosmeticId: String,
    val isFromBrand: Boolean
  ) : NavDirections {
    /**
     * Navigation looks up this id in the graph to find the destination.
     */
    override val actionId: Int = R.id.action_beautyBrandDetail_to_beautyItemDetail

    /**
     * A fresh Bundle is built on each read, holding cosmeticId and isFromBrand under their own
     * names.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("cosmeticId", this.cosmeticId)
        result.putBoolean("isFromBrand", this.isFromBrand)
        return result
      }
  }

  companion object {
    fun actionBeautyBrandDetailToBeautyItemDetail(cosmeticId: String, isFromBrand: Boolean):
        NavDirections = ActionBeautyBrandDetailToBeautyItemDetail(cosmeticId, isFromBrand)

    fun actionGlobalNavLogin(): NavDirections = NavGraphDirections.actionGlobalNavLogin()

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService(): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * Calling this with no argument passes isEdit as true.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalBeautyFragment(): NavDirections = NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean):
        NavDirections = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId,
        isFromBrand)

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    /**
     * When productUrl is omitted, null is passed through unchanged.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    /**
     * Only the post's id is passed on; the rest of the Post is not sent.
     */
    fun actionGlobalCommunityDetail(post: Post): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(post.id)
  }
}
