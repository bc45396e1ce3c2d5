/*
 * Holds the navigation arguments goodsId and guid and converts them to and from a Bundle or a
 * SavedStateHandle under the same two keys. Both readers apply the same rules: goodsId must be
 * present and non-null, while guid must be present as a key but may hold null.
 */
package com.teltavan.ui.perfect

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GoodsArAdminFragmentArgs(
  val goodsId: String,
  val guid: String?
) : NavArgs {
  /**
   * Both keys are written even when guid is null, so fromBundle later finds the key and yields a
   * null guid instead of throwing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("goodsId", this.goodsId)
    result.putString("guid", this.guid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("goodsId", this.goodsId)
    result.set("guid", this.guid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoodsArAdminFragmentArgs {
      bundle.setClassLoader(GoodsArAdminFragmentArgs::class.java.classLoader)
      val __goodsId : String?
      if (bundle.containsKey("goodsId")) {
        __goodsId = bundle.getString("goodsId")
        if (__goodsId == null) {
          throw IllegalArgumentException("Argument \"goodsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goodsId\" is missing and does not have an android:defaultValue")
      }
      val __guid : String?
      if (bundle.containsKey("guid")) {
        __guid = bundle.getString("guid")
      } else {
        throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
      }
      return GoodsArAdminFragmentArgs(__goodsId, __guid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoodsArAdminFragmentArgs {
      // Applies the same key rules as fromBundle, so a handle built by toSavedStateHandle reads
      // back into equal args.
      val __goodsId : String?
      if (savedStateHandle.contains("goodsId")) {
        __goodsId = savedStateHandle["goodsId"]
        if (__goodsId == null) {
          throw IllegalArgumentException("Argument \"goodsId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goodsId\" is missing and does not have an android:defaultValue")
      }
      val __guid : String?
      if (savedStateHandle.contains("guid")) {
        __guid = savedStateHandle["guid"]
      } else {
        throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
      }
      return GoodsArAdminFragmentArgs(__goodsId, __guid)
    }
  }
}
