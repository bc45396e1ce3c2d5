/*
 * Gives the liked-feeds screen access to every app-wide navigation action as a static call. The
 * private constructor means no instance is ever made, so callers use only the companion functions.
 * Each function forwards its arguments unchanged to the matching NavGraphDirections function and
 * returns that NavDirections. Callers usually pass the result to a NavController. Adding, removing
 * or renaming an action therefore means changing both this class and NavGraphDirections.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections

/**
 * Holds no state; all behaviour lives in the companion object.
 */
class FeedLikedFragmentDirections private constructor() {
  public companion object {
    /**
     * The images array is passed on as is, so the destination receives exactly the elements and
     * order the caller gave.
     */
    public fun actionGlobalDetailImage(images: Array<String>):
        NavDirections = NavGraphDirections.actionGlobalDetailImage(images)

    public fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()

    public fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()

    public fun actionGlobalNavEditProfile(): NavDirections = NavGraphDirections.actionGlobalNavEditProfile()

    public fun actionGlobalPersonalizedInfo(): NavDirections = NavGraphDirections.actionGlobalPersonalizedInfo()

    public fun actionGlobalColorTestResult(): NavDirections = NavGraphDirections.actionGlobalColorTestResult()

    public fun actionGlobalTemperatureTestResult(): NavDirections = NavGraphDirections.actionGlobalTemperatureTestResult()

    public fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    public fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    /**
     * category has a default, so callers may pass only beautyId; any value they give is forwarded
     * unchanged.
     */
    public fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections = NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

    public fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    public fun actionGlobalBoard(): NavDirections = NavGraphDirections.actionGlobalBoard()

    public fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()

    public fun actionGlobalNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalNavTemperatureTest()

    public fun actionGlobalWebNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalWebNavTemperatureTest()

    public fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    public fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * isEdit defaults to true, so a call with no argument forwards true rather than false.
     */
    public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections = NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    public fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()

    public fun actionGlobalCommunityDetail(postId: String): NavDirections = NavGraphDirections.actionGlobalCommunityDetail(postId)

    public fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    public fun actionGlobalKioskColorTest(): NavDirections = NavGraphDirections.actionGlobalKioskColorTest()

    public fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    /**
     * All four strings are required and are forwarded in this order; jsonImages is passed as a
     * single string, not a parsed list.
     */
    public fun actionGlobalFeedEdit(
      userId: String,
      feedId: String,
      text: String,
      jsonImages: String,
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    public fun actionGlobalOtherUser(userId: String): NavDirections = NavGraphDirections.actionGlobalOtherUser(userId)

    public fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections = NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId is nullable, so this action can be built with only type and targetId filled in.
     */
    public fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?,
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is forwarded as is; this function does no range check against userId's feeds.
     */
    public fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections = NavGraphDirections.actionGlobalFeedDetail(userId, position)

    public fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections = NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    public fun actionGlobalSocialFollow(userId: String, type: String): NavDirections = NavGraphDirections.actionGlobalSocialFollow(userId, type)

    public fun actionGlobalMagazineDetail(magazineId: String): NavDirections = NavGraphDirections.actionGlobalMagazineDetail(magazineId)

    public fun actionGlobalFeedLikeUser(feedId: String): NavDirections = NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    /**
     * Unlike its neighbours, this name has no Global prefix, but it still forwards to
     * NavGraphDirections in the same way.
     */
    public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid is nullable here, while the guid parameter of actionGlobalGoodsAr below is not.
     */
    public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections = NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    public fun actionGlobalGoodsAr(guid: String): NavDirections = NavGraphDirections.actionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    public fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    public fun actionGlobalSeoulBeautyWeek(): NavDirections = NavGraphDirections.actionGlobalSeoulBeautyWeek()

    public fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * bottomNavVisible defaults to false, so omitting it forwards false along with path.
     */
    public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections
        = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
