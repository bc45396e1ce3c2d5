/*
 * Provides the global navigation actions for the language settings screen. Each function passes
 * its arguments unchanged to the function of the same name on NavGraphDirections and returns the
 * NavDirections it builds, which a NavController can then navigate with. The class holds no state,
 * and its calls can be made in any order. The argument types, nullability and defaults here have
 * to match the NavGraphDirections signatures, or forwarding calls stop compiling.
 */
package com.teltavan.ui.my_page.setting.language

import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections

/**
 * The private constructor means the class is never instantiated, so callers reach these actions
 * only through the companion, as LanguageFragmentDirections.actionGlobalHome().
 */
class LanguageFragmentDirections private constructor() {
    companion object {
        /**
         * The images array is handed to the detail image action as is, with no copy and no check
         * for an empty array.
         */
        fun actionGlobalDetailImage(images: Array<String>): NavDirections =
            NavGraphDirections.actionGlobalDetailImage(images)

        fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()

        fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()

        fun actionGlobalNavEditProfile(): NavDirections =
            NavGraphDirections.actionGlobalNavEditProfile()

        fun actionGlobalPersonalizedInfo(): NavDirections =
            NavGraphDirections.actionGlobalPersonalizedInfo()

        fun actionGlobalColorTestResult(): NavDirections =
            NavGraphDirections.actionGlobalColorTestResult()

        fun actionGlobalTemperatureTestResult(): NavDirections =
            NavGraphDirections.actionGlobalTemperatureTestResult()

        fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

        fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

        /**
         * Callers that pass only beautyId get the empty-string default for category, which is
         * forwarded unchanged.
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
         * isEdit defaults to true, so actionGlobalHomeAfterServiceWrite() with no argument builds
         * the same directions as passing true.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
            NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        fun actionGlobalRequestBeautiesFragment(): NavDirections =
            NavGraphDirections.actionGlobalRequestBeautiesFragment()

        fun actionGlobalCommunityDetail(postId: String): NavDirections =
            NavGraphDirections.actionGlobalCommunityDetail(postId)

        fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

        fun actionGlobalKioskColorTest(): NavDirections =
            NavGraphDirections.actionGlobalKioskColorTest()

        fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

        /**
         * All four feed edit arguments are plain strings, including jsonImages, which is forwarded
         * as text without being parsed here.
         */
        fun actionGlobalFeedEdit(
            userId: String,
            feedId: String,
            text: String,
            jsonImages: String
        ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(
            userId,
            feedId,
            text,
            jsonImages
        )

        fun actionGlobalOtherUser(userId: String): NavDirections =
            NavGraphDirections.actionGlobalOtherUser(userId)

        fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
            NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

        /**
         * Only feedId is nullable, so a report can be built with a null feedId, while type and
         * targetId must always be given.
         */
        fun actionGlobalSocialReport(
            type: String,
            targetId: String,
            feedId: String?
        ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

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
         * Unlike most functions here, this name has no Global prefix, but it still forwards to the
         * NavGraphDirections function of the same name.
         */
        fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

        /**
         * guid may be null for this action, while actionGlobalGoodsAr below requires a non-null
         * guid.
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
         * bottomNavVisible defaults to false, so actionGlobalShopWeb(path) builds the same
         * directions as actionGlobalShopWeb(path, false).
         */
        fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
