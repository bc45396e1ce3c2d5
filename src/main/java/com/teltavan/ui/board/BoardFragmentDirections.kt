/*
 * Builds the NavDirections objects used to navigate away from the board screen. There is one local
 * action, to the post-writing destination, which carries an isEdit flag. All the other actions are
 * passed straight to NavGraphDirections with their arguments unchanged. Callers never create this
 * class; they call the companion functions and pass the returned NavDirections to a navigation
 * controller, which reads the actionId and arguments.
 */
package com.teltavan.ui.board

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor prevents instances, so the companion functions are the only way in.
 */
class BoardFragmentDirections private constructor() {
  /**
   * This class is private, so callers only ever see it as NavDirections through
   * actionBoardToPostWrite. Being a data class, two instances with the same isEdit value are
   * equal.
   */
  private data class ActionBoardToPostWrite(
    val isEdit: Boolean = false
  ) : NavDirections {
    /**
     * This action resource ID is what the navigation graph matches to reach the post-writing
     * destination.
     */
    override val actionId: Int = R.id.action_board_to_postWrite

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is stored only under the key "isEdit", so any reader of this Bundle must use
        // exactly that key.
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  companion object {
    /**
     * Leaving the argument out yields isEdit=false, for example a Bundle holding isEdit=false;
     * pass true to open the writer in edit mode.
     */
    fun actionBoardToPostWrite(isEdit: Boolean = false): NavDirections =
        ActionBoardToPostWrite(isEdit)

    /**
     * The images array is forwarded as it is, with no copy or check here.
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
     * The category defaults to an empty string when the caller omits it.
     */
    fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalBoard(): NavDirections = NavGraphDirections.actionGlobalBoard()

    fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalWebNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalWebNavTemperatureTest()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService(): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * Unlike actionBoardToPostWrite, isEdit defaults to true here.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)

    fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    fun actionGlobalKioskColorTest(): NavDirections = NavGraphDirections.actionGlobalKioskColorTest()

    fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    /**
     * All four strings are forwarded unchanged, including jsonImages, which this code does not
     * parse.
     */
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
     * feedId may be null and is forwarded as null.
     */
    fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is passed through without a range check.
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
     * guid is nullable here, but actionGlobalGoodsAr requires a non-null guid.
     */
    fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    fun actionGlobalGoodsAr(guid: String): NavDirections = NavGraphDirections.actionGlobalGoodsAr(guid)

    fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    fun actionGlobalSeoulBeautyWeek(): NavDirections =
        NavGraphDirections.actionGlobalSeoulBeautyWeek()

    fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * The bottom navigation flag defaults to false unless the caller asks for it.
     */
    fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
