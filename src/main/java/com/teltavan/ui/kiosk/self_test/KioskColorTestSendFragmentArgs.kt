/*
 * Holds the send screen's two required string arguments, resultId and url, and converts them to
 * and from a Bundle or a SavedStateHandle under those two keys. The from methods check the keys in
 * a fixed order and throw IllegalArgumentException as soon as one is absent or maps to null. A
 * half-filled source therefore never yields an instance.
 */
package com.teltavan.ui.kiosk.self_test

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class KioskColorTestSendFragmentArgs(
  public val resultId: String,
  public val url: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("resultId", this.resultId)
    result.putString("url", this.url)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("resultId", this.resultId)
    result.set("url", this.url)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KioskColorTestSendFragmentArgs {
      // Points the bundle at this class's loader before any key is read, so parcelled contents can
      // be resolved.
      bundle.setClassLoader(KioskColorTestSendFragmentArgs::class.java.classLoader)
      // resultId is checked first, so when both keys are missing the error names resultId. A key
      // that is present but holds null fails with a different message than a key that is absent.
      val __resultId : String?
      if (bundle.containsKey("resultId")) {
        __resultId = bundle.getString("resultId")
        if (__resultId == null) {
          throw IllegalArgumentException("Argument \"resultId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultId\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return KioskColorTestSendFragmentArgs(__resultId, __url)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KioskColorTestSendFragmentArgs {
      // Uses the same order and rules as fromBundle, but reads the handle directly with no class
      // loader step.
      val __resultId : String?
      if (savedStateHandle.contains("resultId")) {
        __resultId = savedStateHandle["resultId"]
        if (__resultId == null) {
          throw IllegalArgumentException("Argument \"resultId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultId\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return KioskColorTestSendFragmentArgs(__resultId, __url)
    }
  }
}
