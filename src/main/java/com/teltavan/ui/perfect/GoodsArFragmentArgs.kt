/*
 * Moves the single required argument, a non-null guid string, into and out of a Bundle or a
 * SavedStateHandle. Both writers store it under the key "guid", and both readers demand that key.
 * The readers throw IllegalArgumentException when the key is absent or its value is null, so a
 * round trip gives back an equal instance.
 */
package com.teltavan.ui.perfect

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GoodsArFragmentArgs(
    val guid: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one the readers look up; if it is renamed on one side only, the
        // readers throw the missing-argument error.
        result.putString("guid", this.guid)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("guid", this.guid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsArFragmentArgs {
            bundle.classLoader = GoodsArFragmentArgs::class.java.classLoader
            val __guid : String?
            if (bundle.containsKey("guid")) {
                __guid = bundle.getString("guid")
                if (__guid == null) {
                    throw IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
            }
            // Both failing branches throw, so __guid is assigned and non-null by the time it
            // reaches this line.
            return GoodsArFragmentArgs(__guid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoodsArFragmentArgs {
            val __guid : String?
            if (savedStateHandle.contains("guid")) {
                __guid = savedStateHandle["guid"]
                if (__guid == null) {
                    throw IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
            }
            return GoodsArFragmentArgs(__guid)
        }
    }
}
