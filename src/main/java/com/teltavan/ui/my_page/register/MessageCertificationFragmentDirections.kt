/*
 * Builds the NavDirections available from the message certification screen. It offers one action
 * leading on to the info registration screen, plus pass-throughs to the graph-wide global actions.
 * The private constructor leaves only the companion factories in use.
 */
package com.teltavan.ui.my_page.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class MessageCertificationFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments; MessageCertificationFragment sets LoginFragment.userInfo.phone just
     * before navigating with it.
     */
    fun actionMessageCertificationFragmentToInfoRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_messageCertificationFragment_to_infoRegisterFragment)

    fun actionGlobalBeautyFragment(): NavDirections = NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalTermsFragment(terms: String, url: String): NavDirections =
        NavGraphDirections.actionGlobalTermsFragment(terms, url)

    fun actionGlobalCommunityDetailFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetailFragment()

    fun actionGlobalSelfTestFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelfTestFragment()

    /**
     * The three strings are forwarded in the order contentId, boardId, category, and the compiler
     * cannot catch a swap because all three share one type.
     */
    fun actionGlobalRecommendContentDetailFragment(
        contentId: String,
        boardId: String,
        category: String,
    ): NavDirections = NavGraphDirections.actionGlobalRecommendContentDetailFragment(contentId,
        boardId, category)

    /**
     * A null productUrl, the default, is passed on unchanged to the global shopping action.
     */
    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
