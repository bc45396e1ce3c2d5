/*
 * Lists the navigation graph's global actions for use from this screen, each forwarding to
 * NavGraphDirections and returning the NavDirections to hand to a NavController. The class has a
 * private constructor and no state, so every entry point is called on the companion object.
 */
package com.teltavan.ui.home.magazine

import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections

public class MagazineFragmentDirections private constructor() {
    public companion object {
        public fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

        public fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

        /**
         * beautyId is passed through unchanged as the action's argument.
         */
        public fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
                NavGraphDirections.actionGlobalBeautyDetail(beautyId)

        public fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

        public fun actionGlobalWebNavColorTest(): NavDirections =
                NavGraphDirections.actionGlobalWebNavColorTest()

        public fun actionGlobalNavTemperatureTest(): NavDirections =
                NavGraphDirections.actionGlobalNavTemperatureTest()

        public fun actionGlobalWebNavTemperatureTest(): NavDirections =
                NavGraphDirections.actionGlobalWebNavTemperatureTest()

        public fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

        public fun actionGlobalHomeAfterService(): NavDirections =
                NavGraphDirections.actionGlobalHomeAfterService()

        /**
         * Callers that leave out isEdit pass true.
         */
        public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true):
                NavDirections = NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        public fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

        public fun actionGlobalRequestBeautiesFragment(): NavDirections =
                NavGraphDirections.actionGlobalRequestBeautiesFragment()

        /**
         * postId is passed through unchanged as the action's argument.
         */
        public fun actionGlobalCommunityDetail(postId: String): NavDirections =
                NavGraphDirections.actionGlobalCommunityDetail(postId)
    }
}
