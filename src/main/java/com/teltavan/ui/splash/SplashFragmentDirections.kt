/*
 * Supplies the navigation actions a splash screen can fire, each as a NavDirections value for a
 * NavController to follow. Only the two splash-specific actions are built here, by wrapping a bare
 * action id in ActionOnlyNavDirections, so they carry no arguments. Every other function forwards
 * its arguments unchanged, in the same order, to the same-named function on NavGraphDirections, so
 * graph-wide actions can be reached through this class too. The class has no state and a private
 * constructor, so callers use only the companion functions.
 */
package com.teltavan.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

public class SplashFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument bundle, so the destination and any pop
     * behaviour come entirely from the action id in the navigation resources.
     */
    public fun actionSplashToNavSign(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_navSign)

    public fun actionSplashToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_home)

    /**
     * The images array is handed on as is; this layer adds no check, so an empty array reaches the
     * destination unchanged.
     */
    public fun actionGlobalDetailImage(images: Array<String>): NavDirections =
        NavGraphDirections.actionGlobalDetailImage(images)

    public fun actionGlobalFeedWrite(): NavDirections =
        NavGraphDirections.actionGlobalFeedWrite()

    public fun actionGlobalFavorite(): NavDirections =
        NavGraphDirections.actionGlobalFavorite()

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
     * category may be omitted, in which case the default in this signature is forwarded, so
     * callers without a category still reach the same action.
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

    public
        fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * Calling this with no argument forwards isEdit = true, so callers that need false must pass
     * it explicitly.
     */
    public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    public fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    public
        fun actionGlobalCommunityDetail(postId: String): NavDirections = NavGraphDirections.actionGlobalCommunityDetail(postId)

    public fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    public fun actionGlobalKioskColorTest(): NavDirections =
        NavGraphDirections.actionGlobalKioskColorTest()

    public fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    public
        /**
         * All four parameters are Strings forwarded by position, so swapping two of them at a call
         * site compiles but sends wrong values; named arguments avoid that.
         */
        fun actionGlobalFeedEdit(
      userId: String,
      feedId: String,
      text: String,
      jsonImages: String,
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    public
        fun actionGlobalOtherUser(userId: String): NavDirections = NavGraphDirections.actionGlobalOtherUser(userId)

    public
        fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections = NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    public
        /**
         * type and targetId are required, while feedId may be null for reports that have no feed
         * to point at.
         */
        fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?,
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    public
        /**
         * position is forwarded without any range check against the user's feed list.
         */
        fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections = NavGraphDirections.actionGlobalFeedDetail(userId, position)

    public
        fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections = NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    public
        fun actionGlobalSocialFollow(userId: String, type: String): NavDirections = NavGraphDirections.actionGlobalSocialFollow(userId, type)

    public
        fun actionGlobalMagazineDetail(magazineId: String): NavDirections = NavGraphDirections.actionGlobalMagazineDetail(magazineId)

    public
        fun actionGlobalFeedLikeUser(feedId: String): NavDirections = NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    /**
     * This one has no Global prefix but still delegates to NavGraphDirections like the rest.
     */
    public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    public
        /**
         * guid is nullable here, unlike in actionGlobalGoodsAr below, where it is required.
         */
        fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections = NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    public
        fun actionGlobalGoodsAr(guid: String): NavDirections = NavGraphDirections.actionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    public
        fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    public
        fun actionGlobalSeoulBeautyWeek(): NavDirections = NavGraphDirections.actionGlobalSeoulBeautyWeek()

    public fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    public
        /**
         * bottomNavVisible defaults to false, so the bottom navigation is shown only when a caller
         * passes true.
         */
        fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
