/*
 * Carries the one required navigation argument, postId, into and out of a Bundle or a
 * SavedStateHandle under the key "postId". Both factory methods throw IllegalArgumentException
 * when the key is absent or maps to null, so every instance holds a non-null postId. Writing to
 * either container and reading back yields an equal instance.
 */
package com.teltavan.ui.board.detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunityDetailFragmentArgs(val postId: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("postId", this.postId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("postId", this.postId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommunityDetailFragmentArgs {
      // Sets the class loader before any read so that values in the bundle are unpacked with this
      // class's loader.
      bundle.setClassLoader(CommunityDetailFragmentArgs::class.java.classLoader)
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return CommunityDetailFragmentArgs(__postId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommunityDetailFragmentArgs {
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return CommunityDetailFragmentArgs(__postId)
    }
  }
}
