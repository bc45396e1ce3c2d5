/*
 * Offers companion functions for the global navigation actions used from the my-page community
 * screen. Each function passes its arguments unchanged to the function of the same name on
 * NavGraphDirections and returns the NavDirections it builds. None of them adds logic of its own,
 * so the argument names, order, nullability and defaults are the whole contract. If a signature on
 * NavGraphDirections changes, the matching function here must change with it or this class stops
 * compiling.
 */
package com.teltavan.ui.my_page.setting.mypage_community

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * Because the constructor is private, no instance can be created, and every call goes through the
 * companion object.
 */
public class MyPageCommunityFragmentDirections private constructor() {
    public companion object {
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
         * The category parameter defaults to an empty string, so actionGlobalBeautyDetail("b1")
         * forwards ("b1", "") to NavGraphDirections.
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
         * The isEdit parameter defaults to true, so calling this with no argument forwards true,
         * and false has to be passed explicitly.
         */
        public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
            NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        public fun actionGlobalRequestBeautiesFragment(): NavDirections =
            NavGraphDirections.actionGlobalRequestBeautiesFragment()

        public fun actionGlobalCommunityDetail(postId: String): NavDirections =
            NavGraphDirections.actionGlobalCommunityDetail(postId)

        public fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

        public fun actionGlobalKioskColorTest(): NavDirections =
            NavGraphDirections.actionGlobalKioskColorTest()

        public fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

        /**
         * All four strings are required and are forwarded in this order. The jsonImages parameter
         * is a single String, not a list.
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
         * Apart from guid further down, feedId is the only nullable parameter in this class. A
         * null feedId is forwarded as-is, alongside the non-null type and targetId.
         */
        public fun actionGlobalSocialReport(
            type: String,
            targetId: String,
            feedId: String?
        ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

        /**
         * The position parameter is forwarded unchanged, and no range check is made at this layer.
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
         * This name lacks the Global prefix, but it delegates to NavGraphDirections in the same
         * way as the others.
         */
        public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

        /**
         * Here guid may be null, whereas actionGlobalGoodsAr just below requires a non-null guid.
         */
        public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
            NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

        public fun actionGlobalGoodsAr(guid: String): NavDirections =
            NavGraphDirections.actionGlobalGoodsAr(guid)

        public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

        public fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
            NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

        public fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

        public fun actionGlobalSeoulBeautyWeek(): NavDirections = NavGraphDirections.actionGlobalSeoulBeautyWeek()

        public fun actionGlobalShoppingCart(): NavDirections =
            NavGraphDirections.actionGlobalShoppingCart()

        /**
         * The bottomNavVisible parameter defaults to false, so actionGlobalShopWeb("p") forwards
         * ("p", false), and the caller must pass true to forward true.
         */
        public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections
                = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
