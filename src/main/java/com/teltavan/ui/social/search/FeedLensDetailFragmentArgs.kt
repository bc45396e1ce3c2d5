/*
 * Carries the one required argument, lensId, for the lens detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "lensId". Both readers reject an absent key
 * and a null value with IllegalArgumentException, using separate messages for each case.
 */
package com.teltavan.ui.social.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedLensDetailFragmentArgs(
  val lensId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("lensId", this.lensId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lensId", this.lensId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedLensDetailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(FeedLensDetailFragmentArgs::class.java.classLoader)
      val __lensId : String?
      if (bundle.containsKey("lensId")) {
        __lensId = bundle.getString("lensId")
        // A key that is present but mapped to null fails here, with a message that differs from
        // the one for a missing key.
        if (__lensId == null) {
          throw IllegalArgumentException("Argument \"lensId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lensId\" is missing and does not have an android:defaultValue")
      }
      return FeedLensDetailFragmentArgs(__lensId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedLensDetailFragmentArgs {
      val __lensId : String?
      if (savedStateHandle.contains("lensId")) {
        // The value is read as a nullable String before the null check narrows it.
        __lensId = savedStateHandle["lensId"]
        if (__lensId == null) {
          throw IllegalArgumentException("Argument \"lensId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lensId\" is missing and does not have an android:defaultValue")
      }
      return FeedLensDetailFragmentArgs(__lensId)
    }
  }
}
