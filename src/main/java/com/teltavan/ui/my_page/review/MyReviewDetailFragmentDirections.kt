/*
 * Supplies the navigation actions available from the review detail screen as NavDirections, each
 * pairing an action id with a Bundle of arguments. Two actions belong only to this screen and are
 * built from private data classes. Every other factory forwards its arguments unchanged to
 * NavGraphDirections, so callers can reach graph-wide actions through this one class. The private
 * constructor leaves the companion object as the only entry point; callers pass the returned
 * NavDirections to a NavController to navigate. The bundle keys written here, "reviewId" and
 * "isEdit", must match the argument names the target destinations read.
 */
package com.teltavan.ui.my_page.review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class MyReviewDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same reviewId compare equal; being private, it is
   * visible to callers only through the NavDirections interface.
   */
  private data class ActionMyReviewDetailToReviewReport(
    val reviewId: String
  ) : NavDirections {
    /**
     * Fixed for every instance; only the bundle contents vary with reviewId.
     */
    override val actionId: Int = R.id.action_myReviewDetail_to_reviewReport

    /**
     * The getter builds a fresh Bundle on each read, so a caller that changes one returned Bundle
     * does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reviewId", this.reviewId)
        return result
      }
  }

  /**
   * isEdit defaults to true, so an instance built without an argument puts isEdit=true into its
   * bundle.
   */
  private data class ActionMyReviewDetailToReviewUpdate(
    val isEdit: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_myReviewDetail_to_reviewUpdate

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as a boolean under "isEdit"; the destination must read it with that key and type.
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  companion object {
    /**
     * Declared to return NavDirections, which keeps the private class out of the public API.
     */
    fun actionMyReviewDetailToReviewReport(reviewId: String): NavDirections =
        ActionMyReviewDetailToReviewReport(reviewId)

    /**
     * The default of true matches the data class default, so calling this factory with no argument
     * yields isEdit=true.
     */
    fun actionMyReviewDetailToReviewUpdate(isEdit: Boolean = true): NavDirections =
        ActionMyReviewDetailToReviewUpdate(isEdit)

    /**
     * From here to the end, each factory forwards its arguments to the matching NavGraphDirections
     * factory, so the action id and bundle come from there and not from this class.
     */
    fun actionGlobalDetailImage(images: Array<String>): NavDirections =
        NavGraphDirections.actionGlobalDetailImage(images)

    fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()

    fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()

    fun actionGlobalNavEditProfile(): NavDirections =
        NavGraphDirections.actionGlobalNavEditProfile()

    fun actionGlobalPersonalizedInfo(): NavDirections =
        NavGraphDirections.actionGlobalPersonalizedInfo()

    fun actionGlobalColorTestResult(): NavDirections =
        NavGraphDirections.actionGlobalColorTestResult()

    fun actionGlobalTemperatureTestResult(): NavDirections =
        NavGraphDirections.actionGlobalTemperatureTestResult()

    fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    /**
     * category defaults to an empty string when the caller omits it.
     */
    fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalBoard(): NavDirections = NavGraphDirections.actionGlobalBoard()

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
     * isEdit defaults to true here as well, matching the local update action.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)

    fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    fun actionGlobalKioskColorTest(): NavDirections =
        NavGraphDirections.actionGlobalKioskColorTest()

    fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    fun actionGlobalFeedEdit(
      userId: String,
      feedId: String,
      text: String,
      jsonImages: String
    ): NavDirections =
        NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    fun actionGlobalOtherUser(userId: String): NavDirections =
        NavGraphDirections.actionGlobalOtherUser(userId)

    fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId may be null and is forwarded as is.
     */
    fun actionGlobalSocialReport(type: String, targetId: String, feedId: String?):
        NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId,
        feedId)

    fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
        NavGraphDirections.actionGlobalFeedDetail(userId, position)

    fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections =
        NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    fun actionGlobalSocialFollow(userId: String, type: String): NavDirections =
        NavGraphDirections.actionGlobalSocialFollow(userId, type)

    fun actionGlobalMagazineDetail(magazineId: String): NavDirections =
        NavGraphDirections.actionGlobalMagazineDetail(magazineId)

    fun actionGlobalFeedLikeUser(feedId: String): NavDirections =
        NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid may be null here, unlike the non-null guid taken by actionGlobalGoodsAr below.
     */
    fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    fun actionGlobalGoodsAr(guid: String): NavDirections =
        NavGraphDirections.actionGlobalGoodsAr(guid)

    fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    fun actionGlobalRecommendContentsDetail(boardId: String, postId:
        String): NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId,
        postId)

    fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    fun actionGlobalSeoulBeautyWeek(): NavDirections =
        NavGraphDirections.actionGlobalSeoulBeautyWeek()

    fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * bottomNavVisible defaults to false, so only path is needed for the common call.
     */
    fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
