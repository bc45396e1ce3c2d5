/*
 * Carries the single required isEdit navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "isEdit". Both read paths reject a missing key with
 * IllegalArgumentException instead of using a default.
 */
package com.teltavan.ui.board

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunityWriteFragmentArgs(val isEdit: Boolean) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isEdit", isEdit)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("isEdit", isEdit)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityWriteFragmentArgs {
            // Set before any read, because Bundle uses this loader when unparcelling its contents.
            bundle.classLoader = CommunityWriteFragmentArgs::class.java.classLoader
            // A missing key throws rather than falling back, since getBoolean alone would quietly
            // return false.
            val isEdit: Boolean = if (bundle.containsKey("isEdit")) {
                bundle.getBoolean("isEdit")
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            return CommunityWriteFragmentArgs(isEdit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommunityWriteFragmentArgs {
            val isEdit : Boolean? = if (savedStateHandle.contains("isEdit")) {
                savedStateHandle["isEdit"]
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            // The handle can hold null under the key, which contains() still reports as present,
            // so null is rejected separately.
            if (isEdit == null) {
                throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
            }
            return CommunityWriteFragmentArgs(isEdit)
        }
    }
}
