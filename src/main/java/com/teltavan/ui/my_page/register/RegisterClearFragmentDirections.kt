/*
 * Gives the register-clear screen typed access to the navigation graph's global actions. Each
 * function builds its NavDirections by passing its arguments unchanged to NavGraphDirections, so
 * parameter names and order have to match that class.
 */
package com.teltavan.ui.my_page.register

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class RegisterClearFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBeautyFragment(): NavDirections =
        NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * Both strings are non-null, matching TermsFragmentArgs, whose fromBundle rejects a missing or
     * null "terms" or "url".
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
     * productUrl defaults to null, so callers can open the shopping destination without naming a
     * product.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
