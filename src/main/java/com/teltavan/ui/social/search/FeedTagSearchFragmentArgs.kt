/*
 * Holds the two required strings, tagId and keyword, for the tag search screen, and moves them
 * between a typed object and a Bundle or SavedStateHandle. The sender calls toBundle or
 * toSavedStateHandle. The receiver calls fromBundle or fromSavedStateHandle to read the values
 * back. Writers and readers use the same key strings, so renaming a key on one side breaks the
 * round trip.
 */
package com.teltavan.ui.social.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedTagSearchFragmentArgs(
  val tagId: String,
  val keyword: String
) : NavArgs {
  /**
   * Both keys are always written, so a bundle made here passes every check in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tagId", this.tagId)
    result.putString("keyword", this.keyword)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tagId", this.tagId)
    result.set("keyword", this.keyword)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedTagSearchFragmentArgs {
      // The class loader is set before any read, so the bundle's contents are unparcelled with
      // this class's loader.
      bundle.setClassLoader(FeedTagSearchFragmentArgs::class.java.classLoader)
      val __tagId : String?
      if (bundle.containsKey("tagId")) {
        __tagId = bundle.getString("tagId")
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor never receives null. For example, tagId = null throws here before keyword is
        // looked at.
        if (__tagId == null) {
          throw IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
      }
      val __keyword : String?
      if (bundle.containsKey("keyword")) {
        __keyword = bundle.getString("keyword")
        if (__keyword == null) {
          throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
      }
      return FeedTagSearchFragmentArgs(__tagId, __keyword)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedTagSearchFragmentArgs {
      // Uses the same missing-or-null checks as fromBundle, reading by key instead of via
      // getString.
      val __tagId : String?
      if (savedStateHandle.contains("tagId")) {
        __tagId = savedStateHandle["tagId"]
        if (__tagId == null) {
          throw IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
      }
      val __keyword : String?
      if (savedStateHandle.contains("keyword")) {
        __keyword = savedStateHandle["keyword"]
        if (__keyword == null) {
          throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
      }
      return FeedTagSearchFragmentArgs(__tagId, __keyword)
    }
  }
}
