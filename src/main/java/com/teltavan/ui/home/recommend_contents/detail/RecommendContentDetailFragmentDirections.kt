/*
 * Exposes the navigation actions reachable from the recommended-content detail screen. Every
 * function forwards unchanged to the matching global action in NavGraphDirections, so destinations
 * and argument bundling are defined there. The private constructor leaves only the companion
 * functions usable.
 */
package com.teltavan.ui.home.recommend_contents.detail

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

class RecommendContentDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBeautyFragment() : NavDirections = NavGraphDirections.actionGlobalBeautyFragment()

        fun actionGlobalCommunity() : NavDirections = NavGraphDirections.actionGlobalCommunity()

        fun actionGlobalHome() : NavDirections = NavGraphDirections.actionGlobalHome()

        fun actionGlobalLoginFragment() : NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalTermsFragment(terms: String, url: String) :
                NavDirections = NavGraphDirections.actionGlobalTermsFragment(terms, url)

        fun actionGlobalCommunityDetailFragment() : NavDirections = NavGraphDirections.actionGlobalCommunityDetailFragment()

        fun actionGlobalSelfTestFragment() : NavDirections = NavGraphDirections.actionGlobalSelfTestFragment()

        /**
         * Arguments are passed in the same contentId, boardId, category order that the detail
         * screen's Args class reads them.
         */
        fun actionGlobalRecommendContentDetailFragment(
            contentId: String,
            boardId: String,
            category: String
        ) = NavGraphDirections.actionGlobalRecommendContentDetailFragment(contentId,
        boardId, category)

        /**
         * productUrl defaults to null, so the shopping screen can be opened with no product.
         */
        fun actionGlobalShopping(productUrl: String? = null) = NavGraphDirections.actionGlobalShopping(productUrl)

        fun actionGlobalBeautyItemDetailFragment(
            cosmeticId: String
        ) = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
    }
}
