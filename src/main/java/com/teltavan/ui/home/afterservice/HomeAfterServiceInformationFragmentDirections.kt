/*
 * Exposes a set of navigation actions from this screen's scope, and each one builds a
 * NavDirections value by passing its arguments unchanged to the function of the same name on
 * NavGraphDirections. A NavDirections value pairs an action with its argument bundle, which is the
 * form NavController.navigate accepts. The class holds no state, and its functions need no call
 * order. Default values declared here are filled in at the call site, before the call reaches
 * NavGraphDirections.
 */
package com.teltavan.ui.home.afterservice

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor blocks instances, so callers reach every action through the companion,
 * as in HomeAfterServiceInformationFragmentDirections.actionGlobalHome().
 */
class HomeAfterServiceInformationFragmentDirections private constructor() {
    companion object {
        /**
         * The array goes through as given, with no check for emptiness or length at this level.
         */
        fun actionGlobalDetailImage(images: Array<String>): NavDirections = NavGraphDirections.actionGlobalDetailImage(images)
        fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()
        fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()
        fun actionGlobalNavEditProfile(): NavDirections = NavGraphDirections.actionGlobalNavEditProfile()
        fun actionGlobalPersonalizedInfo(): NavDirections = NavGraphDirections.actionGlobalPersonalizedInfo()
        fun actionGlobalColorTestResult(): NavDirections = NavGraphDirections.actionGlobalColorTestResult()
        fun actionGlobalTemperatureTestResult(): NavDirections = NavGraphDirections.actionGlobalTemperatureTestResult()
        fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()
        fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()
        /**
         * A caller with only a beautyId gets an empty category from this wrapper's default. Any
         * handling of that empty value happens beyond this function.
         */
        fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections = NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)
        fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()
        fun actionGlobalBoard(): NavDirections = NavGraphDirections.actionGlobalBoard()
        fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()
        fun actionGlobalNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalNavTemperatureTest()
        fun actionGlobalWebNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalWebNavTemperatureTest()
        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()
        fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()
        /**
         * Omitting isEdit yields true, so a caller that wants a new, non-edit write screen must
         * pass false explicitly.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections = NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)
        fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()
        fun actionGlobalCommunityDetail(postId: String): NavDirections = NavGraphDirections.actionGlobalCommunityDetail(postId)
        fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()
        fun actionGlobalKioskColorTest(): NavDirections = NavGraphDirections.actionGlobalKioskColorTest()
        fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()
        /**
         * All four values are non-null Strings, and the images travel as one String named
         * jsonImages rather than as an Array like actionGlobalDetailImage.
         */
        fun actionGlobalFeedEdit(userId: String, feedId: String, text: String, jsonImages: String): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)
        fun actionGlobalOtherUser(userId: String): NavDirections = NavGraphDirections.actionGlobalOtherUser(userId)
        fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections = NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)
        /**
         * Only feedId is nullable, so a report can be built without a feed id by passing null.
         * Type and targetId are required.
         */
        fun actionGlobalSocialReport(type: String, targetId: String, feedId: String?): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)
        /**
         * The position is an Int and is forwarded without any range check, so any bounds rule
         * belongs to the receiving side.
         */
        fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections = NavGraphDirections.actionGlobalFeedDetail(userId, position)
        fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections = NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)
        fun actionGlobalSocialFollow(userId: String, type: String): NavDirections = NavGraphDirections.actionGlobalSocialFollow(userId, type)
        fun actionGlobalMagazineDetail(magazineId: String): NavDirections = NavGraphDirections.actionGlobalMagazineDetail(magazineId)
        fun actionGlobalFeedLikeUser(feedId: String): NavDirections = NavGraphDirections.actionGlobalFeedLikeUser(feedId)
        /**
         * Unlike the other functions, this name has no Global prefix, but it is forwarded in the
         * same way.
         */
        fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()
        /**
         * Here guid may be null, while actionGlobalGoodsAr on the next line requires a non-null
         * guid.
         */
        fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections = NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)
        fun actionGlobalGoodsAr(guid: String): NavDirections = NavGraphDirections.actionGlobalGoodsAr(guid)
        fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()
        fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)
        fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()
        fun actionGlobalSeoulBeautyWeek(): NavDirections = NavGraphDirections.actionGlobalSeoulBeautyWeek()
        fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()
        /**
         * Omitting bottomNavVisible yields false, so the bottom navigation flag is off unless the
         * caller passes true.
         */
        fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
