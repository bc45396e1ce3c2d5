/*
 * Converts two string arguments, boardId and postId, between a typed value and either a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write both values under the keys "boardId"
 * and "postId". fromBundle and fromSavedStateHandle read those same keys back, so the key strings
 * must match on both sides. Each reader throws IllegalArgumentException for a missing or null
 * value instead of building a partial object.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecommendContentsDetailFragmentArgs(
  val boardId: String,
  val postId: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("boardId", this.boardId)
    result.putString("postId", this.postId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("boardId", this.boardId)
    result.set("postId", this.postId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecommendContentsDetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any get call reads the
      // bundle's contents.
      bundle.classLoader = RecommendContentsDetailFragmentArgs::class.java.classLoader
      val __boardId : String?
      if (bundle.containsKey("boardId")) {
        __boardId = bundle.getString("boardId")
        if (__boardId == null) {
          throw IllegalArgumentException("Argument \"boardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"boardId\" is missing and does not have an android:defaultValue")
      }
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      // After the null checks both locals smart-cast to String, so the constructor gets non-null
      // values; for example, a bundle with boardId "b1" and postId "p9" yields boardId "b1",
      // postId "p9".
      return RecommendContentsDetailFragmentArgs(__boardId, __postId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RecommendContentsDetailFragmentArgs {
      val __boardId : String?
      if (savedStateHandle.contains("boardId")) {
        __boardId = savedStateHandle["boardId"]
        if (__boardId == null) {
          throw IllegalArgumentException("Argument \"boardId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"boardId\" is missing and does not have an android:defaultValue")
      }
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return RecommendContentsDetailFragmentArgs(__boardId, __postId)
    }
  }
}
