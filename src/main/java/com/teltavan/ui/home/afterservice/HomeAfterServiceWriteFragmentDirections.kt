/*
 * Gives the review write/edit fragment access to the app's global navigation actions. Each
 * function passes its arguments unchanged to the matching factory in
 * com.teltavan.NavGraphDirections and returns the NavDirections it gets back, so this class adds
 * no logic of its own. Some defaults are set here: actionGlobalHomeAfterServiceWrite makes isEdit
 * true unless false is passed, actionGlobalBeautyDetail lets callers leave out category, and
 * actionGlobalShopWeb hides the bottom navigation unless asked.
 */
package com.teltavan.ui.home.afterservice

import androidx.navigation.NavDirections

/**
 * The private constructor allows no instances, so callers use the companion functions directly,
 * for example HomeAfterServiceWriteFragmentDirections.actionGlobalHome().
 */
class HomeAfterServiceWriteFragmentDirections private constructor() {
    companion object {
        /**
         * The images array goes to NavGraphDirections exactly as the caller passed it. Nothing
         * here checks it for emptiness.
         */
        fun actionGlobalDetailImage(
            images: Array<String>
        ): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalDetailImage(images)

        fun actionGlobalFeedWrite(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalFeedWrite()

        fun actionGlobalFavorite(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalFavorite()

        fun actionGlobalNavEditProfile(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalNavEditProfile()

        fun actionGlobalPersonalizedInfo(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalPersonalizedInfo()

        fun actionGlobalColorTestResult(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalColorTestResult()

        fun actionGlobalTemperatureTestResult(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalTemperatureTestResult()

        fun actionGlobalNavReview(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalNavReview()

        fun actionGlobalNavSign(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalNavSign()

        /**
         * A call with only beautyId still compiles because category has a default, and that
         * default is forwarded like any value the caller supplies.
         */
        fun actionGlobalBeautyDetail(
            beautyId: String,
            category: String = ""
        ): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalBeautyDetail(beautyId,
                category)

        fun actionGlobalNavColorTest(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalNavColorTest()

        fun actionGlobalBoard(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalBoard()

        fun actionGlobalWebNavColorTest(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalWebNavColorTest()

        fun actionGlobalNavTemperatureTest(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalNavTemperatureTest()

        fun actionGlobalWebNavTemperatureTest(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalWebNavTemperatureTest()

        fun actionGlobalHome(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalHome()

        /**
         * 체험단 후기
         */
        fun actionGlobalHomeAfterService(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalHomeAfterService()

        /**
         * 체험단 후기 작성/수정
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        fun actionGlobalRequestBeautiesFragment(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalRequestBeautiesFragment()

        /**
         * 커뮤니티 상세보기
         */
        fun actionGlobalCommunityDetail(
            postId: String
        ): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalCommunityDetail(postId)

        fun actionGlobalBrandDetail(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalBrandDetail()

        fun actionGlobalKioskColorTest(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalKioskColorTest()

        fun actionGlobalBtheb(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalBtheb()

        /**
         * All four parameters are Strings and are forwarded by position. Swapping two of them,
         * such as feedId and userId, compiles without complaint and sends the wrong values.
         */
        fun actionGlobalFeedEdit(
            userId: String,
            feedId: String,
            text: String,
            jsonImages: String
        ): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text,
                jsonImages)

        fun actionGlobalOtherUser(
            userId: String
        ): NavDirections = com.teltavan.NavGraphDirections.actionGlobalOtherUser(userId)

        fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

        /**
         * Only feedId may be null here; type and targetId must always be given.
         */
        fun actionGlobalSocialReport(
            type: String,
            targetId: String,
            feedId: String?
        ): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

        /**
         * userId is forwarded together with an Int position. This function does not check the
         * position against any range.
         */
        fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalFeedDetail(userId, position)

        /**
         * tagId comes before keyword. Both are Strings, so mixing up their order is not caught by
         * the compiler.
         */
        fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

        /**
         * userId comes first and type second, in the same order NavGraphDirections receives them.
         */
        fun actionGlobalSocialFollow(
            userId: String,
            type: String
        ): NavDirections = com.teltavan.NavGraphDirections.actionGlobalSocialFollow(userId, type)

        fun actionGlobalMagazineDetail(magazineId: String): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalMagazineDetail(magazineId)

        fun actionGlobalFeedLikeUser(feedId: String): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalFeedLikeUser(feedId)

        /**
         * Despite lacking the Global prefix in its name, this action comes from NavGraphDirections
         * in the same way as the others.
         */
        fun actionNavColorTestPop(): NavDirections =
                com.teltavan.NavGraphDirections.actionNavColorTestPop()

        /**
         * guid is nullable here, but actionGlobalGoodsAr below needs a non-null guid. A value that
         * may be null can only be passed through this function unless it is checked first.
         */
        fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

        fun actionGlobalGoodsAr(guid: String): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalGoodsAr(guid)

        fun actionGlobalAiProfile(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalAiProfile()

        /**
         * boardId and postId are both Strings and are forwarded in this order.
         */
        fun actionGlobalRecommendContentsDetail(
            boardId: String,
            postId: String
        ): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalRecommendContentsDetail(boardId,
                postId)

        fun actionGlobalMakeupFilter(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalMakeupFilter()

        fun actionGlobalSeoulBeautyWeek(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalSeoulBeautyWeek()

        fun actionGlobalShoppingCart(): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalShoppingCart()

        /**
         * bottomNavVisible defaults to false, so the bottom navigation stays hidden unless the
         * caller passes true.
         */
        fun actionGlobalShopWeb(
            path: String,
            bottomNavVisible: Boolean = false
        ): NavDirections =
                com.teltavan.NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
