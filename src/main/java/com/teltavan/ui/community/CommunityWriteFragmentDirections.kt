/*
 * Exposes the graph-wide navigation actions for the write screen by forwarding each call unchanged
 * to NavGraphDirections. Each method returns a NavDirections that a NavController can navigate
 * with, and adds no arguments beyond the ones it forwards.
 */
package com.teltavan.ui.community

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor leaves the companion's functions as the only way to use the class.
 */
class CommunityWriteFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    /**
     * beautyId is passed through unchanged as the destination's argument.
     */
    fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId)

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalWebNavColorTest(): NavDirections =
        NavGraphDirections.actionGlobalWebNavColorTest()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalWebNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalWebNavTemperatureTest()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService(): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * isEdit defaults to true, so calling actionGlobalHomeAfterServiceWrite() with no argument
     * forwards true.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)
  }
}
