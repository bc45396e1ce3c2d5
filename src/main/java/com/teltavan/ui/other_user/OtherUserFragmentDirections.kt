/*
 * Builds NavDirections values that name a navigation action reachable from the other-user screen
 * and the arguments it carries. Two private data classes hold the screen's own actions: each pairs
 * a fixed action id with a Bundle built from its fields. The private constructor leaves the
 * companion object as the only entry point. Its functions either wrap those two classes or forward
 * to NavGraphDirections, so callers can reach both local and graph-wide actions through one type.
 */
package com.teltavan.ui.other_user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor means this class is never instantiated, so callers use only the
 * companion functions.
 */
class OtherUserFragmentDirections private constructor() {
  /**
   * As a data class it compares by feedId and position, so two directions built from the same
   * values are equal.
   */
  private data class ActionOtherUserToMyReviews(
    val feedId: String,
    val position: Int
  ) : NavDirections {
    /**
     * The action id is a generated resource constant, and the navigation graph must define an
     * action with this id for navigation to succeed.
     */
    override val actionId: Int = R.id.action_otherUser_to_myReviews


    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads. For example, feedId "a1" with position 3 yields a Bundle holding the string
     * "a1" under "feedId" and the int 3 under "position". These key strings must match the
     * argument names the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedId", this.feedId)
        result.putInt("position", this.position)
        return result
      }
  }

  /**
   * Carries only the review id, so equality and the Bundle depend on that one value.
   */
  private data class ActionOtherUserToReviewReport(
    val reviewId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_otherUser_to_reviewReport


    /**
     * Puts reviewId under the "reviewId" key, which must match the destination's argument name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reviewId", this.reviewId)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which keeps the private data classes out of
   * callers' signatures.
   */
  companion object {
    /**
     * Each call constructs a new ActionOtherUserToReviewReport.
     */
    public fun actionOtherUserToReviewReport(reviewId: String): NavDirections =
        ActionOtherUserToReviewReport(reviewId)

    /**
     * Each call constructs a new ActionOtherUserToMyReviews from the feed id and list position.
     */
    public fun actionOtherUserToMyReviews(feedId: String, position: Int): NavDirections =
        ActionOtherUserToMyReviews(feedId, position)

    /**
     * Passes the images array reference through without copying it here.
     */
    public fun actionGlobalDetailImage(images: Array<String>): NavDirections =
        NavGraphDirections.actionGlobalDetailImage(images)

    public fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()

    public fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()

    public fun actionGlobalNavEditProfile(): NavDirections =
        NavGraphDirections.actionGlobalNavEditProfile()

    public fun actionGlobalPersonalizedInfo(): NavDirections =
        NavGraphDirections.actionGlobalPersonalizedInfo()

    public fun actionGlobalColorTestResult(): NavDirections =
        NavGraphDirections.actionGlobalColorTestResult()

    public fun actionGlobalTemperatureTestResult(): NavDirections =
        NavGraphDirections.actionGlobalTemperatureTestResult()

    public fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    public fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    /**
     * The category default is applied here before forwarding, so callers may pass only beautyId.
     */
    public fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

    public fun actionGlobalNavColorTest(): NavDirections =
        NavGraphDirections.actionGlobalNavColorTest()

    public fun actionGlobalBoard(): NavDirections = NavGraphDirections.actionGlobalBoard()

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
     * isEdit defaults to true in this wrapper, so a call with no argument forwards true.
     */
    public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    public fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    public fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)

    public fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    public fun actionGlobalKioskColorTest(): NavDirections =
        NavGraphDirections.actionGlobalKioskColorTest()

    public fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    /**
     * All four strings go through in the same order. jsonImages is a single String, which the
     * caller must already have serialized.
     */
    public fun actionGlobalFeedEdit(
      userId: String,
      feedId: String,
      text: String,
      jsonImages: String
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    public fun actionGlobalOtherUser(userId: String): NavDirections =
        NavGraphDirections.actionGlobalOtherUser(userId)

    public fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId may be null, and a null here is forwarded unchanged.
     */
    public fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    public fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
        NavGraphDirections.actionGlobalFeedDetail(userId, position)

    public fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections =
        NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    public fun actionGlobalSocialFollow(userId: String, type: String): NavDirections =
        NavGraphDirections.actionGlobalSocialFollow(userId, type)

    public fun actionGlobalMagazineDetail(magazineId: String): NavDirections =
        NavGraphDirections.actionGlobalMagazineDetail(magazineId)

    public fun actionGlobalFeedLikeUser(feedId: String): NavDirections =
        NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid is nullable here, while actionGlobalGoodsAr below requires a non-null guid.
     */
    public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    public fun actionGlobalGoodsAr(guid: String): NavDirections =
        NavGraphDirections.actionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    public fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    public fun actionGlobalSeoulBeautyWeek(): NavDirections =
        NavGraphDirections.actionGlobalSeoulBeautyWeek()

    public fun actionGlobalShoppingCart(): NavDirections =
        NavGraphDirections.actionGlobalShoppingCart()

    /**
     * bottomNavVisible defaults to false here, so a call with only a path forwards false.
     */
    public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
