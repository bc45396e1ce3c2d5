/*
 * Builds the navigation requests that leave the request beauty detail screen for an image viewer,
 * the beauty request form or a comment editor. Callers use the companion functions, and each
 * returns a private data class that implements NavDirections. The navigator reads that object's
 * actionId and then its arguments. Each read of arguments builds a new Bundle whose keys are the
 * parameter names, so each destination must read those same keys.
 */
package com.teltavan.ui.request_beauty

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.R

/**
 * The private constructor stops instances from being made, so only the companion functions are
 * used.
 */
public class RequestBeautiesDetailFragmentDirections private constructor() {
  /**
   * Since images is an array, the data class's equals and hashCode compare it by identity, not by
   * contents.
   */
  private data class ActionRequestBeautyDetailToDetailImage(
    public val images: Array<out String>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_requestBeautyDetail_to_detailImage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads this array under the key "images".
        result.putStringArray("images", this.images)
        return result
      }
  }

  private data class ActionRequestBeautyDetailToBeautyRequest(
    public val isEdit: Boolean,
    public val requestBrand: String?,
    public val requestName: String?,
    public val requestColor: String?,
    public val requestImages: Array<out String>?,
    public val requestId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_requestBeautyDetail_to_beautyRequest

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The isEdit flag goes in alongside the request fields, which stay separate keys.
        result.putBoolean("isEdit", this.isEdit)
        // Bundle stores null strings as they are, so an absent brand reaches the form as null
        // rather than being left out.
        result.putString("requestBrand", this.requestBrand)
        result.putString("requestName", this.requestName)
        result.putString("requestColor", this.requestColor)
        result.putStringArray("requestImages", this.requestImages)
        result.putString("requestId", this.requestId)
        return result
      }
  }

  private data class ActionRequestBeautyDetailToRequestBeautyCommentEdit(
    public val commentText: String,
    public val commentImages: Array<out String>?,
    public val commentId: String,
    public val commentGoodsId: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_requestBeautyDetail_to_requestBeautyCommentEdit

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("commentText", this.commentText)
        // A null commentImages is stored as null under its key, just like the nullable strings.
        result.putStringArray("commentImages", this.commentImages)
        result.putString("commentId", this.commentId)
        result.putString("commentGoodsId", this.commentGoodsId)
        return result
      }
  }

  public companion object {
    public fun actionRequestBeautyDetailToDetailImage(images: Array<out String>):
        NavDirections = ActionRequestBeautyDetailToDetailImage(images)

    public fun actionRequestBeautyDetailToBeautyRequest(
      isEdit: Boolean,
      requestBrand: String?,
      requestName: String?,
      requestColor: String?,
      requestImages: Array<out String>?,
      requestId: String?
    ): NavDirections = ActionRequestBeautyDetailToBeautyRequest(
      isEdit,
      requestBrand,
      requestName,
      requestColor,
      requestImages,
      requestId
    )

    public fun actionRequestBeautyDetailToRequestBeautyCommentEdit(
      commentText: String,
      commentImages: Array<out String>?,
      commentId: String,
      commentGoodsId: String?
    ): NavDirections = ActionRequestBeautyDetailToRequestBeautyCommentEdit(
      commentText,
      commentImages,
      commentId,
      commentGoodsId
    )
  }
}
