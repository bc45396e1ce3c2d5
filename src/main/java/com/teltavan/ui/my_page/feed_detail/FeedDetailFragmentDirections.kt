/*
 * Forwards a set of app-wide navigation actions through the feed detail screen's own directions
 * type. Each function passes its arguments unchanged to the same-named function in
 * NavGraphDirections and returns that result, so parameter names, types and order must match that
 * object. Nothing is stored and calls may come in any order.
 */
package com.teltavan.ui.my_page.feed_detail

import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections

/**
 * The private constructor blocks instances, so the companion object's functions are the only entry
 * point.
 */
class FeedDetailFragmentDirections private constructor() {
    companion object {
        /**
         * The image array is forwarded exactly as the caller gives it, with no checks for empty or
         * null entries.
         */
        fun actionGlobalDetailImage(images: Array<String>) = NavGraphDirections.actionGlobalDetailImage(images)
        fun actionGlobalFeedWrite() = NavGraphDirections.actionGlobalFeedWrite()
        fun actionGlobalFavorite() = NavGraphDirections.actionGlobalFavorite()
        fun actionGlobalNavEditProfile() = NavGraphDirections.actionGlobalNavEditProfile()
        fun actionGlobalPersonalizedInfo() = NavGraphDirections.actionGlobalPersonalizedInfo()
        fun actionGlobalColorTestResult() = NavGraphDirections.actionGlobalColorTestResult()
        fun actionGlobalTemperatureTestResult() = NavGraphDirections.actionGlobalTemperatureTestResult()
        fun actionGlobalNavReview() = NavGraphDirections.actionGlobalNavReview()
        fun actionGlobalNavSign() = NavGraphDirections.actionGlobalNavSign()
        /**
         * If category is omitted, an empty string is forwarded, so callers that leave it out all
         * send the same value.
         */
        fun actionGlobalBeautyDetail(beautyId: String, category: String = "")
                = NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)
        fun actionGlobalNavColorTest() = NavGraphDirections.actionGlobalNavColorTest()
        fun actionGlobalBoard() = NavGraphDirections.actionGlobalBoard()
        fun actionGlobalWebNavColorTest() = NavGraphDirections.actionGlobalWebNavColorTest()
        fun actionGlobalNavTemperatureTest() = NavGraphDirections.actionGlobalNavTemperatureTest()
        fun actionGlobalWebNavTemperatureTest() = NavGraphDirections.actionGlobalWebNavTemperatureTest()
        fun actionGlobalHome() = NavGraphDirections.actionGlobalHome()
        fun actionGlobalHomeAfterService() = NavGraphDirections.actionGlobalHomeAfterService()
        /**
         * A call with no argument forwards isEdit = true, so any caller that needs the other case
         * must pass false.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true)
                = NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)
        fun actionGlobalRequestBeautiesFragment() = NavGraphDirections.actionGlobalRequestBeautiesFragment()
        fun actionGlobalCommunityDetail(postId: String) = NavGraphDirections.actionGlobalCommunityDetail(postId)
        fun actionGlobalBrandDetail() = NavGraphDirections.actionGlobalBrandDetail()
        fun actionGlobalKioskColorTest() = NavGraphDirections.actionGlobalKioskColorTest()
        fun actionGlobalBtheb() = NavGraphDirections.actionGlobalBtheb()
        /**
         * All four arguments are Strings and are forwarded by position, so swapping two still
         * compiles but sends the wrong values. jsonImages is passed as one string and is never
         * parsed here.
         */
        fun actionGlobalFeedEdit(
            userId: String,
            feedId: String,
            text: String,
            jsonImages: String
        ) = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

        fun actionGlobalOtherUser(userId: String) = NavGraphDirections.actionGlobalOtherUser(userId)
        fun actionGlobalPushFeedDetail(feedPostId: String) = NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)
        /**
         * feedId may be null, and null is forwarded as is while type and targetId are required.
         */
        fun actionGlobalSocialReport(type: String, targetId: String, feedId: String?)
                = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)
        /**
         * position is passed through without any range check against a list.
         */
        fun actionGlobalFeedDetail(userId: String, position: Int) = NavGraphDirections.actionGlobalFeedDetail(userId, position)
        fun actionGlobalFeedTagSearch(tagId: String, keyword: String) = NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)
        fun actionGlobalSocialFollow(userId: String, type: String) = NavGraphDirections.actionGlobalSocialFollow(userId, type)
        fun actionGlobalMagazineDetail(magazineId: String) = NavGraphDirections.actionGlobalMagazineDetail(magazineId)
        fun actionGlobalFeedLikeUser(feedId: String) = NavGraphDirections.actionGlobalFeedLikeUser(feedId)
        fun actionNavColorTestPop() = NavGraphDirections.actionNavColorTestPop()
        /**
         * guid is nullable here but required in actionGlobalGoodsAr below, so the two actions
         * cannot share a call site without a null check.
         */
        fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?) = NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)
        fun actionGlobalGoodsAr(guid: String) = NavGraphDirections.actionGlobalGoodsAr(guid)
        fun actionGlobalAiProfile() = NavGraphDirections.actionGlobalAiProfile()
        fun actionGlobalRecommendContentsDetail(boardId: String, postId: String) = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)
        fun actionGlobalMakeupFilter() = NavGraphDirections.actionGlobalMakeupFilter()
        fun actionGlobalSeoulBeautyWeek() = NavGraphDirections.actionGlobalSeoulBeautyWeek()
        fun actionGlobalShoppingCart() = NavGraphDirections.actionGlobalShoppingCart()
        /**
         * If bottomNavVisible is omitted, false is forwarded along with path.
         */
        fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false)
                = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
