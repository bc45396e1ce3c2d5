/*
 * Builds the NavDirections that move the app away from the home screen. Home-only actions with no
 * arguments wrap a fixed action id in ActionOnlyNavDirections. The user-policy action uses a
 * private data class that packs its title and url into a Bundle. Every function named actionGlobal
 * or actionNavColorTestPop hands its arguments unchanged to the function of the same name on
 * NavGraphDirections, so the bundling for those lives there. The class holds no state, and its
 * functions are reached only through the companion object.
 */
package com.teltavan.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor stops anyone creating an instance, so the companion functions are the
 * only entry point.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal title and url compare equal and have the same
   * hash. It is private, so only actionHomeToHomeUserPolicyFragment can create one.
   */
  private data class ActionHomeToHomeUserPolicyFragment(
    public val title: String,
    public val url: String,
  ) : NavDirections {
    /**
     * This id must name an action the navigation graph can reach from the current destination, or
     * navigation with it fails.
     */
    public override val actionId: Int = R.id.action_home_to_homeUserPolicyFragment

    /**
     * A new Bundle is built on each read, so changes a caller makes to one returned Bundle never
     * reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "title" and "url" must match the argument names the destination reads. For
        // example, title "Terms" gives a Bundle whose "title" entry holds "Terms".
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections pairs the id with an empty argument Bundle, so the destination
     * receives no arguments from this action.
     */
    public fun actionHomeToHomePush(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_homePush)

    public fun actionHomeToColorPalette(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_colorPalette)

    public fun actionHomeToHomeAfterService(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_homeAfterService)

    public fun actionHomeToRequestBeauties(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_requestBeauties)

    /**
     * This is the only home-specific action that takes arguments, and both are non-null Strings.
     */
    public fun actionHomeToHomeUserPolicyFragment(title: String, url: String):
        NavDirections = ActionHomeToHomeUserPolicyFragment(title, url)

    public fun actionHomeToPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_personalInfo)

    public fun actionHomeToSetFeedId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_setFeedId)

    public fun actionHomeToSnsEvent(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_snsEvent)

    /**
     * The images array is passed on as the same reference, not copied here.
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

    /**
     * When category is left out, the empty string is passed on, so NavGraphDirections always
     * receives a non-null category.
     */
    public fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
        NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

    public fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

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
     * Leaving isEdit out passes true, so a plain call opens the write screen in edit mode.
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
     * All four Strings are forwarded in this order. jsonImages arrives as one already-serialized
     * String, not as a list.
     */
    public fun actionGlobalFeedEdit(
      userId: String,
      feedId: String,
      text: String,
      jsonImages: String,
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    public fun actionGlobalOtherUser(userId: String): NavDirections =
        NavGraphDirections.actionGlobalOtherUser(userId)

    public fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId may be null, and null is forwarded to NavGraphDirections as is.
     */
    public fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?,
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is passed as a raw Int. Nothing here checks its range.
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

    public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid is nullable here, but actionGlobalGoodsAr below requires a non-null guid.
     */
    public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    public fun actionGlobalGoodsAr(guid: String): NavDirections =
        NavGraphDirections.actionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    public fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    public fun actionGlobalSeoulBeautyWeek(): NavDirections =
        NavGraphDirections.actionGlobalSeoulBeautyWeek()

    public fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * bottomNavVisible defaults to false, so a call with only a path asks for the bottom
     * navigation to be hidden.
     */
    public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)

    /**
     * isFromBrand defaults to false. A caller coming from a brand screen must pass true
     * explicitly.
     */
    public fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean = false):
        NavDirections = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId, isFromBrand)
  }
}
