/*
 * Builds the NavDirections objects for leaving the agreement screen. The private constructor
 * leaves the companion as the only entry point. The terms action carries its two strings in a
 * private data class, the message-certification action carries no arguments, and the global
 * actions delegate straight to NavGraphDirections.
 */
package com.teltavan.ui.my_page.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class AgreeRegisterFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same terms and url compare equal.
     */
    private data class ActionAgreeRegistserFragmentToTermsFragment(
        val terms: String,
        val url: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_agreeRegistserFragment_to_termsFragment

        /**
         * This is a getter, so each read builds a new Bundle. The "terms" and "url" keys must
         * match the argument names the terms destination reads.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("terms", this@ActionAgreeRegistserFragmentToTermsFragment.terms)
                putString("url", this@ActionAgreeRegistserFragmentToTermsFragment.url)
            }
    }

    companion object {
        fun actionAgreeRegistserFragmentToMessageCertificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_agreeRegistserFragment_to_messageCertificationFragment)

        fun actionAgreeRegistserFragmentToTermsFragment(
            terms: String,
            url: String,
        ): NavDirections = ActionAgreeRegistserFragmentToTermsFragment(terms, url)

        /**
         * These global actions add no logic here and return whatever NavGraphDirections builds
         * from the same arguments.
         */
        fun actionGlobalBeautyFragment(): NavDirections = NavGraphDirections.actionGlobalBeautyFragment()

        fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalTermsFragment(
            terms: String,
            url: String,
        ): NavDirections = NavGraphDirections.actionGlobalTermsFragment(terms, url)

        fun actionGlobalCommunityDetailFragment(): NavDirections = NavGraphDirections.actionGlobalCommunityDetailFragment()

        fun actionGlobalSelfTestFragment(): NavDirections = NavGraphDirections.actionGlobalSelfTestFragment()

        fun actionGlobalRecommendContentDetailFragment(
            contentId: String,
            boardId: String,
            category: String,
        ): NavDirections =
            NavGraphDirections.actionGlobalRecommendContentDetailFragment(
                contentId,
                boardId,
                category,
            )

        /**
         * productUrl defaults to null, so callers may leave it out.
         */
        fun actionGlobalShopping(productUrl: String? = null): NavDirections = NavGraphDirections.actionGlobalShopping(productUrl)

        fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
            NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
    }
}
