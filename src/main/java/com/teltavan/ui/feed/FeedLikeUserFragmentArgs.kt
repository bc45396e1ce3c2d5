/*
 * Carries the one required feedId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "feedId". Both readers throw IllegalArgumentException when the
 * key is absent or holds null, so an instance built by either always has a non-null feedId.
 * Calling toBundle and then fromBundle gives back an equal object.
 */
package com.teltavan.ui.feed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedLikeUserFragmentArgs(
  val feedId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("feedId", this.feedId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("feedId", this.feedId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeedLikeUserFragmentArgs {
      bundle.classLoader = FeedLikeUserFragmentArgs::class.java.classLoader
      val __feedId : String?
      if (bundle.containsKey("feedId")) {
        __feedId = bundle.getString("feedId")
        if (__feedId == null) {
          throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
      }
      return FeedLikeUserFragmentArgs(__feedId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedLikeUserFragmentArgs {
      val __feedId : String?
      if (savedStateHandle.contains("feedId")) {
        __feedId = savedStateHandle["feedId"]
        if (__feedId == null) {
          throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
      }
      return FeedLikeUserFragmentArgs(__feedId)
    }
  }
}
