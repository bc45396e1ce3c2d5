/*
 * Builds the navigation requests that the settings screen hands to the navigation controller, each
 * pairing a destination action ID with its argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections, and the four that carry values use private data classes that write
 * their fields into a Bundle. Actions shared by the whole graph are forwarded to
 * NavGraphDirections, so this screen can reach them through the same companion object. Callers
 * only use the companion factory functions; no state is kept between calls.
 */
package com.teltavan.ui.my_page.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

/**
 * The private constructor means the class is never instantiated, so all access goes through the
 * companion object below.
 */
class SettingFragmentDirections private constructor() {
  /**
   * Data class, so two instances with the same title and url compare equal; it is private, so
   * callers only see it as NavDirections.
   */
  private data class ActionSettingToHomeUserPolicy(
    public val title: String,
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_setting_to_homeUserPolicy

    /**
     * The getter builds a new Bundle on every read, so a caller changing the returned Bundle does
     * not affect this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "title" and "url" must match the argument names the receiving destination
        // reads; a mismatch leaves its arguments missing.
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Same shape as ActionSettingToMyPosts below, putting one string under "action"; the two differ
   * only in actionId.
   */
  private data class ActionSettingToMyComments(
    public val action: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_setting_to_myComments

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", this.action)
        return result
      }
  }

  private data class ActionSettingToMyPosts(
    public val action: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_setting_to_myPosts

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", this.action)
        return result
      }
  }

  /**
   * Carries a string and an Int, so the getter uses putInt for position, not putString.
   */
  private data class ActionSettingToMyReviews(
    public val feedId: String,
    public val position: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_setting_to_myReviews

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedId", this.feedId)
        // position is stored as a primitive Int, so the destination must read it as an Int under
        // the key "position".
        result.putInt("position", this.position)
        return result
      }
  }

  /**
   * Parameterless local actions return ActionOnlyNavDirections carrying only the action ID, while
   * actions with parameters wrap them in the matching private class.
   */
  public companion object {
    public fun actionSettingToLanguage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_language)

    public fun actionSettingToPushes(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_pushes)

    public fun actionSettingToNotice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_notice)

    public fun actionSettingToAfterService(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_afterService)

    public fun actionSettingToHelpfulReview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_helpfulReview)

    public fun actionSettingToFeedLiked(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_feedLiked)

    public fun actionSettingToScrap(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_scrap)

    /**
     * The action string is stored unchanged; what values are meaningful is up to the MyPosts
     * destination.
     */
    public fun actionSettingToMyPosts(action: String): NavDirections = ActionSettingToMyPosts(action)

    public fun actionSettingToMyComments(action: String): NavDirections =
        ActionSettingToMyComments(action)

    public fun actionSettingToBlockUser(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_blockUser)

    public fun actionSettingToWithdrawal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_withdrawal)

    /**
     * Both strings go into the Bundle as given, for example title "Terms" and url pointing to a
     * policy page, which arrive under "title" and "url".
     */
    public fun actionSettingToHomeUserPolicy(title: String, url: String): NavDirections =
        ActionSettingToHomeUserPolicy(title, url)

    /**
     * Example: feedId "abc" with position 3 produces a Bundle holding "feedId" = "abc" and the Int
     * 3 under "position".
     */
    public fun actionSettingToMyReviews(feedId: String, position: Int): NavDirections =
        ActionSettingToMyReviews(feedId, position)

    public fun actionSettingToApplyCreator(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setting_to_applyCreator)

    /**
     * From here to the end, the actions come from the shared graph and delegate to
     * NavGraphDirections, which owns their action IDs and argument keys.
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
     * When category is omitted, the default given here is passed on to NavGraphDirections.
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

    public
        /**
         * isEdit defaults to true, so a call without arguments opens the write screen in edit
         * mode.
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
         * All four strings are forwarded in order; jsonImages is passed as a single string, not as
         * a list.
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
         * feedId may be null and is forwarded as null, while type and targetId are required.
         */
        fun actionGlobalSocialReport(
        type: String,
        targetId: String,
        feedId: String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    /**
     * The Int position is forwarded together with userId to the shared action.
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
     * Unlike the other global entries, this one delegates to a pop action rather than a global
     * one.
     */
    public fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

    /**
     * guid is nullable here but is required by actionGlobalGoodsAr just below.
     */
    public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    public fun actionGlobalGoodsAr(guid: String): NavDirections =
        NavGraphDirections.actionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    public
        fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
        NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections =
        NavGraphDirections.actionGlobalMakeupFilter()

    public fun actionGlobalSeoulBeautyWeek(): NavDirections =
        NavGraphDirections.actionGlobalSeoulBeautyWeek()

    public fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    public
        /**
         * bottomNavVisible defaults to false, so a call with only a path opens the shop web
         * destination with the bottom navigation hidden.
         */
        fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false):
        NavDirections = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
