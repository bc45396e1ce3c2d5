/*
 * Builds NavDirections objects for the app's global navigation actions, each pairing an action id
 * from R.id with a Bundle of arguments. Callers reach them only through the companion object's
 * factory functions, because the outer constructor and every argument-carrying class are private.
 * Actions without arguments return an ActionOnlyNavDirections holding just the id. Actions with
 * arguments return a private data class whose arguments getter fills a new Bundle on every read,
 * under string-literal keys. Renaming a property therefore leaves its Bundle key unchanged, and
 * the keys must match the names the destination reads.
 */
package com.teltavan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means no instance of the outer class can be made; it serves only as a
 * namespace for the companion factories and the nested action classes.
 */
class NavGraphDirections private constructor() {
  /**
   * As a data class holding an Array, equals and hashCode compare the images array by reference.
   * Two instances built from different arrays with the same strings are therefore not equal.
   */
  private data class ActionGlobalDetailImage(
    public val images: Array<String>
  ) : NavDirections {
    /**
     * The id is stored per instance and read by the navigation library to pick the action; it does
     * not depend on the constructor arguments.
     */
    override val actionId: Int = R.id.action_global_detailImage

    /**
     * Each read of arguments builds a fresh Bundle and puts the current property values into it.
     * Changing one returned Bundle has no effect on a later read or on the action object.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putStringArray("images", this.images)
      return result
    }
  }

  /**
   * The category default of "" means omitting it still sends the key, holding an empty string
   * rather than being absent.
   */
  private data class ActionGlobalBeautyDetail(
    public val beautyId: String,
    public val category: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_beauty_detail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("beautyId", this.beautyId)
      // The key is written even when category is the default "", so a destination that checks for
      // presence always finds it.
      result.putString("category", this.category)
      return result
    }
  }

