/*
 * Builds navigation directions for the temperature test result screen by handing every call to the
 * matching function in NavGraphDirections, the graph-wide global actions. Each function returns a
 * NavDirections that a caller passes to a NavController to move to that destination. No state is
 * kept, and calls may come in any order. Arguments pass through unchanged, with some defaults
 * supplied here.
 */
package com.teltavan.ui.my_page.test.temperature

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor stops instances from being made, so callers reach these functions only
 * through the class name via the companion object.
 */
class MyPageTemperatureTestResultFragmentDirections private constructor() {
  companion object {
    /**
     * The images array reaches NavGraphDirections exactly as given, since this wrapper does not
     * check or change it.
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
     * The category default is set in this wrapper, so callers that pass only beautyId still
     * compile and forward the default to NavGraphDirections.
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
     * Leaving isEdit out passes true, so any call that needs false must pass it explicitly.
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
     * All four strings are forwarded in this order. Images travel as one String here, unlike the
     * Array used by actionGlobalDetailImage.
     */
    fun actionGlobalFeedEdit(
        userId: String,
        feedId: String,
        text: String,
        jsonImages: String
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId,
        feedId, text, jsonImages)

    fun actionGlobalOtherUser(userId: String): NavDirections =
        NavGraphDirections.actionGlobalOtherUser(userId)

    fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId is nullable and is forwarded even when null, while type and targetId must always be
     * given.
     */
    fun actionGlobalSocialReport(
        type: String,
        targetId: String,
        feedId: String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type,
        targetId, feedId)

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

    /**
     * This is the only function here without the actionGlobal prefix, yet it still delegates to
     * NavGraphDirections in the same way.
     */
    fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid may be null here, whereas actionGlobalGoodsAr below requires a non-null guid.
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
     * Leaving bottomNavVisible out passes false, so the flag is forwarded as false unless the
     * caller sets it.
     */
    fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)

    /**
     * This target's name differs from the wrapper's: it calls
     * actionGlobalBeautyItemDetailFragment. Renaming either one means updating this line. When
     * omitted, isFromBrand is forwarded as false.
     */
    fun actionGlobalBeautyItemDetail(cosmeticId: String, isFromBrand: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId, isFromBrand)
  }
}
