/*
 * Carries the stage number that the hair screen shows, defaulting to 1. It converts that number to
 * and from a Bundle or a SavedStateHandle, always under the key "stage".
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BthebHairFragmentArgs(
  val stage: Int = 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("stage", this.stage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("stage", this.stage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BthebHairFragmentArgs {
      // Set before any read so the bundle unpacks with this class's loader.
      bundle.classLoader = BthebHairFragmentArgs::class.java.classLoader
      val __stage : Int
      // A bundle without the key yields stage 1, the same as the constructor default.
      if (bundle.containsKey("stage")) {
        __stage = bundle.getInt("stage")
      } else {
        __stage = 1
      }
      return BthebHairFragmentArgs(__stage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BthebHairFragmentArgs {
      val __stage : Int?
      if (savedStateHandle.contains("stage")) {
        __stage = savedStateHandle["stage"]
        // A key that is present but holds null is rejected, because stage is a non-null Int; a
        // missing key still falls back to 1.
        if (__stage == null) {
          throw IllegalArgumentException("Argument \"stage\" of type integer does not support null values")
        }
      } else {
        __stage = 1
      }
      return BthebHairFragmentArgs(__stage)
    }
  }
}
