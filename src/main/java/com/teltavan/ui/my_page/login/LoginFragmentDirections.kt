/*
 * Supplies the NavDirections for moves out of the login screen. The two local actions take no
 * arguments, so each is an ActionOnlyNavDirections that holds just an action id. The remaining
 * factories forward to NavGraphDirections, so the shared global actions can also be reached
 * through this class. The private constructor leaves the companion as the only entry point.
 */
package com.teltavan.ui.my_page.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginFragmentToAgreeRegistserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_agreeRegistserFragment)

    public fun actionLoginFragmentToMyPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_myPageFragment)

    public fun actionGlobalBeautyFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalBeautyFragment()

    public fun actionGlobalCommunity(): NavDirections =
        NavGraphDirections.Companion.actionGlobalCommunity()

    public fun actionGlobalHome(): NavDirections = NavGraphDirections.Companion.actionGlobalHome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalLoginFragment()

    public fun actionGlobalTermsFragment(terms: String, url: String): NavDirections =
        NavGraphDirections.Companion.actionGlobalTermsFragment(terms, url)

    public fun actionGlobalCommunityDetailFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalCommunityDetailFragment()

    public fun actionGlobalSelfTestFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalSelfTestFragment()

    /**
     * All three parameters are String, so the type checker won't catch swapped contentId, boardId
     * or category; they are forwarded in this exact order.
     */
    public fun actionGlobalRecommendContentDetailFragment(
      contentId: String,
      boardId: String,
      category: String
    ): NavDirections =
        NavGraphDirections.Companion.actionGlobalRecommendContentDetailFragment(
            contentId, boardId, category)

    /**
     * Leaving out productUrl forwards null to the global shopping action.
     */
    public fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.Companion.actionGlobalShopping(productUrl)

    public fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.Companion.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
