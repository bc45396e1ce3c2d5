/*
 * Holds the two navigation arguments of the review detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "reviewCount" and "beautyId". The to methods write
 * both keys, and the from factories read them back. A missing key or a null value makes a factory
 * throw IllegalArgumentException, so toBundle followed by fromBundle yields an equal instance.
 */
package com.teltavan.ui.beauty.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BeautyReviewDetailFragmentArgs(
  val reviewCount: Int,
  val beautyId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("reviewCount", this.reviewCount)
    result.putString("beautyId", this.beautyId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reviewCount", this.reviewCount)
    result.set("beautyId", this.beautyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BeautyReviewDetailFragmentArgs {
      // The class loader is set before any lookup so that the Bundle's contents are read with this
      // class's loader.
      bundle.classLoader = BeautyReviewDetailFragmentArgs::class.java.classLoader
      val __reviewCount : Int
      // getInt returns 0 for an absent key, so this check is what tells a missing count apart from
      // a real count of 0.
      if (bundle.containsKey("reviewCount")) {
        __reviewCount = bundle.getInt("reviewCount")
      } else {
        throw IllegalArgumentException("Required argument \"reviewCount\" is missing and does not have an android:defaultValue")
      }
      val __beautyId : String?
      if (bundle.containsKey("beautyId")) {
        __beautyId = bundle.getString("beautyId")
        // A key stored with a null value, as from putString("beautyId", null), passes containsKey
        // but is rejected here.
        if (__beautyId == null) {
          throw IllegalArgumentException("Argument \"beautyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beautyId\" is missing and does not have an android:defaultValue")
      }
      // After the null check, __beautyId is smart-cast to String, which allows the non-null
      // constructor call.
      return BeautyReviewDetailFragmentArgs(__reviewCount, __beautyId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BeautyReviewDetailFragmentArgs {
      val __reviewCount : Int?
      if (savedStateHandle.contains("reviewCount")) {
        // SavedStateHandle holds boxed values, so the key can exist with a null Int, which is
        // checked next.
        __reviewCount = savedStateHandle["reviewCount"]
        if (__reviewCount == null) {
          throw IllegalArgumentException("Argument \"reviewCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewCount\" is missing and does not have an android:defaultValue")
      }
      val __beautyId : String?
      if (savedStateHandle.contains("beautyId")) {
        __beautyId = savedStateHandle["beautyId"]
        if (__beautyId == null) {
          throw IllegalArgumentException("Argument \"beautyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beautyId\" is missing and does not have an android:defaultValue")
      }
      return BeautyReviewDetailFragmentArgs(__reviewCount, __beautyId)
    }
  }
}
