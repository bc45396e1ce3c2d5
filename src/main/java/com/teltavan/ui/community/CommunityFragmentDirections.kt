/*
 * Builds the navigation requests that can start from the community screen. There is one local
 * action that passes an edit flag in a Bundle and one local action with no arguments. The
 * remaining global actions are passed straight through to NavGraphDirections. The outer
 * constructor is private, so every instance comes from the companion object.
 */
package com.teltavan.ui.community

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class CommunityFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flag compare equal.
   */
  private data class ActionCommunityToCommunityWriteFragment(
    val isEdit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_community_to_communityWriteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "isEdit" key has to match the argument name the destination reads. It is always
        // written, even when false, so the argument is never absent.
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  public companion object {
    /**
     * Defaults to false, so a call with no arguments sends isEdit=false.
     */
    public fun actionCommunityToCommunityWriteFragment(isEdit: Boolean = false): NavDirections =
        ActionCommunityToCommunityWriteFragment(isEdit)

    public fun actionCommunityToCommunityPopular(): NavDirections =
        ActionOnlyNavDirections(R.id.action_community_to_communityPopular)

    /**
     * The global actions below only delegate, so their ids and argument keys are set in
     * NavGraphDirections.
     */
    public fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    public fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    public fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId)

    public fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    public fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()

    public fun actionGlobalNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalNavTemperatureTest()

    public fun actionGlobalWebNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalWebNavTemperatureTest()

    public fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    public fun actionGlobalHomeAfterService(): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * This default is true, unlike the false default of the local write action.
     */
    public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    public fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    public fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    public fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)
  }
}
