/*
 * Builds the NavDirections for three navigation actions out of the beauty search screen. Each
 * companion factory wraps its arguments in a private data class. That class's actionId names the
 * action, and its arguments getter copies the fields into a new Bundle under fixed string keys.
 * The global detail action comes from NavGraphDirections instead. The constructor is private, so
 * callers use only the companion functions.
 */
package com.teltavan.ui.beauty.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R

class BeautySearchFragmentDirections private constructor() {
  private data class ActionBeautySearchToBeautyRequest(
    val isEdit: Boolean,
    val requestBrand: String?,
    val requestName: String?,
    val requestColor: String?,
    val requestImages: Array<String>?,
    val requestId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_beautySearch_to_beautyRequest

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // A fresh Bundle is built on every read; null strings and a null image array are still
      // stored under their keys as null values.
      val result = Bundle()
      result.putBoolean("isEdit", this.isEdit)
      result.putString("requestBrand", this.requestBrand)
      result.putString("requestName", this.requestName)
      result.putString("requestColor", this.requestColor)
      result.putStringArray("requestImages", this.requestImages)
      result.putString("requestId", this.requestId)
      return result
    }
  }

  private data class ActionBeautySearchToBeautyItemDetailFragment(
    val cosmeticId: String,
    val isFromBrand: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_beautySearch_to_beautyItemDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("cosmeticId", this.cosmeticId)
      result.putBoolean("isFromBrand", this.isFromBrand)
      return result
    }
  }

  companion object {
    fun actionBeautySearchToBeautyRequest(
      isEdit: Boolean,
      requestBrand: String?,
      requestName: String?,
      requestColor: String?,
      requestImages: Array<String>?,
      requestId: String?
    ): NavDirections = ActionBeautySearchToBeautyRequest(isEdit, requestBrand, requestName,
        requestColor, requestImages, requestId)

    /**
     * isFromBrand defaults to false, so callers may pass only the cosmetic id.
     */
    fun actionBeautySearchToBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean = false):
        NavDirections = ActionBeautySearchToBeautyItemDetailFragment(cosmeticId, isFromBrand)

    /**
     * Takes the same arguments as the previous factory, but returns the NavDirections from
     * NavGraphDirections rather than this screen's own action.
     */
    fun actionGlobalBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean = false):
        NavDirections = NavGraphDirections.actionGlobalBeautyItemDetailFragment(cosmeticId, isFromBrand)
  }
}
