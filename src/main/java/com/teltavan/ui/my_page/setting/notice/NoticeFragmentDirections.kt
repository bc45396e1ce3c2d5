/*
 * Builds the NavDirections objects that move the app away from the notice screen, each pairing a
 * nav-graph action id with an argument Bundle. One action, to the notice detail screen, is built
 * here from a private data class that packs the description and title strings. Every other
 * function forwards its arguments unchanged to the matching NavGraphDirections factory, so global
 * actions can be reached through this class too. Callers hand the returned NavDirections to a
 * NavController's navigate, which reads actionId and arguments.
 */
package com.teltavan.ui.my_page.setting.notice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor means instances are never created; all access goes through the companion
 * object's functions.
 */
class NoticeFragmentDirections private constructor() {
    /**
     * As a data class it gets equals and hashCode over description and title, so two directions
     * built from the same strings compare equal. Being private, callers only ever see it as
     * NavDirections.
     */
    private data class ActionNoticeFragmentToNoticeDetailFragment(
        val description: String,
        val title: String
    ) : NavDirections {
        /**
         * The navigation library looks up this action id in the nav graph resource to pick the
         * target destination, so it must name an action defined from the notice fragment.
         */
        override val actionId: Int = R.id.action_noticeFragment_to_noticeDetailFragment

        /**
         * The getter builds a new Bundle on every access, so changes to one returned Bundle do not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys "description" and "title" must match the argument names the detail
                // destination reads; renaming either on only one side leaves that argument missing
                // on arrival.
                result.putString("description", this.description)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * Returns the private class behind the NavDirections interface, so this function is the
         * only way to build the detail action from outside.
         */
        fun actionNoticeFragmentToNoticeDetailFragment(description: String, title: String):
                NavDirections = ActionNoticeFragmentToNoticeDetailFragment(description, title)

        /**
         * The images array is passed through as is; the global action decides how it is stored in
         * the Bundle.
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
         * Callers may omit category, in which case the default declared here is forwarded to
         * NavGraphDirections rather than any default it might declare itself.
         */
        fun actionGlobalBeautyDetail(beautyId: String, category: String = ""):
                NavDirections = NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

        fun actionGlobalNavColorTest(): NavDirections =
                NavGraphDirections.actionGlobalNavColorTest()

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
         * The default here is true, so a call with no argument forwards isEdit = true.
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
         * All four strings, including jsonImages, are forwarded in the same order; swapping
         * arguments of the same type would compile but send the wrong values.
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
         * feedId is nullable and forwarded unchanged, so a null reaches the global action as null.
         */
        fun actionGlobalSocialReport(
            type: String,
            targetId: String,
            feedId: String?
        ): NavDirections = NavGraphDirections.actionGlobalSocialReport(
            type,
            targetId,
            feedId
        )

        /**
         * position is forwarded as an Int alongside userId, with no range check here.
         */
        fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
                NavGraphDirections.actionGlobalFeedDetail(userId, position)

        fun actionGlobalFeedTagSearch(
            tagId: String,
            keyword: String
        ): NavDirections = NavGraphDirections.actionGlobalFeedTagSearch(
            tagId,
            keyword
        )

        fun actionGlobalSocialFollow(
            userId: String,
            type: String
        ): NavDirections = NavGraphDirections.actionGlobalSocialFollow(
            userId,
            type
        )

        fun actionGlobalMagazineDetail(magazineId: String): NavDirections =
                NavGraphDirections.actionGlobalMagazineDetail(magazineId)

        fun actionGlobalFeedLikeUser(feedId: String): NavDirections =
                NavGraphDirections.actionGlobalFeedLikeUser(feedId)

        fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

        /**
         * guid is nullable here, while actionGlobalGoodsAr below requires a non-null guid.
         */
        fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
                NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

        fun actionGlobalGoodsAr(guid: String): NavDirections =
                NavGraphDirections.actionGlobalGoodsAr(guid)

        fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

        fun actionGlobalRecommendContentsDetail(
            boardId: String,
            postId: String
        ): NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(
            boardId,
            postId
        )

        fun actionGlobalMakeupFilter(): NavDirections =
                NavGraphDirections.actionGlobalMakeupFilter()

        fun actionGlobalSeoulBeautyWeek(): NavDirections =
                NavGraphDirections.actionGlobalSeoulBeautyWeek()

        fun actionGlobalShoppingCart(): NavDirections =
                NavGraphDirections.actionGlobalShoppingCart()

        /**
         * bottomNavVisible defaults to false when the caller passes only path.
         */
        fun actionGlobalShopWeb(
            path: String,
            bottomNavVisible: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalShopWeb(
            path,
            bottomNavVisible
        )
    }
}
