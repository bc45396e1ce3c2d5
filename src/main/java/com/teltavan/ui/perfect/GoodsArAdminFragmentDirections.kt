/*
 * Gives the goods AR admin screen a static entry point to every global navigation action. Each
 * function only forwards its arguments, unchanged and in the same order, to the matching function
 * on NavGraphDirections and returns that NavDirections. No state is held, and nothing checks or
 * transforms the arguments, so defaults and nullability declared here are the only rules this
 * layer adds on top of NavGraphDirections.
 */
package com.teltavan.ui.perfect

import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections

/**
 * The private constructor means the class cannot be instantiated; callers reach the functions
 * through the companion, e.g. GoodsArAdminFragmentDirections.actionGlobalHome().
 */
class GoodsArAdminFragmentDirections private constructor() {
  /**
   * The companion holds every action, so callers need no instance and these read like static calls
   * from the fragment.
   */
  companion object {
    /**
     * The images array is handed over as the same reference, so changes a caller makes to it
     * before navigating are seen by the target.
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
     * category has a default, so a caller may pass only beautyId and the default is forwarded as
     * the second argument.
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
     * isEdit defaults to true, so a call with no argument asks for edit mode; callers that want a
     * fresh entry must pass false explicitly.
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
     * All four arguments are required strings; jsonImages is passed on as one string, not parsed
     * here, so its format must already match what the destination expects.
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
     * feedId is nullable while type and targetId are not, so a report can be opened without a feed
     * id.
     */
    public fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?,
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is forwarded as given, with no range check against the feed's contents.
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
     * Unlike the other functions this one's name has no Global prefix, but it still delegates to
     * NavGraphDirections in the same way.
     */
    public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid may be null here, while the next function requires it, so the two AR destinations
     * differ in what they accept.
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
     * bottomNavVisible defaults to false, so a call with only a path forwards false unless the
     * caller sets it to true.
     */
    public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
