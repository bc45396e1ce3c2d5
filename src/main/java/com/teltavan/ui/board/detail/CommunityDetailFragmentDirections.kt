/*
 * Builds NavDirections objects for leaving the community detail screen. Three private data classes
 * each pair a fixed action id with a Bundle of their arguments, and only the companion factories
 * create them, returning the NavDirections interface so callers never see the concrete types. The
 * remaining factories forward to NavGraphDirections with the same parameters and defaults, which
 * makes the global actions reachable from this class too.
 */
package com.teltavan.ui.board.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.teltavan.NavGraphDirections
import com.teltavan.R
import com.teltavan.data.comments.Comment

import java.io.Serializable

/**
 * The private constructor prevents instances; all entry points are companion functions.
 */
class CommunityDetailFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same postId compare equal.
   */
  private data class ActionCommunityDetailToCommunityReport(
    val postId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_communityDetail_to_communityReport

    /**
     * The getter runs on every read and builds a new Bundle each time, so changes to one returned
     * Bundle never reach a later one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("postId", this.postId)
        return result
      }
  }

  /**
   * isEdit defaults to true both here and in the factory, so a call with no argument sends isEdit
   * = true.
   */
  private data class ActionCommunityDetailToCommunityWriteFragment(
    val isEdit: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_communityDetail_to_communityWriteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  private data class ActionCommunityDetailToEditComment(
    val comment: Comment
  ) : NavDirections {
    override val actionId: Int = R.id.action_communityDetail_to_editComment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so if Comment implemented both interfaces it would be
        // stored as Parcelable. The check runs on each read of arguments, not at construction, so
        // a Comment type with neither interface only fails, with UnsupportedOperationException,
        // when the Bundle is built.
        if (Parcelable::class.java.isAssignableFrom(Comment::class.java)) {
          result.putParcelable("comment", this.comment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Comment::class.java)) {
          result.putSerializable("comment", this.comment as Serializable)
        } else {
          throw UnsupportedOperationException(Comment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCommunityDetailToCommunityWriteFragment(isEdit: Boolean = true): NavDirections =
        ActionCommunityDetailToCommunityWriteFragment(isEdit)

    fun actionCommunityDetailToEditComment(comment: Comment): NavDirections =
        ActionCommunityDetailToEditComment(comment)

    fun actionCommunityDetailToCommunityReport(postId: String): NavDirections =
        ActionCommunityDetailToCommunityReport(postId)


    /**
     * Each function from here on forwards its arguments unchanged to the NavGraphDirections
     * function of the same name.
     */
    fun actionGlobalDetailImage(images: Array<String>): NavDirections =
      NavGraphDirections.actionGlobalDetailImage(images)

    fun actionGlobalFeedWrite(): NavDirections = NavGraphDirections.actionGlobalFeedWrite()

    fun actionGlobalFavorite(): NavDirections = NavGraphDirections.actionGlobalFavorite()

    fun actionGlobalNavEditProfile(): NavDirections = NavGraphDirections.actionGlobalNavEditProfile()

    fun actionGlobalPersonalizedInfo(): NavDirections =
      NavGraphDirections.actionGlobalPersonalizedInfo()

    fun actionGlobalColorTestResult(): NavDirections =
      NavGraphDirections.actionGlobalColorTestResult()

    fun actionGlobalTemperatureTestResult(): NavDirections =
      NavGraphDirections.actionGlobalTemperatureTestResult()

    fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

    fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

    /**
     * category is optional here; when it is omitted, this default is passed on explicitly instead
     * of relying on the callee's own default.
     */
    fun actionGlobalBeautyDetail(
      beautyId: String,
      category: String = ""
    ): NavDirections = NavGraphDirections.actionGlobalBeautyDetail(beautyId, category)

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
     * Same default as the local write action: omitting isEdit passes true.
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

    fun actionGlobalFeedEdit(
      userId: String,
      feedId: String,
      text: String,
      jsonImages: String
    ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

    fun actionGlobalOtherUser(userId: String): NavDirections =
      NavGraphDirections.actionGlobalOtherUser(userId)


    fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
      NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId may be null and is passed through as is; type and targetId are required.
     */
    fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?
    ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

    fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
      NavGraphDirections.actionGlobalFeedDetail(userId, position)

    fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections =
      NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

    fun actionGlobalSocialFollow(userId: String, type: String): NavDirections =
      NavGraphDirections.actionGlobalSocialFollow(userId, type)


    fun actionGlobalMagazineDetail(magazineId: String): NavDirections =
      NavGraphDirections.actionGlobalMagazineDetail(magazineId)


    fun actionGlobalFeedLikeUser(feedId: String): NavDirections =
      NavGraphDirections.actionGlobalFeedLikeUser(feedId)

    fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()


    /**
     * guid may be null here, whereas actionGlobalGoodsAr below requires a non-null guid.
     */
    fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
      NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

    fun actionGlobalGoodsAr(guid: String): NavDirections = NavGraphDirections.actionGlobalGoodsAr(guid)


    fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

    fun actionGlobalRecommendContentsDetail(boardId: String, postId: String):
            NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId, postId)

    fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()


    fun actionGlobalSeoulBeautyWeek(): NavDirections = NavGraphDirections.actionGlobalSeoulBeautyWeek()

    fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

    /**
     * bottomNavVisible defaults to false, so the bottom navigation is shown only when the caller
     * passes true.
     */
    fun actionGlobalShopWeb(
      path: String,
      bottomNavVisible: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
