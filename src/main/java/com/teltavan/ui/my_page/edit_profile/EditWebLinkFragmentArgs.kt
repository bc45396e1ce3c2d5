package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds the single "link" navigation argument. The key string must match in all four conversions
 * below.
 */
data class EditWebLinkFragmentArgs(
  val link: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("link", this.link)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("link", this.link)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditWebLinkFragmentArgs {
      // The class loader is set before reading so the bundle unparcels values with this app's
      // classes.
      bundle.classLoader = EditWebLinkFragmentArgs::class.java.classLoader
      val __link : String?
      if (bundle.containsKey("link")) {
        __link = bundle.getString("link")
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return EditWebLinkFragmentArgs(__link)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditWebLinkFragmentArgs {
      val __link : String?
      if (savedStateHandle.contains("link")) {
        __link = savedStateHandle["link"]
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return EditWebLinkFragmentArgs(__link)
    }
  }
}
