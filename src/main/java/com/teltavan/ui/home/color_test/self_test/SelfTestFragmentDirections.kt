/*
 * Builds NavDirections for navigating away from the self-test screen. Only the first function
 * defines an action local to this screen. The rest forward to NavGraphDirections with their
 * arguments unchanged, so callers can reach global destinations through this class. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class SelfTestFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, with an empty argument bundle, so the
     * step screen receives no arguments.
     */
    fun actionSelfTestFragmentToStep1Fragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selfTestFragment_to_step1Fragment2)

    fun actionGlobalBeautyFragment(): NavDirections =
        NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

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
        NavGraphDirections.actionGlobalRecommendContentDetailFragment(contentId, boardId, category)

    /**
     * productUrl defaults to null, so the shopping action can be built without a URL; the null is
     * forwarded unchanged.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
