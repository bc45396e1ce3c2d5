/*
 * Builds navigation requests for the recommend-contents detail screen, each pairing an action id
 * with an argument Bundle. The single local action reopens this same destination with a new board
 * and post, serialising both ids into a Bundle on demand. Every other function forwards its
 * arguments unchanged to NavGraphDirections, so this class adds no logic of its own to those
 * routes. The class cannot be instantiated, so callers reach everything through the companion
 * object.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor leaves the companion functions as the only entry point; no instance is
 * ever created.
 */
public class RecommendContentsDetailFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality on boardId and postId, so two requests for the same
   * pair compare equal.
   */
  private data class ActionRecommendContentsDetailSelf(
    public val boardId: String,
    public val postId: String,
  ) : NavDirections {
    /**
     * The navigation controller looks this id up among the actions available from the current
     * destination, so it only resolves while this screen is showing.
     */
    public override val actionId: Int = R.id.action_recommendContentsDetail_self

    /**
     * A new Bundle is built on every read, and its keys must match the argument names declared for
     * the target destination or the receiving screen will not find them; for boardId "b1" and
     * postId "p9" it yields boardId=b1 and postId=p9.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("boardId", this.boardId)
        result.putString("postId", this.postId)
        return result
      }
  }

  public companion object {
    /**
     * The concrete type stays private, so callers only see NavDirections and must go through this
     * factory to get the self action.
     */
    public fun actionRecommendContentsDetailSelf(boardId: String, postId: String): NavDirections =
        ActionRecommendContentsDetailSelf(boardId, postId)

    /**
     * From here on, each function is a plain pass-through to NavGraphDirections with the same
     * parameters.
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
     * When the caller omits category, this wrapper's own default is passed explicitly, so any
     * default NavGraphDirections declares for it is never used from here.
     */
    public fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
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

    /**
     * Omitting isEdit passes true, meaning the default here opens the write screen in edit mode.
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
     * A null feedId is forwarded as null rather than being replaced with a value.
     */
    public fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?,
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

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
     * guid may be null for this admin route, while actionGlobalGoodsAr below requires a non-null
     * guid.
     */
    public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    public fun actionGlobalGoodsAr(guid: String): NavDirections =
        NavGraphDirections.actionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    /**
     * This reaches the same boardId and postId pair through a graph-wide action, whereas
     * actionRecommendContentsDetailSelf uses the action that is local to this destination.
     */
    public fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

    public fun actionGlobalSeoulBeautyWeek(): NavDirections = NavGraphDirections.actionGlobalSeoulBeautyWeek()

    public fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * Omitting bottomNavVisible passes false.
     */
    public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
