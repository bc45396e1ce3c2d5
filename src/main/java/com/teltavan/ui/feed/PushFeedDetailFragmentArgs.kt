/*
 * Holds one required, non-null feedPostId argument and converts it to and from a Bundle and a
 * SavedStateHandle, always under the key "feedPostId". Each writer has a matching reader that
 * looks up the same key. Both readers throw IllegalArgumentException when the key is absent or
 * holds null, so no default value is ever substituted.
 */
package com.teltavan.ui.feed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PushFeedDetailFragmentArgs(
  val feedPostId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("feedPostId", this.feedPostId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("feedPostId", this.feedPostId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PushFeedDetailFragmentArgs {
      // Sets this class's loader on the bundle before any read, so any unparcelling uses it.
      bundle.setClassLoader(PushFeedDetailFragmentArgs::class.java.classLoader)
      val __feedPostId : String?
      if (bundle.containsKey("feedPostId")) {
        // getString returns null when the key holds null or a non-String value, so both cases
        // reach the null check below.
        __feedPostId = bundle.getString("feedPostId")
        if (__feedPostId == null) {
          throw IllegalArgumentException("Argument \"feedPostId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedPostId\" is missing and does not have an android:defaultValue")
      }
      return PushFeedDetailFragmentArgs(__feedPostId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PushFeedDetailFragmentArgs {
      val __feedPostId : String?
      if (savedStateHandle.contains("feedPostId")) {
        __feedPostId = savedStateHandle["feedPostId"]
        if (__feedPostId == null) {
          throw IllegalArgumentException("Argument \"feedPostId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedPostId\" is missing and does not have an android:defaultValue")
      }
      return PushFeedDetailFragmentArgs(__feedPostId)
    }
  }
}
