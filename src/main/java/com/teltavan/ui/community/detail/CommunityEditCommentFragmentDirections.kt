/*
 * Lists the app-wide actions reachable from the edit-comment screen. Every function forwards
 * unchanged to NavGraphDirections, so action ids and argument keys come from that class. No action
 * specific to this screen is declared here.
 */
package com.teltavan.ui.community.detail

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only usable members.
 */
class CommunityEditCommentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

        fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

        fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
                NavGraphDirections.actionGlobalBeautyDetail(beautyId)

        fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

        fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()

        fun actionGlobalNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalNavTemperatureTest()

        fun actionGlobalWebNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalWebNavTemperatureTest()

        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

        fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()

        /**
         * The default of true is passed on explicitly, so omitting isEdit here gives the same
         * request as passing true.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
                NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

        fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()

        /**
         * The postId is passed through unchanged, with no check that it is non-empty.
         */
        fun actionGlobalCommunityDetail(postId: String): NavDirections =
                NavGraphDirections.actionGlobalCommunityDetail(postId)
    }
}