  private data class ActionGlobalCommunityDetail(
    public val postId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_communityDetail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("postId", this.postId)
      return result
    }
  }

  /**
   * Every parameter is a String, so a call that swaps two of them still compiles and sends the
   * values under the wrong keys.
   */
  private data class ActionGlobalFeedEdit(
    public val userId: String,
    public val feedId: String,
    public val text: String,
    public val jsonImages: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_feed_edit

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      result.putString("feedId", this.feedId)
      result.putString("text", this.text)
      // jsonImages travels as one plain String; nothing here parses or checks it, so any decoding
      // happens wherever the argument is read.
      result.putString("jsonImages", this.jsonImages)
      return result
    }
  }

  private data class ActionGlobalOtherUser(
    public val userId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_otherUser

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  private data class ActionGlobalPushFeedDetail(
    public val feedPostId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_pushFeedDetail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("feedPostId", this.feedPostId)
      return result
    }
  }

  /**
   * feedId may be null, while type and targetId may not.
   */
  private data class ActionGlobalSocialReport(
    public val type: String,
    public val targetId: String,
    public val feedId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_socialReport

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("type", this.type)
      result.putString("targetId", this.targetId)
      // Passing a null feedId to putString still creates the "feedId" key, mapped to null. A
      // reader gets null back rather than a missing key.
      result.putString("feedId", this.feedId)
      return result
    }
  }

  /**
   * This is one of the few actions here that sends an Int; position goes through putInt, not
   * putString.
   */
  private data class ActionGlobalFeedDetail(
    public val userId: String,
    public val position: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_feedDetail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      // For example, actionGlobalFeedDetail("u1", 3) yields a Bundle with userId = "u1" and
      // position = 3, under R.id.action_global_feedDetail.
      result.putInt("position", this.position)
      return result
    }
  }

  private data class ActionGlobalFeedTagSearch(
    public val tagId: String,
    public val keyword: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_feedTagSearch

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("tagId", this.tagId)
      result.putString("keyword", this.keyword)
      return result
    }
  }

  private data class ActionGlobalSocialFollow(
    public val userId: String,
    public val type: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_socialFollow

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      result.putString("type", this.type)
      return result
    }
  }

  private data class ActionGlobalMagazineDetail(
    public val magazineId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_magazineDetail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("magazineId", this.magazineId)
      return result
    }
  }

  private data class ActionGlobalFeedLikeUser(
    public val feedId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_feedLikeUser

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("feedId", this.feedId)
      return result
    }
  }

  /**
   * goodsId is required, but guid is nullable and is passed through as given.
   */
  private data class ActionGlobalGoodsArAdmin(
    public val goodsId: String,
    public val guid: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_goodsArAdmin

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("goodsId", this.goodsId)
      // A null guid is stored as the "guid" key with a null value, not left out.
      result.putString("guid", this.guid)
      return result
    }
  }

  private data class ActionGlobalGoodsAr(
    public val guid: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_goodsAr

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("guid", this.guid)
      return result
    }
  }

  private data class ActionGlobalRecommendContentsDetail(
    public val boardId: String,
    public val postId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_recommendContentsDetail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("boardId", this.boardId)
      result.putString("postId", this.postId)
      return result
    }
  }

  /**
   * bottomNavVisible defaults to false, so a call with only a path sends false under that key.
   */
  private data class ActionGlobalShopWeb(
    public val path: String,
    public val bottomNavVisible: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_shopWeb

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("path", this.path)
      // The Boolean goes through putBoolean, so it is read back as a primitive and never as null.
      result.putBoolean("bottomNavVisible", this.bottomNavVisible)
      return result
    }
  }

  /**
   * Unlike the other Boolean arguments in this class, isEdit defaults to true. Omitting it sends
   * true.
   */
  private data class ActionGlobalHomeAfterServiceWrite(
    public val isEdit: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_homeAfterServiceWrite

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isEdit", this.isEdit)
      return result
    }
  }

  /**
   * productUrl defaults to null, so the plain call sends a Bundle whose only key, "productUrl",
   * maps to null.
   */
  private data class ActionGlobalShopping(
    public val productUrl: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_shopping

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productUrl", this.productUrl)
      return result
    }
  }

  private data class ActionGlobalTermsFragment(
    public val terms: String,
    public val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_termsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("terms", this.terms)
      result.putString("url", this.url)
      return result
    }
  }

  /**
   * All three arguments are Strings passed by position, so their order in the call must match
   * contentId, boardId, category.
   */
  private data class ActionGlobalRecommendContentDetailFragment(
    public val contentId: String,
    public val boardId: String,
    public val category: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_recommendContentDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("contentId", this.contentId)
      result.putString("boardId", this.boardId)
      result.putString("category", this.category)
      return result
    }
  }

  /**
   * isFromBrand defaults to false; cosmeticId is the only argument a caller must give.
   */
  private data class ActionGlobalBeautyItemDetailFragment(
    public val cosmeticId: String,
    public val isFromBrand: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_beautyItemDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("cosmeticId", this.cosmeticId)
      result.putBoolean("isFromBrand", this.isFromBrand)
      return result
    }
  }

  /**
   * Every factory here returns the NavDirections interface and hides the concrete class, so
   * callers can only read actionId and arguments.
   */
  companion object {
    public fun actionGlobalDetailImage(images: Array<String>): NavDirections =
        ActionGlobalDetailImage(images)

    /**
     * ActionOnlyNavDirections carries only the id; its arguments Bundle is empty.
     */
    public fun actionGlobalFeedWrite(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_feed_write)

    public fun actionGlobalFavorite(): NavDirections = ActionOnlyNavDirections(R.id.action_global_favorite)

    public fun actionGlobalNavEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navEditProfile)

    public fun actionGlobalPersonalizedInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_personalized_info)

    public fun actionGlobalColorTestResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_colorTestResult)

    public fun actionGlobalTemperatureTestResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_temperatureTestResult)

    public fun actionGlobalNavReview(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navReview)

    public fun actionGlobalNavSign(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navSign)

    /**
     * The default "" for category is declared both here and on ActionGlobalBeautyDetail. Both must
     * change together for the sent value to follow.
     */
    public fun actionGlobalBeautyDetail(beautyId: String, category: String = ""): NavDirections =
        ActionGlobalBeautyDetail(beautyId, category)

    public fun actionGlobalNavColorTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navColorTest)

    public fun actionGlobalBoard(): NavDirections = ActionOnlyNavDirections(R.id.action_global_board)

    public fun actionGlobalWebNavColorTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_webNavColorTest)

    public fun actionGlobalNavTemperatureTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navTemperatureTest)

    public fun actionGlobalWebNavTemperatureTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_webNavTemperatureTest)

    public fun actionGlobalHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_home)

    public fun actionGlobalHomeAfterService(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homeAfterService)

    public fun actionGlobalRequestBeautiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_requestBeautiesFragment)

    /**
     * The postId is sent under the key "postId"; the factory adds nothing else.
     */
    public fun actionGlobalCommunityDetail(postId: String): NavDirections =
        ActionGlobalCommunityDetail(postId)

    public fun actionGlobalBrandDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_brand_detail)

    public fun actionGlobalKioskColorTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_kiosk_color_test)

    public fun actionGlobalBtheb(): NavDirections = ActionOnlyNavDirections(R.id.action_global_btheb)

    /**
     * The argument order is userId, feedId, text, jsonImages. With four Strings, the compiler
     * cannot catch a mix-up.
     */
    public fun actionGlobalFeedEdit(
      userId: String,
      feedId: String,
      text: String,
      jsonImages: String
    ): NavDirections = ActionGlobalFeedEdit(userId, feedId, text, jsonImages)

    public fun actionGlobalOtherUser(userId: String): NavDirections = ActionGlobalOtherUser(userId)

    public fun actionGlobalPushFeedDetail(feedPostId: String): NavDirections =
        ActionGlobalPushFeedDetail(feedPostId)

    /**
     * feedId is nullable here as in the class, so callers may pass null explicitly. There is no
     * default for it.
     */
    public fun actionGlobalSocialReport(
      type: String,
      targetId: String,
      feedId: String?
    ): NavDirections = ActionGlobalSocialReport(type, targetId, feedId)

    /**
     * position is passed through unchanged; no range is checked, so negative values reach the
     * Bundle as they are.
     */
    public fun actionGlobalFeedDetail(userId: String, position: Int): NavDirections =
        ActionGlobalFeedDetail(userId, position)

    public fun actionGlobalFeedTagSearch(tagId: String, keyword: String): NavDirections =
        ActionGlobalFeedTagSearch(tagId, keyword)

    public fun actionGlobalSocialFollow(userId: String, type: String): NavDirections =
        ActionGlobalSocialFollow(userId, type)

    public fun actionGlobalMagazineDetail(magazineId: String): NavDirections =
        ActionGlobalMagazineDetail(magazineId)

    public fun actionGlobalFeedLikeUser(feedId: String): NavDirections =
        ActionGlobalFeedLikeUser(feedId)

    /**
     * This is the only factory in the companion whose name lacks the Global part; like the others,
     * it wraps a single id with no arguments.
     */
    public fun actionNavColorTestPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navColorTest_pop)

    /**
     * A null guid is accepted and forwarded, and ends up as a null-valued key in the Bundle.
     */
    public fun actionGlobalGoodsArAdmin(goodsId: String, guid: String?): NavDirections =
        ActionGlobalGoodsArAdmin(goodsId, guid)

    /**
     * Unlike actionGlobalGoodsAr... admin variant, guid here is non-null, so callers holding a
     * nullable value must resolve it first.
     */
    public fun actionGlobalGoodsAr(guid: String): NavDirections = ActionGlobalGoodsAr(guid)

    public fun actionGlobalAiProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_global_aiProfile)

    public fun actionGlobalRecommendContentsDetail(boardId: String, postId: String): NavDirections =
        ActionGlobalRecommendContentsDetail(boardId, postId)

    public fun actionGlobalMakeupFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_makeupFilter)

    public fun actionGlobalSeoulBeautyWeek(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_seoulBeautyWeek)

    public fun actionGlobalShoppingCart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_shoppingCart)

    /**
     * The default false for bottomNavVisible repeats the one on ActionGlobalShopWeb, so a call
     * with just a path shows it as false.
     */
    public fun actionGlobalShopWeb(path: String, bottomNavVisible: Boolean = false): NavDirections =
        ActionGlobalShopWeb(path, bottomNavVisible)

    /**
     * The default true matches ActionGlobalHomeAfterServiceWrite; calling with no arguments sends
     * isEdit = true.
     */
    public fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
        ActionGlobalHomeAfterServiceWrite(isEdit)

    /**
     * The global actions of the earlier graph revision, still called by the Directions of its
     * screens.
     */
    public fun actionGlobalNavLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navLogin)

    public fun actionGlobalBeautyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_beautyFragment)

    public fun actionGlobalCommunity(): NavDirections = ActionOnlyNavDirections(R.id.action_global_community)

    /**
     * With no argument, productUrl is null, and the resulting Bundle still contains the key mapped
     * to null.
     */
    public fun actionGlobalShopping(productUrl: String? = null): NavDirections =
        ActionGlobalShopping(productUrl)

    public fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)

    /**
     * terms and url are both required Strings and are stored under keys of the same names.
     */
    public fun actionGlobalTermsFragment(terms: String, url: String): NavDirections =
        ActionGlobalTermsFragment(terms, url)

    public fun actionGlobalCommunityDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_communityDetailFragment)

    public fun actionGlobalSelfTestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selfTestFragment)

    /**
     * The parameter order here is contentId, boardId, category.
     * ActionGlobalRecommendContentsDetail takes boardId first instead, so the two calls are not
     * interchangeable.
     */
    public fun actionGlobalRecommendContentDetailFragment(
      contentId: String,
      boardId: String,
      category: String
    ): NavDirections = ActionGlobalRecommendContentDetailFragment(contentId, boardId, category)

    /**
     * cosmeticId is required, and isFromBrand falls back to false when omitted, as in the class it
     * builds.
     */
    public fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean = false):
        NavDirections = ActionGlobalBeautyItemDetailFragment(cosmeticId, isFromBrand)
  }
}
