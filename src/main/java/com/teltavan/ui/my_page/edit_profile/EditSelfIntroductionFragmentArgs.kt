/*
 * Carries two navigation arguments between screens: the self-introduction text and its length.
 * toBundle and toSavedStateHandle write both values under the keys "selfText" and "textLength".
 * The companion's fromBundle and fromSavedStateHandle read them back under those same keys, so the
 * keys must stay identical across all four methods. Both readers throw IllegalArgumentException
 * when either key is absent or when selfText is null.
 */
package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditSelfIntroductionFragmentArgs(
  val selfText: String,
  val textLength: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selfText", this.selfText)
    result.putInt("textLength", this.textLength)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selfText", this.selfText)
    result.set("textLength", this.textLength)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditSelfIntroductionFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // class's loader.
      bundle.classLoader = EditSelfIntroductionFragmentArgs::class.java.classLoader
      val __selfText : String?
      if (bundle.containsKey("selfText")) {
        __selfText = bundle.getString("selfText")
        if (__selfText == null) {
          throw IllegalArgumentException("Argument \"selfText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selfText\" is missing and does not have an android:defaultValue")
      }
      val __textLength : Int
      if (bundle.containsKey("textLength")) {
        // getInt returns 0 for an absent key, so the containsKey check above is what turns a
        // missing length into an error instead of a silent zero.
        __textLength = bundle.getInt("textLength")
      } else {
        throw IllegalArgumentException("Required argument \"textLength\" is missing and does not have an android:defaultValue")
      }
      return EditSelfIntroductionFragmentArgs(__selfText, __textLength)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditSelfIntroductionFragmentArgs {
      val __selfText : String?
      if (savedStateHandle.contains("selfText")) {
        __selfText = savedStateHandle["selfText"]
        if (__selfText == null) {
          throw IllegalArgumentException("Argument \"selfText\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selfText\" is missing and does not have an android:defaultValue")
      }
      // This is nullable because the handle hands back boxed values. A stored null is rejected
      // below, which the Bundle path never needs because getInt cannot yield null.
      val __textLength : Int?
      if (savedStateHandle.contains("textLength")) {
        __textLength = savedStateHandle["textLength"]
        if (__textLength == null) {
          throw IllegalArgumentException("Argument \"textLength\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"textLength\" is missing and does not have an android:defaultValue")
      }
      return EditSelfIntroductionFragmentArgs(__selfText, __textLength)
    }
  }
}
