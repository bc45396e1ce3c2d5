/*
 * Converts the single nullable feedId navigation argument between a Bundle or SavedStateHandle and
 * a typed object, always under the key "feedId". The to methods write that key even when feedId is
 * null, so their output is always accepted by the matching from methods.
 */
package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditFeedIDFragmentArgs(
  val feedId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("feedId", this.feedId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("feedId", this.feedId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditFeedIDFragmentArgs {
      // Sets the loader the bundle uses when unparcelling its contents, before any value is read.
      bundle.classLoader = EditFeedIDFragmentArgs::class.java.classLoader
      val __feedId : String?
      if (bundle.containsKey("feedId")) {
        __feedId = bundle.getString("feedId")
      } else {
        throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
      }
      return EditFeedIDFragmentArgs(__feedId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditFeedIDFragmentArgs {
      val __feedId : String?
      if (savedStateHandle.contains("feedId")) {
        __feedId = savedStateHandle["feedId"]
      } else {
        throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
      }
      return EditFeedIDFragmentArgs(__feedId)
    }
  }
}
