/*
 * Builds the navigation requests (NavDirections) that the my-reviews screen hands to a
 * NavController. Two actions belong to this screen: each is a small private data class that
 * reports a fixed action id and packs its single argument into a Bundle under a fixed key. Every
 * other companion function forwards to NavGraphDirections, so callers reach graph-wide
 * destinations through this one entry point. No state is shared, and each call returns a new
 * object.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor means the class is never instantiated, and callers only use the
 * companion functions.
 */
class MyReviewsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same reviewId compare equal. Being private, it can
   * only be created through the companion and is exposed only as NavDirections.
   */
  private data class ActionMyReviewsToReviewReport(
    val reviewId: String
  ) : NavDirections {
    /**
     * The navigation component matches this id against an action in the navigation graph, and
     * navigating with an id the current destination does not declare fails at runtime.
     */
    override val actionId: Int = R.id.action_myReviews_to_reviewReport

    /**
     * The getter builds a fresh Bundle on every read, so changing a returned Bundle never affects
     * a later read. The "reviewId" key must match the argument name the destination reads, or the
     * destination finds no value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reviewId", this.reviewId)
        return result
      }
  }

  /**
   * Follows the same pattern as the report action but carries one Boolean flag.
   */
  private data class ActionMyReviewsToReviewUpdate(
    val isEdit: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_myReviews_to_reviewUpdate

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putBoolean stores false as a real value, so the destination always finds the key,
        // whichever value was chosen.
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  /**
   * The first two functions build this screen's own actions. The rest return whatever
   * NavGraphDirections builds, unchanged.
   */
  companion object {
    fun actionMyReviewsToReviewReport(reviewId: String): NavDirections =
        ActionMyReviewsToReviewReport(reviewId)

    /**
     * This function has no default for isEdit, so callers must choose edit or create explicitly.
     */
    fun actionMyReviewsToReviewUpdate(isEdit: Boolean): NavDirections =
        ActionMyReviewsToReviewUpdate(isEdit)

    /**
     * Only delegates: the action id and arguments come entirely from NavGraphDirections, and this
     * function adds nothing.
     */
    fun actionGlobalDetailImage(images: Array<String>): NavDirections =
        NavGraphDirections.actionGlobalDetailImage(images)

    fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()

    fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()

    fun actionGlobalNavEditProfile(): NavDirections = NavGraphDirections.actionGlobalNavEditProfile()

    fun actionGlobalPersonalizedInfo(): NavDirections =
        NavGraphDirections.actionGlobalPersonalizedInfo()

    fun actionGlobalColorTestResult(): NavDirections =
        NavGraphDirections.actionGlobalColorTestResult()

    fun actionGlobalTemperatureTestResult(): NavDirections =
        NavGraphDirections.actionGlobalTemperatureTestResult()

    fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    /**
     * When category is omitted, the empty string default is applied here and passed on as is.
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
     * Unlike the review-update action, isEdit defaults to true here, so a call with no argument
     * opens the edit variant.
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
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    fun actionGlobalOtherUser(userId: String): NavDirections =
        NavGraphDirections.actionGlobalOtherUser(userId)

    fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId may be null and is forwarded unchanged, while type and targetId must be non-null.
     */
    fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is forwarded with no range check at this level.
     */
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
     * guid is nullable for this variant but required by actionGlobalGoodsAr below.
     */
    fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    fun actionGlobalGoodsAr(guid: String): NavDirections =
        NavGraphDirections.actionGlobalGoodsAr(guid)

    fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    fun actionGlobalSeoulBeautyWeek(): NavDirections =
        NavGraphDirections.actionGlobalSeoulBeautyWeek()

    fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * bottomNavVisible defaults to false, so the bottom navigation stays hidden unless the caller
     * asks for it.
     */
    fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
