/*
 * Builds NavDirections for leaving the self-test result screen. The content-detail action is a
 * private data class holding three strings. The navigation library reads its actionId and its
 * arguments, and the arguments are rebuilt into a new Bundle on each read. Every other function
 * forwards to NavGraphDirections with its arguments passed through unchanged.
 */
package com.teltavan.ui.home.color_test.self_test

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class SelfTestResultFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same contentId, boardId and category compare equal
   * and share a hash code.
   */
  private data class ActionSelfTestResultFragmentToContentDetailFragment(
    val contentId: String,
    val boardId: String,
    val category: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_selfTestResultFragment_to_contentDetailFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is made on every access, so a caller that changes the returned bundle
        // does not affect later reads.
        val result = Bundle()
        // The keys "contentId", "boardId" and "category" must match the argument names declared
        // for the destination; a mismatch leaves that argument missing there.
        result.putString("contentId", this.contentId)
        result.putString("boardId", this.boardId)
        result.putString("category", this.category)
        return result
      }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers get only actionId and
     * arguments, not the fields.
     */
    fun actionSelfTestResultFragmentToContentDetailFragment(
      contentId: String,
      boardId: String,
      category: String
    ): NavDirections =
        ActionSelfTestResultFragmentToContentDetailFragment(contentId, boardId, category)

    fun actionGlobalBeautyFragment(): NavDirections =
        NavGraphDirections.actionGlobalBeautyFragment()

    fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalTermsFragment(terms: String, url: String): NavDirections =
        NavGraphDirections.actionGlobalTermsFragment(terms, url)

    fun actionGlobalCommunityDetailFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetailFragment()

    fun actionGlobalSelfTestFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelfTestFragment()

    fun actionGlobalRecommendContentDetailFragment(
      contentId: String,
      boardId: String,
      category: String
    ): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentDetailFragment(contentId, boardId, category)

    fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShopping(productUrl)

    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId)
  }
}
