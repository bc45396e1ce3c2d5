/*
 * Gives this fragment access to the graph-wide navigation actions under its own name. Each
 * function forwards to the NavGraphDirections function of the same name and returns its
 * NavDirections, passing any arguments through unchanged, ready for navigate.
 */
package com.teltavan.ui.community.popular

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor blocks instances, so callers go through the companion functions only.
 */
class CommunityPopularFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    /**
     * The beauty id string becomes the argument of the global beauty detail action.
     */
    fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId)

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()

    fun actionGlobalNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalWebNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalWebNavTemperatureTest()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * Callers that leave out isEdit get true, which is forwarded as is.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()

    /**
     * The post id string becomes the argument of the global community detail action.
     */
    fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)
  }
}
