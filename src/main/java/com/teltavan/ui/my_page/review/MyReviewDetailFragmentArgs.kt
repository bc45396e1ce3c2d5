/*
 * Carries the four required text arguments of the review detail screen (reviewId, brand, name,
 * color) and converts them to and from a Bundle or a SavedStateHandle. The two to-methods write
 * each value under a key spelled exactly like its property. The companion's from-methods read
 * those same keys back, so a key renamed on one side breaks the other. Reading checks reviewId,
 * brand, name, then color, and throws IllegalArgumentException at the first key that is missing or
 * holds null. A value written by toBundle therefore comes back from fromBundle equal under data
 * class equality.
 */
package com.teltavan.ui.my_page.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyReviewDetailFragmentArgs(
  val reviewId: String,
  val brand: String,
  val name: String,
  val color: String
) : NavArgs {
  /**
   * Builds a new Bundle on every call, so callers may change the result without touching this
   * object; fromBundle reads back the same four keys.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reviewId", this.reviewId)
    result.putString("brand", this.brand)
    result.putString("name", this.name)
    result.putString("color", this.color)
    return result
  }

  /**
   * Writes the same keys as toBundle so that fromSavedStateHandle can rebuild an equal instance
   * from the handle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reviewId", this.reviewId)
    result.set("brand", this.brand)
    result.set("name", this.name)
    result.set("color", this.color)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyReviewDetailFragmentArgs {
      // The class loader is set before any value is read, so that unparcelling uses this class's
      // loader.
      bundle.setClassLoader(MyReviewDetailFragmentArgs::class.java.classLoader)
      val __reviewId : String?
      if (bundle.containsKey("reviewId")) {
        __reviewId = bundle.getString("reviewId")
        if (__reviewId == null) {
          throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
      }
      val __brand : String?
      if (bundle.containsKey("brand")) {
        __brand = bundle.getString("brand")
        if (__brand == null) {
          throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __color : String?
      if (bundle.containsKey("color")) {
        __color = bundle.getString("color")
        if (__color == null) {
          throw IllegalArgumentException("Argument \"color\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four checks passed, so each String? val is smart-cast to String
      // here.
      return MyReviewDetailFragmentArgs(__reviewId, __brand, __name, __color)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyReviewDetailFragmentArgs {
      // Uses the same key order and the same null and missing rules as fromBundle, but has no
      // class loader step.
      val __reviewId : String?
      if (savedStateHandle.contains("reviewId")) {
        __reviewId = savedStateHandle["reviewId"]
        if (__reviewId == null) {
          throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
      }
      val __brand : String?
      if (savedStateHandle.contains("brand")) {
        __brand = savedStateHandle["brand"]
        if (__brand == null) {
          throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __color : String?
      if (savedStateHandle.contains("color")) {
        __color = savedStateHandle["color"]
        if (__color == null) {
          throw IllegalArgumentException("Argument \"color\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      // All four values are non-null at this point, so the result equals the instance that
      // toSavedStateHandle was called on.
      return MyReviewDetailFragmentArgs(__reviewId, __brand, __name, __color)
    }
  }
}
