/*
 * Exposes the app's global navigation actions under this fragment's own Directions name by
 * forwarding every call unchanged to NavGraphDirections and returning whatever it builds. Nothing
 * is stored, so calls can be made in any order and from anywhere. Arguments are passed on by
 * position, so the parameter order in each wrapper has to match the matching NavGraphDirections
 * function.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.NavGraphDirections

/**
 * The private constructor means the class is never instantiated, so every action is reached
 * through the companion, e.g.
 * MagazineDetailFragmentDirections.actionGlobalMagazineDetail(magazineId).
 */
class MagazineDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalDetailImage(images: Array<String>) =
        NavGraphDirections.actionGlobalDetailImage(images)

    fun actionGlobalFeedWrite() = NavGraphDirections.actionGlobalFeedWrite()

    fun actionGlobalFavorite() = NavGraphDirections.actionGlobalFavorite()

    fun actionGlobalNavEditProfile() = NavGraphDirections.actionGlobalNavEditProfile()

    fun actionGlobalPersonalizedInfo() = NavGraphDirections.actionGlobalPersonalizedInfo()

    fun actionGlobalColorTestResult() = NavGraphDirections.actionGlobalColorTestResult()

    fun actionGlobalTemperatureTestResult() = NavGraphDirections.actionGlobalTemperatureTestResult()

    fun actionGlobalNavReview() = NavGraphDirections.actionGlobalNavReview()

    fun actionGlobalNavSign() = NavGraphDirections.actionGlobalNavSign()

    /**
     * The default for category is applied here, before forwarding, so callers that have only a
     * beauty id can call with one argument.
     */
    fun actionGlobalBeautyDetail(beautyId: String, category: String = "") =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

    fun actionGlobalNavColorTest() = NavGraphDirections.actionGlobalNavColorTest()

    fun actionGlobalBoard() = NavGraphDirections.actionGlobalBoard()

    fun actionGlobalWebNavColorTest() = NavGraphDirections.actionGlobalWebNavColorTest()

    fun actionGlobalNavTemperatureTest() = NavGraphDirections.actionGlobalNavTemperatureTest()

    fun actionGlobalWebNavTemperatureTest() = NavGraphDirections.actionGlobalWebNavTemperatureTest()

    fun actionGlobalHome() = NavGraphDirections.actionGlobalHome()

    fun actionGlobalHomeAfterService() = NavGraphDirections.actionGlobalHomeAfterService()

    /**
     * A call with no argument forwards isEdit = true, so callers that want the other mode must
     * pass false explicitly.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true) =
        NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalRequestBeautiesFragment() =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    fun actionGlobalCommunityDetail(postId: String) =
        NavGraphDirections.actionGlobalCommunityDetail(postId)

    fun actionGlobalBrandDetail() = NavGraphDirections.actionGlobalBrandDetail()

    fun actionGlobalKioskColorTest() = NavGraphDirections.actionGlobalKioskColorTest()

    fun actionGlobalBtheb() = NavGraphDirections.actionGlobalBtheb()

    /**
     * All four parameters are Strings, so swapping two at a call site still compiles. Keep the
     * order userId, feedId, text, jsonImages at every call.
     */
    fun actionGlobalFeedEdit(
        userId: String,
        feedId: String,
        text: String,
        jsonImages: String
    ) = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    fun actionGlobalOtherUser(userId: String) = NavGraphDirections.actionGlobalOtherUser(userId)

    fun actionGlobalPushFeedDetail(feedPostId: String) =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * Only feedId is nullable and it is forwarded as is, so a report can be built without a feed;
     * type and targetId must be given.
     */
    fun actionGlobalSocialReport(type: String, targetId: String, feedId: String?) =
        NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    fun actionGlobalFeedDetail(userId: String, position: Int) =
        NavGraphDirections.actionGlobalFeedDetail(userId, position)

    fun actionGlobalFeedTagSearch(tagId: String, keyword: String) =
        NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    fun actionGlobalSocialFollow(userId: String, type: String) =
        NavGraphDirections.actionGlobalSocialFollow(userId, type)

    fun actionGlobalMagazineDetail(magazineId: String) =
        NavGraphDirections.actionGlobalMagazineDetail(magazineId)

    fun actionGlobalFeedLikeUser(feedId: String) =
        NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    /**
     * Although it lacks the Global prefix, this action forwards to NavGraphDirections the same way
     * as the rest.
     */
    fun actionNavColorTestPop() = NavGraphDirections.actionNavColorTestPop()

    /**
     * Here guid may be null, while actionGlobalGoodsAr below requires a non-null guid.
     */
    fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?) =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    fun actionGlobalGoodsAr(guid: String) = NavGraphDirections.actionGlobalGoodsAr(guid)

    fun actionGlobalAiProfile() = NavGraphDirections.actionGlobalAiProfile()

    fun actionGlobalRecommendContentsDetail(boardId: String, postId: String) =
        NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    fun actionGlobalMakeupFilter() = NavGraphDirections.actionGlobalMakeupFilter()

    fun actionGlobalSeoulBeautyWeek() = NavGraphDirections.actionGlobalSeoulBeautyWeek()

    fun actionGlobalShoppingCart() = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * A call with only a path forwards bottomNavVisible = false.
     */
    fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false) =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
