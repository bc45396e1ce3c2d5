/*
 * Builds NavDirections for navigating away from the self-test base fragment. The only local action
 * leads to the result fragment. Every other method forwards unchanged to NavGraphDirections, so
 * the global actions can be reached through this class.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor leaves the companion object as the only way in.
 */
class SelfTestBaseFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty argument bundle.
     */
    fun actionSelfTestBaseFragmentToSelfTestResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selfTestBaseFragment_to_selfTestResultFragment)

    fun actionGlobalBeautyFragment(): NavDirections =
        NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * Both strings are passed through as the terms fragment's arguments.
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
    ): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentDetailFragment(
            contentId,
            boardId,
            category
        )

    /**
     * productUrl defaults to null, so callers may leave it out.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
