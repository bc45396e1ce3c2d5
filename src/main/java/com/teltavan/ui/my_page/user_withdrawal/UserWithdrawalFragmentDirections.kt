/*
 * Gives code in this package a set of navigation actions, each of which calls the same-named
 * function on NavGraphDirections with the same arguments in the same order and returns its
 * NavDirections unchanged. The functions sit in a companion object, so callers use them without
 * creating an instance. The class holds no state, so the calls can be made in any order and
 * repeated freely.
 */
package com.teltavan.ui.my_page.user_withdrawal

import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections

/**
 * The private constructor blocks instantiation, leaving the companion functions as the only way to
 * use this class.
 */
class UserWithdrawalFragmentDirections private constructor() {
  /**
   * Members are called on the class itself, for example
   * UserWithdrawalFragmentDirections.actionGlobalHome(), without an object.
   */
  companion object {
    /**
     * The array reference is forwarded as is, and nothing here copies or checks it, so an empty
     * array reaches NavGraphDirections unchanged.
     */
    fun actionGlobalDetailImage(images: Array<String>): NavDirections =
        NavGraphDirections.actionGlobalDetailImage(images)

    fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()

    fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()

    fun actionGlobalNavEditProfile(): NavDirections = NavGraphDirections.actionGlobalNavEditProfile()

    fun actionGlobalPersonalizedInfo(): NavDirections = NavGraphDirections.actionGlobalPersonalizedInfo()

    fun actionGlobalColorTestResult(): NavDirections = NavGraphDirections.actionGlobalColorTestResult()

    fun actionGlobalTemperatureTestResult(): NavDirections = NavGraphDirections.actionGlobalTemperatureTestResult()

    fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    /**
     * If category is omitted it defaults to the empty string literal, so
     * actionGlobalBeautyDetail("42") forwards ("42", "").
     */
    fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

    fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalBoard(): NavDirections = NavGraphDirections.actionGlobalBoard()

    fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()

    fun actionGlobalNavTemperatureTest(): NavDirections =
        NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalWebNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalWebNavTemperatureTest()

    fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * isEdit defaults to true here, so a caller must pass false explicitly to send false.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()

    fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)

    fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    fun actionGlobalKioskColorTest(): NavDirections = NavGraphDirections.actionGlobalKioskColorTest()

    fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    /**
     * All four strings are forwarded positionally. jsonImages is passed through as a single String
     * and is not parsed here.
     */
    fun actionGlobalFeedEdit(
        userId: String,
        feedId: String,
        text: String,
        jsonImages: String
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    fun actionGlobalOtherUser(userId: String): NavDirections = NavGraphDirections.actionGlobalOtherUser(userId)

    fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId is nullable but has no default, so callers must always supply it, even as null. A
     * null value is forwarded as null.
     */
    fun actionGlobalSocialReport(
        type: String,
        targetId: String,
        feedId: String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is forwarded without any range check, so negative or out-of-range values reach
     * NavGraphDirections as given.
     */
    fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
        NavGraphDirections.actionGlobalFeedDetail(userId, position)

    fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections =
        NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    fun actionGlobalSocialFollow(userId: String, type: String): NavDirections =
        NavGraphDirections.actionGlobalSocialFollow(userId, type)

    fun actionGlobalMagazineDetail(magazineId: String): NavDirections = NavGraphDirections.actionGlobalMagazineDetail(magazineId)

    fun actionGlobalFeedLikeUser(feedId: String): NavDirections = NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid may be null here, while actionGlobalGoodsAr below requires a non-null guid.
     */
    fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    fun actionGlobalGoodsAr(guid: String): NavDirections = NavGraphDirections.actionGlobalGoodsAr(guid)

    fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    fun actionGlobalSeoulBeautyWeek(): NavDirections = NavGraphDirections.actionGlobalSeoulBeautyWeek()

    fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * bottomNavVisible defaults to false, so actionGlobalShopWeb("cart") forwards ("cart", false).
     * Pass true to change that value.
     */
    fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
