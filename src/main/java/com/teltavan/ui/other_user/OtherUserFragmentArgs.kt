/*
 * Converts the single required userId navigation argument between a typed value, a Bundle and a
 * SavedStateHandle, all under the key "userId". The to-methods write that key, and the companion's
 * from-methods read it back. A missing key or a null value is rejected with
 * IllegalArgumentException, so a built instance always holds a non-null userId.
 */
package com.teltavan.ui.other_user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OtherUserFragmentArgs(
    val userId: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("userId", this@OtherUserFragmentArgs.userId)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("userId", this@OtherUserFragmentArgs.userId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtherUserFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = OtherUserFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return OtherUserFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OtherUserFragmentArgs {
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return OtherUserFragmentArgs(__userId)
        }
    }
}
