/*
 * Gives the favorites screen typed entry points for the app graph's global navigation actions.
 * Each companion function forwards its arguments unchanged to the function of the same name on
 * NavGraphDirections and returns the NavDirections it builds, which a caller then hands to a
 * NavController. Nothing is stored between calls. Where a parameter has a default, the default is
 * applied here, so a caller that omits it sends that value on to NavGraphDirections.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor stops instances, so the functions are reached only through the
 * companion.
 */
class FavoriteHomeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalDetailImage(images:kotlin.Array<kotlin.String>): NavDirections =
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
     * When a caller leaves out category, the default declared here is what gets forwarded.
     */
    fun actionGlobalBeautyDetail(beautyId:kotlin.String, category:kotlin.String = ""): NavDirections =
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
     * Leaving out isEdit forwards true.
     */
    fun actionGlobalHomeAfterServiceWrite(isEdit:kotlin.Boolean = true): NavDirections =
    		NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

    fun actionGlobalRequestBeautiesFragment(): NavDirections =
    		NavGraphDirections.actionGlobalRequestBeautiesFragment()

    fun actionGlobalCommunityDetail(postId:kotlin.String): NavDirections =
    		NavGraphDirections.actionGlobalCommunityDetail(postId)

    fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

    fun actionGlobalKioskColorTest(): NavDirections =
    		NavGraphDirections.actionGlobalKioskColorTest()

    fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

    /**
     * All four arguments are required and keep this order; images travel as one string rather than
     * a list, so the caller must encode them before calling.
     */
    fun actionGlobalFeedEdit(
        userId:kotlin.String,
        feedId:kotlin.String,
        text:kotlin.String,
        jsonImages:kotlin.String
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    fun actionGlobalOtherUser(userId:kotlin.String): NavDirections =
    		NavGraphDirections.actionGlobalOtherUser(userId)

    fun actionGlobalPushFeedDetail(feedPostId:kotlin.String): NavDirections =
    		NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId may be null and is passed through as null, while type and targetId must be given.
     */
    fun actionGlobalSocialReport(
        type:kotlin.String,
        targetId:kotlin.String,
        feedId:kotlin.String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is passed as a plain Int with no range check here.
     */
    fun actionGlobalFeedDetail(userId:kotlin.String, position:kotlin.Int): NavDirections =
    		NavGraphDirections.actionGlobalFeedDetail(userId, position)

    fun actionGlobalFeedTagSearch(tagId:kotlin.String, keyword:kotlin.String): NavDirections =
    		NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    fun actionGlobalSocialFollow(userId:kotlin.String, type:kotlin.String): NavDirections =
    		NavGraphDirections.actionGlobalSocialFollow(userId, type)

    fun actionGlobalMagazineDetail(magazineId:kotlin.String): NavDirections =
    		NavGraphDirections.actionGlobalMagazineDetail(magazineId)

    fun actionGlobalFeedLikeUser(feedId:kotlin.String): NavDirections =
    		NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    /**
     * Its name lacks the Global prefix, but it forwards in the same way as the others.
     */
    fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid is nullable here but not in actionGlobalGoodsAr, so a possibly null guid must be
     * checked before choosing that one.
     */
    fun actionGlobalGoodsArAdmin(goodsId:kotlin.String, guid:kotlin.String?): NavDirections =
    		NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    fun actionGlobalGoodsAr(guid:kotlin.String): NavDirections =
    		NavGraphDirections.actionGlobalGoodsAr(guid)

    fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    /**
     * Both ids are required and go through in this order.
     */
    fun actionGlobalRecommendContentsDetail(boardId:kotlin.String,
        postId:kotlin.String): NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId,
        postId)

    fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    fun actionGlobalSeoulBeautyWeek(): NavDirections =
    		NavGraphDirections.actionGlobalSeoulBeautyWeek()

    fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * Leaving out bottomNavVisible forwards false, so the target opens with that flag off unless
     * the caller asks for it.
     */
    fun actionGlobalShopWeb(path:kotlin.String, bottomNavVisible:kotlin.Boolean = false): NavDirections =
    		NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
