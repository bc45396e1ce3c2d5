/*
 * Exposes every navigation action under this screen's name by forwarding each call, with its
 * arguments in the same order, to the matching NavGraphDirections factory. No action is built
 * here: each result is whatever the shared graph returns, so changing an action's arguments or
 * defaults means changing NavGraphDirections and keeping these wrappers in step. Callers use the
 * companion functions directly, with no instance and no setup order.
 */
package com.teltavan.ui.my_page.setting.scrap

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor leaves the companion object as the only entry point, so the class works
 * purely as a namespace of action factories.
 */
class ScrapMagazineFragmentDirections private constructor() {
    companion object {
        /**
         * The images array is handed over as is; this wrapper does no copying or checking of its
         * contents.
         */
        fun actionGlobalDetailImage(images: Array<String>) = NavGraphDirections.actionGlobalDetailImage(
            images
        )
        fun actionGlobalFeedWrite() = NavGraphDirections.actionGlobalFeedWrite()
        fun actionGlobalFavorite() = NavGraphDirections.actionGlobalFavorite()
        fun actionGlobalNavEditProfile() = NavGraphDirections.actionGlobalNavEditProfile()
        fun actionGlobalPersonalizedInfo() = NavGraphDirections.actionGlobalPersonalizedInfo()
        fun actionGlobalColorTestResult() = NavGraphDirections.actionGlobalColorTestResult()
        fun actionGlobalTemperatureTestResult() = NavGraphDirections.actionGlobalTemperatureTestResult()
        fun actionGlobalNavReview() = NavGraphDirections.actionGlobalNavReview()
        fun actionGlobalNavSign() = NavGraphDirections.actionGlobalNavSign()
        /**
         * Callers that pass only beautyId get the default category from this signature, not one
         * chosen by NavGraphDirections.
         */
        fun actionGlobalBeautyDetail(beautyId: String,
                category: String = ""
        ) = NavGraphDirections.actionGlobalBeautyDetail(
                beautyId,category
        )
        fun actionGlobalNavColorTest() = NavGraphDirections.actionGlobalNavColorTest()
        fun actionGlobalBoard() = NavGraphDirections.actionGlobalBoard()
        fun actionGlobalWebNavColorTest() = NavGraphDirections.actionGlobalWebNavColorTest()
        fun actionGlobalNavTemperatureTest() = NavGraphDirections.actionGlobalNavTemperatureTest()
        fun actionGlobalWebNavTemperatureTest() = NavGraphDirections.actionGlobalWebNavTemperatureTest()
        fun actionGlobalHome() = NavGraphDirections.actionGlobalHome()
        fun actionGlobalHomeAfterService() = NavGraphDirections.actionGlobalHomeAfterService()
        /**
         * Calling with no argument opens the write screen with isEdit set to true, so a caller
         * that wants a fresh entry must pass false explicitly.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true
        ) = NavGraphDirections.actionGlobalHomeAfterServiceWrite(
                isEdit
        )
        fun actionGlobalRequestBeautiesFragment() = NavGraphDirections.actionGlobalRequestBeautiesFragment()
        fun actionGlobalCommunityDetail(postId: String) = NavGraphDirections.actionGlobalCommunityDetail(
                postId
        )
        fun actionGlobalBrandDetail() = NavGraphDirections.actionGlobalBrandDetail()
        fun actionGlobalKioskColorTest() = NavGraphDirections.actionGlobalKioskColorTest()
        fun actionGlobalBtheb() = NavGraphDirections.actionGlobalBtheb()
        /**
         * All four arguments are Strings, so the compiler cannot catch swapped positions; the
         * order userId, feedId, text, jsonImages must match NavGraphDirections exactly.
         */
        fun actionGlobalFeedEdit(userId: String, feedId: String, text: String,
                jsonImages: String
        ) = NavGraphDirections.actionGlobalFeedEdit(
                userId,feedId,text,jsonImages
        )
        fun actionGlobalOtherUser(userId: String) = NavGraphDirections.actionGlobalOtherUser(
                userId
        )
        fun actionGlobalPushFeedDetail(feedPostId: String) = NavGraphDirections.actionGlobalPushFeedDetail(
            feedPostId
        )
        /**
         * feedId is nullable here and passed through unchanged, so a report may be sent with no
         * feed attached.
         */
        fun actionGlobalSocialReport(type: String, targetId: String, feedId: String?) = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)
        fun actionGlobalFeedDetail(userId: String, position: Int) = NavGraphDirections.actionGlobalFeedDetail(userId, position)
        fun actionGlobalFeedTagSearch(tagId: String, keyword: String) = NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)
        fun actionGlobalSocialFollow(userId: String, type: String) = NavGraphDirections.actionGlobalSocialFollow(userId, type)
        fun actionGlobalMagazineDetail(magazineId: String) = NavGraphDirections.actionGlobalMagazineDetail(magazineId)
        fun actionGlobalFeedLikeUser(feedId: String) = NavGraphDirections.actionGlobalFeedLikeUser(feedId)
        fun actionNavColorTestPop() = NavGraphDirections.actionNavColorTestPop()
        /**
         * guid may be null for this admin action, whereas actionGlobalGoodsAr below requires a
         * non-null guid.
         */
        fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?) =  NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)
        fun actionGlobalGoodsAr(guid: String) =  NavGraphDirections.actionGlobalGoodsAr(guid)
        fun actionGlobalAiProfile() = NavGraphDirections.actionGlobalAiProfile()
        fun actionGlobalRecommendContentsDetail(boardId: String, postId: String) = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)
        fun actionGlobalMakeupFilter() = NavGraphDirections.actionGlobalMakeupFilter()
        fun actionGlobalSeoulBeautyWeek() = NavGraphDirections.actionGlobalSeoulBeautyWeek()
        fun actionGlobalShoppingCart() = NavGraphDirections.actionGlobalShoppingCart()
        /**
         * bottomNavVisible defaults to false, so the shop web screen hides the bottom navigation
         * unless the caller asks for it.
         */
        fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false) = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
