/*
 * Builds the NavDirections values that move the app away from the color test result screen, and
 * each call returns a new object for a NavController to navigate with. Three actions are specific
 * to this screen: two carry no arguments and one carries a postId. Every other function passes its
 * arguments unchanged to NavGraphDirections, so those global actions match what any other screen
 * would build. The only entry point is the companion object, because the class itself cannot be
 * instantiated.
 */
package com.teltavan.ui.my_page.test.color

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor blocks instances, so callers reach every action through the companion
 * functions.
 */
public class MyPageColorTestResultFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same postId are equal, and it is private so callers
   * see only the NavDirections type.
   */
  private data class ActionMyPageColorTestResultToMyPageColorTestRecommend(
    public val postId: String
  ) : NavDirections {
    /**
     * This action id must match an action declared in the navigation graph, or navigating with it
     * fails at runtime.
     */
    public override val actionId: Int = R.id.action_myPageColorTestResult_to_myPageColorTestRecommend

    /**
     * The getter creates a new Bundle on every read, so two reads give two separate bundles
     * holding the same value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "postId" must equal the argument name the destination reads; a different
        // spelling leaves that argument missing there.
        result.putString("postId", this.postId)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections sends an empty arguments bundle, so the test screen opens with no
     * input.
     */
    public fun actionMyPageColorTestResultToColorTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPageColorTestResult_to_colorTest)

    public fun actionMyPageColorTestResultToTemperatureTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPageColorTestResult_to_temperature_test)

    /**
     * postId is non-null here, so a missing id has to be handled before this call.
     */
    public fun actionMyPageColorTestResultToMyPageColorTestRecommend(postId: String): NavDirections =
        ActionMyPageColorTestResultToMyPageColorTestRecommend(postId)

    /**
     * From here on, each function forwards its arguments as they are to the matching
     * NavGraphDirections global action.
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
     * Leaving out category sends an empty string, so actionGlobalBeautyDetail("42") forwards
     * ("42", "").
     */
    public fun actionGlobalBeautyDetail(
      beautyId: String,
      category: String = "",
    ): NavDirections = NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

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
     * isEdit defaults to true, so a call with no argument asks for edit mode, and false must be
     * passed explicitly to turn it off.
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

    public fun actionGlobalFeedEdit(
      userId: String,
      feedId: String,
      text: String,
      jsonImages: String,
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    public fun actionGlobalOtherUser(userId: String): NavDirections =
        NavGraphDirections.actionGlobalOtherUser(userId)

    public fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId may be null, and that null is forwarded unchanged while type and targetId are
     * required.
     */
    public fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?,
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId,
        feedId)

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
     * guid is nullable here, but actionGlobalGoodsAr below requires a non-null guid.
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
     * bottomNavVisible defaults to false, so the bottom navigation is shown only when a caller
     * passes true.
     */
    public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
