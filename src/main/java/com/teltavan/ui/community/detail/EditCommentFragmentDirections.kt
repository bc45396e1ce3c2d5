/*
 * Exposes the navigation graph's global actions under this fragment's directions class. Each
 * function forwards its arguments unchanged to the matching NavGraphDirections factory and returns
 * the resulting directions, ready to pass to a NavController.
 */
package com.teltavan.ui.community.detail

import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class EditCommentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBeautyFragment() = NavGraphDirections.actionGlobalBeautyFragment()

        fun actionGlobalCommunity() = NavGraphDirections.actionGlobalCommunity()

        fun actionGlobalHome() = NavGraphDirections.actionGlobalHome()

        fun actionGlobalLoginFragment() = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalTermsFragment(terms: String, url: String) =
            NavGraphDirections.actionGlobalTermsFragment(terms, url)

        fun actionGlobalCommunityDetailFragment() =
            NavGraphDirections.actionGlobalCommunityDetailFragment()

        fun actionGlobalSelfTestFragment() = NavGraphDirections.actionGlobalSelfTestFragment()

        fun actionGlobalRecommendContentDetailFragment(contentId: String, boardId: String, category: String)= NavGraphDirections.actionGlobalRecommendContentDetailFragment(contentId, boardId, category)

        /**
         * productUrl defaults to null, so callers may omit it.
         */
        fun actionGlobalShopping(productUrl: String? = null) =
            NavGraphDirections.actionGlobalShopping(productUrl)

        fun actionGlobalBeautyItemDetailFragment(cosmeticId: String) =
            NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
    }
}
