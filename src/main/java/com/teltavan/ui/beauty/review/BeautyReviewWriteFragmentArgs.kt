/*
 * Carries the single required boolean isEdit into the review-writing screen. It can convert that
 * value to and from a Bundle, or to and from a SavedStateHandle, always under the key "isEdit".
 * Both readers throw IllegalArgumentException when the key is absent, so every caller must supply
 * it.
 */
package com.teltavan.ui.beauty.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BeautyReviewWriteFragmentArgs(
    val isEdit: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isEdit", this.isEdit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeautyReviewWriteFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = BeautyReviewWriteFragmentArgs::class.java.classLoader
            val __isEdit : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide an absent argument.
            if (bundle.containsKey("isEdit")) {
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            return BeautyReviewWriteFragmentArgs(__isEdit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BeautyReviewWriteFragmentArgs {
            val __isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                __isEdit = savedStateHandle["isEdit"]
                // A key that is present but mapped to null is also rejected, because isEdit cannot
                // hold null.
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            return BeautyReviewWriteFragmentArgs(__isEdit)
        }
    }
}
