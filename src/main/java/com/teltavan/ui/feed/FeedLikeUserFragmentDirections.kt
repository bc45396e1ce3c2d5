/*
 * Lets this fragment navigate to the graph's global destinations. Every function in the companion
 * passes its arguments unchanged, in the same order, to the same-named function on
 * NavGraphDirections and returns the NavDirections it builds. No state is kept, so calls can be
 * made in any order, and each result can be given to NavController.navigate.
 */
package com.teltavan.ui.feed

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections

/**
 * The private constructor makes the companion functions the only entry point, since no instance
 * can be created.
 */
class FeedLikeUserFragmentDirections private constructor() {
  companion object {
  /**
   * images is an Array<String>, not a List, which matches the parameter type of the
   * NavGraphDirections function it calls.
   */
  fun actionGlobalDetailImage(images:Array<String>): NavDirections =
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
   * category defaults to an empty string here, so a call with only beautyId gives the same result
   * as passing "" yourself.
   */
  fun actionGlobalBeautyDetail(beautyId:String, category:String = ""): NavDirections =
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
   * isEdit defaults to true, so calling with no argument passes true, not false.
   */
  fun actionGlobalHomeAfterServiceWrite(isEdit:Boolean = true): NavDirections =
      NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

  fun actionGlobalRequestBeautiesFragment(): NavDirections =
      NavGraphDirections.actionGlobalRequestBeautiesFragment()

  fun actionGlobalCommunityDetail(postId:String): NavDirections =
      NavGraphDirections.actionGlobalCommunityDetail(postId)

  fun actionGlobalBrandDetail(): NavDirections = NavGraphDirections.actionGlobalBrandDetail()

  fun actionGlobalKioskColorTest(): NavDirections =
      NavGraphDirections.actionGlobalKioskColorTest()

  fun actionGlobalBtheb(): NavDirections = NavGraphDirections.actionGlobalBtheb()

  /**
   * The four strings are positional and all of one type, so swapping userId and feedId still
   * compiles but passes the wrong values; jsonImages is a single string, not a list.
   */
  fun actionGlobalFeedEdit(
    userId: String,
    feedId: String,
    text: String,
    jsonImages: String
  ): NavDirections = NavGraphDirections.actionGlobalFeedEdit(userId, feedId, text, jsonImages)

  fun actionGlobalOtherUser(userId:String): NavDirections =
      NavGraphDirections.actionGlobalOtherUser(userId)

  fun actionGlobalPushFeedDetail(feedPostId:String): NavDirections =
      NavGraphDirections.actionGlobalPushFeedDetail(feedPostId)

  /**
   * feedId is nullable here while type and targetId are not, so only feedId may be passed as null.
   */
  fun actionGlobalSocialReport(
    type: String,
    targetId: String,
    feedId: String?
  ): NavDirections = NavGraphDirections.actionGlobalSocialReport(type, targetId, feedId)

  /**
   * position is passed on as a plain Int with no range check at this layer.
   */
  fun actionGlobalFeedDetail(userId:String, position:Int): NavDirections =
      NavGraphDirections.actionGlobalFeedDetail(userId, position)

  fun actionGlobalFeedTagSearch(tagId:String, keyword:String): NavDirections =
      NavGraphDirections.actionGlobalFeedTagSearch(tagId, keyword)

  fun actionGlobalSocialFollow(userId:String, type:String): NavDirections =
      NavGraphDirections.actionGlobalSocialFollow(userId, type)

  fun actionGlobalMagazineDetail(magazineId:String): NavDirections =
      NavGraphDirections.actionGlobalMagazineDetail(magazineId)

  /**
   * Takes a non-null feedId, which matches the non-null feedId that FeedLikeUserFragmentArgs
   * requires.
   */
  fun actionGlobalFeedLikeUser(feedId:String): NavDirections =
      NavGraphDirections.actionGlobalFeedLikeUser(feedId)

  fun actionNavColorTestPop(): NavDirections = NavGraphDirections.actionNavColorTestPop()

  /**
   * guid is nullable in this call, whereas actionGlobalGoodsAr below requires a non-null guid.
   */
  fun actionGlobalGoodsArAdmin(goodsId:String, guid:String?): NavDirections =
      NavGraphDirections.actionGlobalGoodsArAdmin(goodsId, guid)

  fun actionGlobalGoodsAr(guid:String): NavDirections = NavGraphDirections.actionGlobalGoodsAr(guid)

  fun actionGlobalAiProfile(): NavDirections = NavGraphDirections.actionGlobalAiProfile()

  /**
   * boardId comes first and postId second; both are plain strings, so the type system does not
   * check their order.
   */
  fun actionGlobalRecommendContentsDetail(boardId:String,
      postId:String): NavDirections = NavGraphDirections.actionGlobalRecommendContentsDetail(boardId,
      postId)

  fun actionGlobalMakeupFilter(): NavDirections = NavGraphDirections.actionGlobalMakeupFilter()

  fun actionGlobalSeoulBeautyWeek(): NavDirections =
      NavGraphDirections.actionGlobalSeoulBeautyWeek()

  fun actionGlobalShoppingCart(): NavDirections = NavGraphDirections.actionGlobalShoppingCart()

  /**
   * bottomNavVisible defaults to false, so a call that passes only path sends false.
   */
  fun actionGlobalShopWeb(path:String, bottomNavVisible:Boolean = false): NavDirections =
      NavGraphDirections.actionGlobalShopWeb(path, bottomNavVisible)
  }
}
