/*
 * Supplies, for the UserPolicyFragment screen, a set of factory functions that each build a
 * NavDirections by passing their arguments unchanged to the function of the same name on
 * NavGraphDirections. Nothing here holds state, and no call depends on any other, so they can be
 * called in any order. Callers reach them through the companion object and can give the result to
 * NavController.navigate, which accepts a NavDirections. Where a parameter has a default, the
 * default is filled in here, so omitting it still sends that value on to NavGraphDirections.
 */
package com.teltavan.ui.sign

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor stops instances from being made, so the companion's functions are the
 * only way in, for example UserPolicyFragmentDirections.actionGlobalHome().
 */
class UserPolicyFragmentDirections private constructor() {
  companion object {
    /**
     * The images array is handed to NavGraphDirections as is; this function does no checking of
     * its size or contents.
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
     * A call that leaves out category passes an empty string, so actionGlobalBeautyDetail("id")
     * gives the same result as actionGlobalBeautyDetail("id", "").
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
     * Leaving out isEdit passes true, so a caller that needs false must pass it explicitly.
     */
    public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    public fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()

    public fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)

    public fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    public fun actionGlobalKioskColorTest(): NavDirections =
        NavGraphDirections.actionGlobalKioskColorTest()

    public fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    /**
     * All four values are required and non-null; jsonImages stays a plain string here and is not
     * parsed before it is passed on.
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
     * feedId is the only nullable parameter of this function, and a null value is passed through
     * unchanged.
     */
    public fun actionGlobalSocialReport(
        type: String,
        targetId: String,
        feedId: String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is passed through without any range check, so any bounds rule is left to the
     * receiving side.
     */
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

    /**
     * Unlike the other functions, this name has no Global prefix, but it still delegates to
     * NavGraphDirections in the same way.
     */
    public fun actionNavColorTestPop(): NavDirections =
        NavGraphDirections.actionNavColorTestPop()

    /**
     * Here guid may be null, whereas actionGlobalGoodsAr below requires a non-null guid.
     */
    public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    public fun actionGlobalGoodsAr(guid: String): NavDirections =
        NavGraphDirections.actionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections =
        NavGraphDirections.actionGlobalAiProfile()

    public fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections =
        NavGraphDirections.actionGlobalMakeupFilter()

    public fun actionGlobalSeoulBeautyWeek(): NavDirections =
        NavGraphDirections.actionGlobalSeoulBeautyWeek()

    public fun actionGlobalShoppingCart(): NavDirections =
        NavGraphDirections.actionGlobalShoppingCart()

    /**
     * bottomNavVisible defaults to false, so actionGlobalShopWeb("p") sends ("p", false).
     */
    public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
