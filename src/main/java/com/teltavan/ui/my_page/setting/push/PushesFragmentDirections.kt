/*
 * Each companion function builds the NavDirections for one navigation action by passing its
 * arguments unchanged to the matching NavGraphDirections function. Code on this screen can
 * therefore navigate through PushesFragmentDirections without naming the graph-level class. No
 * function stores state, so calls can happen in any order. Only three values are decided here: the
 * defaults for category, isEdit and bottomNavVisible. Every other argument, nullable ones
 * included, goes straight through, and destination IDs and argument bundles come from
 * NavGraphDirections.
 */
package com.teltavan.ui.my_page.setting.push

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor stops anyone creating an instance, so the companion functions are the
 * only entry points.
 */
class PushesFragmentDirections private constructor() {
    companion object {
        /**
         * The images array is handed on as given; nothing here checks it for emptiness or content.
         */
        fun actionGlobalDetailImage(images: Array<String>): NavDirections {
            return NavGraphDirections.actionGlobalDetailImage(images)
        }

        fun actionGlobalFeedWrite(): NavDirections {
            return NavGraphDirections.actionGlobalFeedWrite()
        }

        fun actionGlobalFavorite(): NavDirections {
            return NavGraphDirections.actionGlobalFavorite()
        }

        fun actionGlobalNavEditProfile(): NavDirections {
            return NavGraphDirections.actionGlobalNavEditProfile()
        }

        fun actionGlobalPersonalizedInfo(): NavDirections {
            return NavGraphDirections.actionGlobalPersonalizedInfo()
        }

        fun actionGlobalColorTestResult(): NavDirections {
            return NavGraphDirections.actionGlobalColorTestResult()
        }

        fun actionGlobalTemperatureTestResult(): NavDirections {
            return NavGraphDirections.actionGlobalTemperatureTestResult()
        }

        fun actionGlobalNavReview(): NavDirections {
            return NavGraphDirections.actionGlobalNavReview()
        }

        fun actionGlobalNavSign(): NavDirections {
            return NavGraphDirections.actionGlobalNavSign()
        }

        /**
         * A caller that leaves out category sends an empty string, passed by name so that beautyId
         * and category cannot be swapped.
         */
        fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections {
            return NavGraphDirections.actionGlobalBeautyDetail(beautyId = beautyId, category = category)
        }

        fun actionGlobalNavColorTest(): NavDirections {
            return NavGraphDirections.actionGlobalNavColorTest()
        }

        fun actionGlobalBoard(): NavDirections {
            return NavGraphDirections.actionGlobalBoard()
        }

        fun actionGlobalWebNavColorTest(): NavDirections {
            return NavGraphDirections.actionGlobalWebNavColorTest()
        }

        fun actionGlobalNavTemperatureTest(): NavDirections {
            return NavGraphDirections.actionGlobalNavTemperatureTest()
        }

        fun actionGlobalWebNavTemperatureTest(): NavDirections {
            return NavGraphDirections.actionGlobalWebNavTemperatureTest()
        }

        fun actionGlobalHome(): NavDirections {
            return NavGraphDirections.actionGlobalHome()
        }

        fun actionGlobalHomeAfterService(): NavDirections {
            return NavGraphDirections.actionGlobalHomeAfterService()
        }

        /**
         * A call with no argument sends isEdit as true, so callers must pass false explicitly to
         * get the other case.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections {
            return NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)
        }

        fun actionGlobalRequestBeautiesFragment(): NavDirections {
            return NavGraphDirections.actionGlobalRequestBeautiesFragment()
        }

        fun actionGlobalCommunityDetail(postId: String): NavDirections {
            return NavGraphDirections.actionGlobalCommunityDetail(postId)
        }

        fun actionGlobalBrandDetail(): NavDirections {
            return NavGraphDirections.actionGlobalBrandDetail()
        }

        fun actionGlobalKioskColorTest(): NavDirections {
            return NavGraphDirections.actionGlobalKioskColorTest()
        }

        fun actionGlobalBtheb(): NavDirections {
            return NavGraphDirections.actionGlobalBtheb()
        }

        /**
         * The four strings go on in the order userId, feedId, text, jsonImages; jsonImages stays
         * one string and is not parsed or checked here.
         */
        fun actionGlobalFeedEdit(
            userId: String,
            feedId: String,
            text: String,
            jsonImages: String,
        ): NavDirections {
            return NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)
        }

        fun actionGlobalOtherUser(userId: String): NavDirections {
            return NavGraphDirections.actionGlobalOtherUser(userId)
        }

        fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections {
            return NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)
        }

        /**
         * feedId may be null, and null is passed on as is; type and targetId must be non-null.
         */
        fun actionGlobalSocialReport(
            type: String,
            targetId: String,
            feedId: String?,
        ): NavDirections {
            return NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)
        }

        /**
         * position is forwarded as is; nothing here checks it against any list size or range.
         */
        fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections {
            return NavGraphDirections.actionGlobalFeedDetail(userId, position)
        }

        fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections {
            return NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)
        }

        fun actionGlobalSocialFollow(userId: String, type: String): NavDirections {
            return NavGraphDirections.actionGlobalSocialFollow(userId, type)
        }

        fun actionGlobalMagazineDetail(magazineId: String): NavDirections {
            return NavGraphDirections.actionGlobalMagazineDetail(magazineId)
        }

        fun actionGlobalFeedLikeUser(feedId: String): NavDirections {
            return NavGraphDirections.actionGlobalFeedLikeUser(feedId)
        }

        /**
         * Unlike its neighbours, this name lacks the Global prefix, but it still just delegates to
         * NavGraphDirections.
         */
        fun actionNavColorTestPop(): NavDirections {
            return NavGraphDirections.actionNavColorTestPop()
        }

        /**
         * guid is nullable here, whereas actionGlobalGoodsAr below requires a non-null guid.
         */
        fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections {
            return NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)
        }

        fun actionGlobalGoodsAr(guid: String): NavDirections {
            return NavGraphDirections.actionGlobalGoodsAr(guid)
        }

        fun actionGlobalAiProfile(): NavDirections {
            return NavGraphDirections.actionGlobalAiProfile()
        }

        fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections {
            return NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)
        }

        fun actionGlobalMakeupFilter(): NavDirections {
            return NavGraphDirections.actionGlobalMakeupFilter()
        }

        fun actionGlobalSeoulBeautyWeek(): NavDirections {
            return NavGraphDirections.actionGlobalSeoulBeautyWeek()
        }

        fun actionGlobalShoppingCart(): NavDirections {
            return NavGraphDirections.actionGlobalShoppingCart()
        }

        /**
         * bottomNavVisible defaults to false, so a plain call with only path sends false.
         */
        fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections {
            return NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
        }
    }
}
