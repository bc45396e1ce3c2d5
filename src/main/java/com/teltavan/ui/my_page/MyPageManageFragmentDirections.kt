/*
 * Lists the navigation actions reachable from the my-page manager screen. There are two local
 * actions, one to the my-page screen and one to the login screen, plus global actions forwarded
 * unchanged to NavGraphDirections. The private constructor leaves only the companion functions
 * usable.
 */
package com.teltavan.ui.my_page

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class MyPageManageFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument set.
         * MyPageManageFragment navigates with this same id and the login one directly, so renaming
         * either action in the graph affects both places.
         */
        fun actionMyPageToMyPageFragment() : NavDirections =
                ActionOnlyNavDirections(R.id.action_myPage_to_myPageFragment)

        fun actionMyPageToLoginFragment() : NavDirections =
                ActionOnlyNavDirections(R.id.action_myPage_to_loginFragment)

        fun actionGlobalBeautyFragment() : NavDirections = NavGraphDirections.actionGlobalBeautyFragment()

        fun actionGlobalCommunity() : NavDirections = NavGraphDirections.actionGlobalCommunity()

        fun actionGlobalHome() : NavDirections = NavGraphDirections.actionGlobalHome()

        fun actionGlobalLoginFragment() : NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalTermsFragment(terms: String, url: String) :
                NavDirections = NavGraphDirections.actionGlobalTermsFragment(terms, url)

        fun actionGlobalCommunityDetailFragment() : NavDirections = NavGraphDirections.actionGlobalCommunityDetailFragment()

        fun actionGlobalSelfTestFragment() : NavDirections = NavGraphDirections.actionGlobalSelfTestFragment()

        fun actionGlobalRecommendContentDetailFragment(
            contentId: String,
            boardId: String,
            category: String
        ) = NavGraphDirections.actionGlobalRecommendContentDetailFragment(contentId,
        boardId, category)

        /**
         * Calling this with no productUrl passes null to the global shopping action.
         */
        fun actionGlobalShopping(productUrl: String? = null) = NavGraphDirections.actionGlobalShopping(productUrl)

        fun actionGlobalBeautyItemDetailFragment(
            cosmeticId: String
        ) = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
    }
}
