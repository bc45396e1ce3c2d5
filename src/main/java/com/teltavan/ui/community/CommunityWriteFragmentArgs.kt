/*
 * Carries the single required boolean isEdit between navigation destinations, converting it to and
 * from a Bundle or a SavedStateHandle under the key "isEdit". The to- and from- methods form
 * mirror pairs, so a value written by toBundle reads back through fromBundle unchanged, and
 * likewise for the SavedStateHandle pair. Both readers throw IllegalArgumentException when the key
 * is absent, because the argument has no default.
 */
package com.teltavan.ui.community

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunityWriteFragmentArgs(
    val isEdit: Boolean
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
        fun fromBundle(bundle: Bundle): CommunityWriteFragmentArgs {
            // Sets the class loader before reading so the bundle can unmarshal its contents.
            bundle.setClassLoader(CommunityWriteFragmentArgs::class.java.getClassLoader())
            val __isEdit : Boolean = if (bundle.containsKey("isEdit")) {
                bundle.getBoolean("isEdit")
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            return CommunityWriteFragmentArgs(__isEdit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommunityWriteFragmentArgs {
            val __isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                __isEdit = savedStateHandle["isEdit"]
                // A key that is present but holds null is rejected, because isEdit is a non-null
                // Boolean.
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            return CommunityWriteFragmentArgs(__isEdit)
        }
    }
}
