/*
 * Gives the terms screen typed access to the navigation graph's global actions. Every function
 * returns the NavDirections built by NavGraphDirections from the same arguments, so this class
 * adds no behaviour of its own and must track that class's signatures.
 */
package com.teltavan.ui.my_page.register

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * Never instantiated; callers use the companion functions directly.
 */
class TermsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBeautyFragment(): NavDirections =
        NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * Lets the terms screen open another terms page, again requiring both strings.
     */
    fun actionGlobalTermsFragment(terms: String, url: String): NavDirections =
        NavGraphDirections.actionGlobalTermsFragment(terms, url)

    fun actionGlobalCommunityDetailFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetailFragment()

    fun actionGlobalSelfTestFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelfTestFragment()

    fun actionGlobalRecommendContentDetailFragment(
      contentId: String,
      boardId: String,
      category: String
    ): NavDirections = NavGraphDirections.actionGlobalRecommendContentDetailFragment(contentId,
        boardId, category)

    /**
     * A null productUrl, the default, opens shopping without a specific product.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
