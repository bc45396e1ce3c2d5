/*
 * Supplies the navigation directions used from the first self-test step. One action leads from
 * this screen to the self-test base screen. The other functions are global actions that only
 * forward to NavGraphDirections, so callers can navigate from here through a single class. No
 * state is kept.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor means the class is never instantiated; only the companion's factory
 * functions are used.
 */
class Step1FragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so this route passes no arguments.
     */
    fun actionStep1Fragment2ToSelfTestBaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_step1Fragment2_to_selfTestBaseFragment)

    fun actionGlobalBeautyFragment(): NavDirections =
        NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalCommunity(): NavDirections =
        NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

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
        NavGraphDirections.actionGlobalRecommendContentDetailFragment(contentId, boardId,
        category)

    /**
     * productUrl defaults to null, so callers may open shopping without naming a product.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
