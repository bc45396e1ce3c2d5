/*
 * Gives this fragment's code access to the navigation graph's global actions under its own class
 * name. Each method passes its arguments unchanged to the NavGraphDirections factory of the same
 * name and returns that factory's result, which callers hand to a NavController to navigate. Some
 * defaults are filled in here before forwarding: category is empty, isEdit is true and
 * bottomNavVisible is false unless the caller passes a value. No method keeps state or checks its
 * arguments.
 */
package com.teltavan.ui.my_page.setting.apply_creator

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor blocks instances, so the companion object's functions are the only way
 * to use this class.
 */
class ApplyCreatorFragmentDirections private constructor() {
    companion object {
        /**
         * The array is forwarded as given, with no copy or emptiness check.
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
         * If a caller omits category, an empty category string is forwarded to the destination.
         */
        fun actionGlobalBeautyDetail(beautyId: String, category: String = "") = NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

        fun actionGlobalNavColorTest() = NavGraphDirections.actionGlobalNavColorTest()

        fun actionGlobalBoard() = NavGraphDirections.actionGlobalBoard()

        fun actionGlobalWebNavColorTest() = NavGraphDirections.actionGlobalWebNavColorTest()

        fun actionGlobalNavTemperatureTest() = NavGraphDirections.actionGlobalNavTemperatureTest()

        fun actionGlobalWebNavTemperatureTest() = NavGraphDirections.actionGlobalWebNavTemperatureTest()

        fun actionGlobalHome() = NavGraphDirections.actionGlobalHome()

        fun actionGlobalHomeAfterService() = NavGraphDirections.actionGlobalHomeAfterService()

        /**
         * If the argument is omitted, true is forwarded, so a bare call opens this destination
         * with isEdit set.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true) = NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        fun actionGlobalRequestBeautiesFragment() =
            NavGraphDirections.actionGlobalRequestBeautiesFragment()

        fun actionGlobalCommunityDetail(postId: String) = NavGraphDirections.actionGlobalCommunityDetail(postId)

        fun actionGlobalBrandDetail() = NavGraphDirections.actionGlobalBrandDetail()

        fun actionGlobalKioskColorTest() = NavGraphDirections.actionGlobalKioskColorTest()

        fun actionGlobalBtheb() = NavGraphDirections.actionGlobalBtheb()

        /**
         * This is the only function with a declared NavDirections return type; the others take
         * their type from the factory they call.
         */
        fun actionGlobalFeedEdit(userId: String, feedId: String, text: String, jsonImages: String): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

        fun actionGlobalOtherUser(userId: String) =
            NavGraphDirections.actionGlobalOtherUser(userId)

        fun actionGlobalPushFeedDetail(feedPostId: String) =
            NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

        /**
         * feedId may be null and is passed through as null.
         */
        fun actionGlobalSocialReport(type: String, targetId: String, feedId: String?) =
            NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

        /**
         * position is forwarded as an Int with no range check against any list.
         */
        fun actionGlobalFeedDetail(userId: String, position: Int) = NavGraphDirections.actionGlobalFeedDetail(userId, position)

        fun actionGlobalFeedTagSearch(tagId: String, keyword: String) = NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

        fun actionGlobalSocialFollow(userId: String, type: String) =
            NavGraphDirections.actionGlobalSocialFollow(userId, type)

        fun actionGlobalMagazineDetail(magazineId: String) =
            NavGraphDirections.actionGlobalMagazineDetail(magazineId)

        fun actionGlobalFeedLikeUser(feedId: String) = NavGraphDirections.actionGlobalFeedLikeUser(feedId)

        /**
         * This action has no Global in its name but is built from NavGraphDirections like every
         * other function here.
         */
        fun actionNavColorTestPop() = NavGraphDirections.actionNavColorTestPop()

        /**
         * guid is optional here, while actionGlobalGoodsAr below requires a non-null guid.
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
         * If bottomNavVisible is omitted, false is forwarded along with the path.
         */
        fun actionGlobalShopWeb(path:String, bottomNavVisible: Boolean = false) = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
