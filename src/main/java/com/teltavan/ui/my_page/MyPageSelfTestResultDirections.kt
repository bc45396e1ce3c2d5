/*
 * Builds the NavDirections used to leave the self-test result screen on my page. Only the move to
 * the recommended content detail screen is defined here, and it packs its three string arguments
 * into a Bundle. Every other companion factory hands the call unchanged to the graph-wide actions
 * in NavGraphDirections. The private constructor means callers reach these only through the
 * companion functions.
 */
package com.teltavan.ui.my_page

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class MyPageSelfTestResultDirections private constructor() {
  /**
   * As a data class, two instances with the same contentId, boardId and category compare equal and
   * share a hash code.
   */
  private data class ActionMyPageSelfTestResultToRecommendContentDetailFragment(
    public val contentId: String,
    public val boardId: String,
    public val category: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myPageSelfTestResult_to_recommendContentDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments. The keys "contentId", "boardId" and
        // "category" must match what the destination reads, so renaming one here breaks that
        // lookup.
        val result = Bundle()
        result.putString("contentId", this.contentId)
        result.putString("boardId", this.boardId)
        result.putString("category", this.category)
        return result
      }
  }

  public companion object {
    public fun actionMyPageSelfTestResultToRecommendContentDetailFragment(
      contentId: String,
      boardId: String,
      category: String
    ): NavDirections =
        ActionMyPageSelfTestResultToRecommendContentDetailFragment(contentId, boardId, category)

    public fun actionGlobalBeautyFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalBeautyFragment()

    public fun actionGlobalCommunity(): NavDirections =
        NavGraphDirections.Companion.actionGlobalCommunity()

    public fun actionGlobalHome(): NavDirections = NavGraphDirections.Companion.actionGlobalHome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalLoginFragment()

    public fun actionGlobalTermsFragment(terms: String, url: String): NavDirections =
        NavGraphDirections.Companion.actionGlobalTermsFragment(terms, url)

    public fun actionGlobalCommunityDetailFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalCommunityDetailFragment()

    public fun actionGlobalSelfTestFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalSelfTestFragment()

    public fun actionGlobalRecommendContentDetailFragment(
      contentId: String,
      boardId: String,
      category: String
    ): NavDirections =
        NavGraphDirections.Companion.actionGlobalRecommendContentDetailFragment(
            contentId, boardId, category)

    /**
     * Calling this with no argument sends null as productUrl to the global shopping action.
     */
    public fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.Companion.actionGlobalShopping(productUrl)

    public fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.Companion.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
