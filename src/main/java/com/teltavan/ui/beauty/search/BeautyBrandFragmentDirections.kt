/*
 * Builds the NavDirections this brand screen can navigate with. The only local action carries a
 * brand name into the detail screen through a Bundle. The other factories forward to
 * NavGraphDirections, passing their arguments unchanged, except actionGlobalCommunityDetail, which
 * passes only the post id. The private constructor leaves the companion functions as the only way
 * to get directions.
 */
package com.teltavan.ui.beauty.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R
import com.teltavan.data.post.Post

class BeautyBrandFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same brandName compare equal.
   */
  private data class ActionBeautyBrandsToBeautyBrandDetail(
    val brandName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_beautyBrands_to_beautyBrandDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination finds the value under the key "brandName", so the key and that
        // argument's name must agree.
        result.putString("brandName", this.brandName)
        return result
      }
  }

  companion object {
    fun actionBeautyBrandsToBeautyBrandDetail(brandName: String): NavDirections =
        ActionBeautyBrandsToBeautyBrandDetail(brandName)

    fun actionGlobalNavLogin(): NavDirections = NavGraphDirections.actionGlobalNavLogin()

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService(): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * isEdit defaults to true, and productUrl further down defaults to null, so callers may omit
     * them.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalBeautyFragment(): NavDirections = NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean): NavDirections
        = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId, isFromBrand)

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    fun actionGlobalCommunityDetail(post: Post): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(post.id)
  }
}
