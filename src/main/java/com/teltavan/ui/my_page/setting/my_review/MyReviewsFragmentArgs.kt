/*
 * Holds a fragment's two navigation arguments, a non-null feedId string and an integer position,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "feedId" and
 * "position". The to* methods write both keys every time. The from* factories read them back and
 * throw IllegalArgumentException when a key is absent or holds null, because neither argument has
 * a default value.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyReviewsFragmentArgs(
  val feedId: String,

  val position: Int
) : NavArgs {
  /**
   * Both keys are always written, so passing the result to fromBundle gives back an equal instance
   * of this data class.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("feedId", this.feedId)
    __result.putInt("position", this.position)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("feedId", this.feedId)
    __result.set("position", this.position)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyReviewsFragmentArgs {
      bundle.classLoader = MyReviewsFragmentArgs::class.java.classLoader
      val __feedId : String?
      if (bundle.containsKey("feedId")) {
        // A key that is present but holds null is rejected separately from a missing key, so each
        // case gets its own error message.
        __feedId = bundle.getString("feedId")
        if (__feedId == null) {
          throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // No null check is needed here, because getInt returns a primitive for a present key; only
        // a missing key is an error.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return MyReviewsFragmentArgs(__feedId, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyReviewsFragmentArgs {
      val __feedId : String?
      if (savedStateHandle.contains("feedId")) {
        __feedId = savedStateHandle["feedId"]
        if (__feedId == null) {
          throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // Unlike the Bundle path, the handle returns a nullable boxed value, so a stored null has
        // to be rejected explicitly below.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return MyReviewsFragmentArgs(__feedId, __position)
    }
  }
}
