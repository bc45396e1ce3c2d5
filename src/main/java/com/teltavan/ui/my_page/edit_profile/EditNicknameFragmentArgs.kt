package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds the single "nickname" navigation argument. The key string must match in all four conversions
 * below.
 */
data class EditNicknameFragmentArgs(
  val nickname: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nickname", this.nickname)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nickname", this.nickname)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditNicknameFragmentArgs {
      // The class loader is set before reading so the bundle unparcels values with this app's
      // classes.
      bundle.classLoader = EditNicknameFragmentArgs::class.java.classLoader
      val __nickname : String?
      if (bundle.containsKey("nickname")) {
        __nickname = bundle.getString("nickname")
      } else {
        throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
      }
      return EditNicknameFragmentArgs(__nickname)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditNicknameFragmentArgs {
      val __nickname : String?
      if (savedStateHandle.contains("nickname")) {
        __nickname = savedStateHandle["nickname"]
      } else {
        throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
      }
      return EditNicknameFragmentArgs(__nickname)
    }
  }
}
