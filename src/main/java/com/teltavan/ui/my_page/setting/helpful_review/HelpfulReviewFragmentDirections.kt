/*
 * Builds the NavDirections values that the helpful-review screen passes to the navigation
 * controller. Two private data classes each pair a local action id with a one-entry Bundle, and
 * companion factories hand them out typed only as NavDirections. All remaining companion functions
 * forward their arguments unchanged to NavGraphDirections, so callers can reach graph-wide actions
 * through this one class. Nothing is shared between calls, and each factory call returns a new
 * value.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor means the class is never instantiated; the companion functions are the
 * only entry points.
 */
class HelpfulReviewFragmentDirections private constructor() {

    /**
     * As a data class, two instances with the same reviewId are equal, and it is private so
     * callers depend only on the NavDirections interface.
     */
    private data class ActionHelpfulReviewToReviewReport(val reviewId: String) :
        NavDirections {
        override val actionId: Int = R.id.action_helpfulReview_to_reviewReport

        /**
         * The getter builds a new Bundle on every read, so a receiver that changes the Bundle does
         * not affect later reads.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The qualified this is needed because inside apply the plain receiver is the
                    // Bundle, and the "reviewId" key must match the argument name the destination
                    // reads.
                    putString("reviewId", this@ActionHelpfulReviewToReviewReport.reviewId)
                }
            }
    }

    /**
     * Follows the same pattern as the report action but carries a single Boolean under the
     * "isEdit" key.
     */
    private data class ActionHelpfulReviewToReviewUpdate(val isEdit: Boolean) :
        NavDirections {
        override val actionId: Int =
            R.id.action_helpfulReview_to_reviewUpdate

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putBoolean("isEdit", this@ActionHelpfulReviewToReviewUpdate.isEdit)
                }
            }
    }

    companion object {
        /**
         * The declared return type NavDirections keeps the private class out of callers'
         * signatures.
         */
        fun actionHelpfulReviewToReviewReport(reviewId: String): NavDirections =
            ActionHelpfulReviewToReviewReport(reviewId)

        fun actionHelpfulReviewToReviewUpdate(isEdit: Boolean): NavDirections =
            ActionHelpfulReviewToReviewUpdate(isEdit)

        /**
         * This and every following function delegate to the graph-wide NavGraphDirections with the
         * same arguments, adding no logic of their own.
         */
        fun actionGlobalDetailImage(images: Array<String>) =
            NavGraphDirections.actionGlobalDetailImage(images)

        fun actionGlobalFeedWrite() = NavGraphDirections.actionGlobalFeedWrite()

        fun actionGlobalFavorite() = NavGraphDirections.actionGlobalFavorite()

        fun actionGlobalNavEditProfile() = NavGraphDirections.actionGlobalNavEditProfile()

        fun actionGlobalPersonalizedInfo() = NavGraphDirections.actionGlobalPersonalizedInfo()

        fun actionGlobalColorTestResult() = NavGraphDirections.actionGlobalColorTestResult()

        fun actionGlobalTemperatureTestResult() =
            NavGraphDirections.actionGlobalTemperatureTestResult()

        fun actionGlobalNavReview() = NavGraphDirections.actionGlobalNavReview()

        fun actionGlobalNavSign() = NavGraphDirections.actionGlobalNavSign()

        /**
         * When category is omitted, the default declared here is what NavGraphDirections receives.
         */
        fun actionGlobalBeautyDetail(beautyId: String, category: String = "") =
            NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

        fun actionGlobalNavColorTest() = NavGraphDirections.actionGlobalNavColorTest()

        fun actionGlobalBoard() = NavGraphDirections.actionGlobalBoard()

        fun actionGlobalWebNavColorTest() = NavGraphDirections.actionGlobalWebNavColorTest()

        fun actionGlobalNavTemperatureTest() = NavGraphDirections.actionGlobalNavTemperatureTest()

        fun actionGlobalWebNavTemperatureTest() =
            NavGraphDirections.actionGlobalWebNavTemperatureTest()

        fun actionGlobalHome() = NavGraphDirections.actionGlobalHome()

        fun actionGlobalHomeAfterService() = NavGraphDirections.actionGlobalHomeAfterService()

        /**
         * Omitting isEdit passes true.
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

        fun actionGlobalFeedEdit(userId: String, feedId: String, text: String, jsonImages: String) =
            NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

        fun actionGlobalOtherUser(userId: String) = NavGraphDirections.actionGlobalOtherUser(userId)

        fun actionGlobalPushFeedDetail(feedPostId: String) =
            NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

        /**
         * A null feedId is passed through as is, so the receiving destination has to accept a
         * missing value.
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

        fun actionNavColorTestPop() = NavGraphDirections.actionNavColorTestPop()

        /**
         * As with feedId above, a null guid is forwarded unchanged.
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
         * When bottomNavVisible is omitted, false is passed.
         */
        fun actionGlobalShopWeb(
            path: String,
            bottomNavVisible: Boolean = false
        ) = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
    }
}
