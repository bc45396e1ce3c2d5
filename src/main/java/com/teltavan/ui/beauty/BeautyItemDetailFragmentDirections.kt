/*
 * Builds the navigation actions available from the beauty item detail screen. The private
 * constructor leaves the companion object as the only entry point. Most functions forward to
 * NavGraphDirections, so these global actions behave the same from any screen. Two actions are
 * local: the customized-info one carries no arguments, and the brand one packs brandName into a
 * Bundle through a private data class.
 */
package com.teltavan.ui.beauty

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R
import com.teltavan.data.post.Post

class BeautyItemDetailFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same brandName compare equal.
   */
  private data class ActionBeautyDetailToBeautyBrand(
    val brandName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_beauty_detail_to_beauty_brand

    /**
     * A new Bundle is built each time arguments is read, with brandName stored under the key
     * "brandName".
     */
    override val arguments: Bundle get() = Bundle().apply {
      this.putString("brandName", this@ActionBeautyDetailToBeautyBrand.brandName)
    }
  }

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

    /**
     * ActionOnlyNavDirections carries the action id with an empty argument set.
     */
    fun actionBeautyDetailToBeautyDetailCustomizedInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_beauty_detail_to_beauty_detail_customized_info)

    fun actionBeautyDetailToBeautyBrand(brandName: String): NavDirections =
        ActionBeautyDetailToBeautyBrand(brandName)
  }
}
