/*
 * Supplies the navigation targets reachable from the community report screen as NavDirections
 * values for a NavController. One action belongs to this screen and points at the community
 * destination with no arguments. Every other method forwards its arguments unchanged to the
 * matching global action in NavGraphDirections, so argument handling and bundle keys for those are
 * set there. Callers use the companion object only, because the class cannot be instantiated.
 */
package com.teltavan.ui.board

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor leaves this class as a holder of companion functions, and no instance
 * state exists to read.
 */
class CommunityReportFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so
         * navigating with it passes nothing to the community screen.
         */
        public fun actionCommunityReportToCommunity(): NavDirections = ActionOnlyNavDirections(R.id.action_communityReport_to_community)

        /**
         * The image array is forwarded as the same reference, with no copy or emptiness check made
         * here.
         */
        public fun actionGlobalDetailImage(images: Array<String>): NavDirections = NavGraphDirections.actionGlobalDetailImage(images)

        public fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()

        public fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()

        public fun actionGlobalNavEditProfile(): NavDirections = NavGraphDirections.actionGlobalNavEditProfile()

        public fun actionGlobalPersonalizedInfo(): NavDirections = NavGraphDirections.actionGlobalPersonalizedInfo()

        public fun actionGlobalColorTestResult(): NavDirections = NavGraphDirections.actionGlobalColorTestResult()

        public fun actionGlobalTemperatureTestResult(): NavDirections = NavGraphDirections.actionGlobalTemperatureTestResult()

        public fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

        public fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

        /**
         * category has a default, so actionGlobalBeautyDetail("id") and
         * actionGlobalBeautyDetail("id", "") build the same directions.
         */
        public fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
                NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

        public fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

        public fun actionGlobalBoard(): NavDirections = NavGraphDirections.actionGlobalBoard()

        public fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()

        public fun actionGlobalNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalNavTemperatureTest()

        public fun actionGlobalWebNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalWebNavTemperatureTest()

        public fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

        public fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()

        /**
         * isEdit defaults to true, so a caller must pass false explicitly to get the other value.
         */
        public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
                NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        public fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()

        public fun actionGlobalCommunityDetail(postId: String): NavDirections =
                NavGraphDirections.actionGlobalCommunityDetail(postId)

        public fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

        public fun actionGlobalKioskColorTest(): NavDirections = NavGraphDirections.actionGlobalKioskColorTest()

        public fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

        /**
         * All four strings, including jsonImages, are forwarded in this order without parsing, and
         * the types would not catch swapped userId and feedId.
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
         * feedId may be null, while type and targetId must be non-null.
         */
        public fun actionGlobalSocialReport(type: String, targetId: String, feedId: String?):
                NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

        /**
         * position is forwarded without any range check here.
         */
        public fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
                NavGraphDirections.actionGlobalFeedDetail(userId, position)

        public fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections =
                NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

        public fun actionGlobalSocialFollow(
            userId: String,
            type: String
        ): NavDirections = NavGraphDirections.actionGlobalSocialFollow(userId, type)

        public fun actionGlobalMagazineDetail(magazineId: String): NavDirections =
                NavGraphDirections.actionGlobalMagazineDetail(magazineId)

        public fun actionGlobalFeedLikeUser(feedId: String): NavDirections = NavGraphDirections.actionGlobalFeedLikeUser(feedId)

        /**
         * This is the only forwarder not named actionGlobal, yet it delegates to
         * NavGraphDirections like the rest.
         */
        public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

        /**
         * Unlike actionGlobalGoodsAr, this variant accepts a null guid and also requires a
         * goodsId.
         */
        public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
                NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

        public fun actionGlobalGoodsAr(guid: String): NavDirections = NavGraphDirections.actionGlobalGoodsAr(guid)

        public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

        public fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
                NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

        public fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

        public fun actionGlobalSeoulBeautyWeek(): NavDirections = NavGraphDirections.actionGlobalSeoulBeautyWeek()

        public fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

        /**
         * bottomNavVisible defaults to false, so leaving it out gives the same directions as
         * passing false, and path is forwarded unchanged.
         */
        public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections
                = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
