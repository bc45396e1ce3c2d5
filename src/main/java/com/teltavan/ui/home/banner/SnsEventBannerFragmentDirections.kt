/*
 * Lets code in the banner screen build the app-wide navigation actions through a class named after
 * this fragment, without referring to the graph-level class. Each function in the companion
 * forwards its arguments unchanged, in the same order, to the same-named function of
 * NavGraphDirections and returns that result. The destination and argument bundle therefore come
 * from there, and only the defaults declared here are applied first. If one of those functions is
 * renamed or its parameters change, the matching forwarder here stops compiling.
 */
package com.teltavan.ui.home.banner

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor stops instances, so these functions are only called on the class name
 * through the companion.
 */
class SnsEventBannerFragmentDirections private constructor() {
  companion object {
    /**
     * The array is handed on as it is, and this layer does not check whether it is empty.
     */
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

    public
        /**
         * Callers may leave out category, and then the default declared here is what gets
         * forwarded.
         */
        fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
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

    public
        /**
         * A call with no argument passes true for isEdit.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
            NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    public fun actionGlobalRequestBeautiesFragment(): NavDirections =
        NavGraphDirections.actionGlobalRequestBeautiesFragment()

    public fun actionGlobalCommunityDetail(postId: String): NavDirections =
        NavGraphDirections.actionGlobalCommunityDetail(postId)

    public fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    public fun actionGlobalKioskColorTest(): NavDirections =
        NavGraphDirections.actionGlobalKioskColorTest()

    public fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    public
        /**
         * All four strings are required and forwarded as userId, feedId, text, jsonImages, so
         * swapping two of them still compiles but sends the wrong values.
         */
        fun actionGlobalFeedEdit(
            userId: String,
            feedId: String,
            text: String,
            jsonImages: String
        ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    public fun actionGlobalOtherUser(userId: String): NavDirections =
        NavGraphDirections.actionGlobalOtherUser(userId)

    public fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    public
        /**
         * feedId is nullable while type and targetId are not, and a null feedId is forwarded as
         * null.
         */
        fun actionGlobalSocialReport(
            type: String,
            targetId: String,
            feedId: String?
        ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    public
        /**
         * position is a plain Int that is passed on with no range check here.
         */
        fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
            NavGraphDirections.actionGlobalFeedDetail(userId, position)

    public
        fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections =
            NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    public
        fun actionGlobalSocialFollow(userId: String, type: String): NavDirections =
            NavGraphDirections.actionGlobalSocialFollow(userId, type)

    public fun actionGlobalMagazineDetail(magazineId: String): NavDirections =
        NavGraphDirections.actionGlobalMagazineDetail(magazineId)

    public fun actionGlobalFeedLikeUser(feedId: String): NavDirections =
        NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    /**
     * Unlike its neighbours, this name has no Global in it, but it forwards to
     * NavGraphDirections.actionNavColorTestPop in the same way.
     */
    public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    public
        /**
         * guid may be null here, whereas actionGlobalGoodsAr below requires a non-null guid.
         */
        fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
            NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    public fun actionGlobalGoodsAr(guid: String): NavDirections =
        NavGraphDirections.actionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    public
        /**
         * Both ids are required strings of the same type, so the order boardId then postId must be
         * kept.
         */
        fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
            NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections =
        NavGraphDirections.actionGlobalMakeupFilter()

    public fun actionGlobalSeoulBeautyWeek(): NavDirections =
        NavGraphDirections.actionGlobalSeoulBeautyWeek()

    public fun actionGlobalShoppingCart(): NavDirections =
        NavGraphDirections.actionGlobalShoppingCart()

    public
        /**
         * bottomNavVisible defaults to false, so a call that gives only a path forwards false.
         */
        fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
