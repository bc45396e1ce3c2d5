/*
 * Holds the single required guid argument of the beauty AR screen and converts it to and from a
 * Bundle and a SavedStateHandle, both under the key "guid". Both readers throw
 * IllegalArgumentException for a missing key and for a key present with a null value, so every
 * instance holds a non-null guid. The fragment reads it through navArgs, and the guid picks the
 * first SKU applied and the similar-goods query.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BthebBeautyArFragmentArgs(
  val guid: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("guid", this.guid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("guid", this.guid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BthebBeautyArFragmentArgs {
      bundle.classLoader = BthebBeautyArFragmentArgs::class.java.classLoader
      val __guid : String?
      if (bundle.containsKey("guid")) {
        __guid = bundle.getString("guid")
        if (__guid == null) {
          throw IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
      }
      return BthebBeautyArFragmentArgs(__guid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BthebBeautyArFragmentArgs {
      val __guid : String?
      if (savedStateHandle.contains("guid")) {
        __guid = savedStateHandle["guid"]
        if (__guid == null) {
          throw IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
      }
      return BthebBeautyArFragmentArgs(__guid)
    }
  }
}
