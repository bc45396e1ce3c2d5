/*
 * Carries the single required brandName navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle, both keyed by the string "brandName". The two from-functions read back
 * what toBundle and toSavedStateHandle write. Each throws IllegalArgumentException on a missing
 * key or a null value, so an instance never holds a null brand.
 */
package com.teltavan.ui.beauty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BeautyBrandDetailFragmentArgs(
  val brandName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("brandName", this.brandName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("brandName", this.brandName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BeautyBrandDetailFragmentArgs {
      bundle.classLoader = BeautyBrandDetailFragmentArgs::class.java.classLoader
      val __brandName : String?
      if (bundle.containsKey("brandName")) {
        __brandName = bundle.getString("brandName")
        // containsKey is true even when null was stored, so a null value needs its own check.
        if (__brandName == null) {
          throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
      }
      return BeautyBrandDetailFragmentArgs(__brandName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BeautyBrandDetailFragmentArgs {
      val __brandName : String?
      if (savedStateHandle.contains("brandName")) {
        // Applies the same two checks as fromBundle, but reads from the handle instead.
        __brandName = savedStateHandle["brandName"]
        if (__brandName == null) {
          throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
      }
      return BeautyBrandDetailFragmentArgs(__brandName)
    }
  }
}
