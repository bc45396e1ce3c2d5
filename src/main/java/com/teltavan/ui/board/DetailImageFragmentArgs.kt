/*
 * Holds the one required string-array argument, stored under the key "images", and converts it to
 * and from a Bundle or a SavedStateHandle. The two static factories undo toBundle and
 * toSavedStateHandle and must use the same key. Both factories throw IllegalArgumentException when
 * the key is missing or its value is null, because the argument has no default value.
 */
package com.teltavan.ui.board

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with an Array property, equals and hashCode compare the array by reference, so
 * two instances holding equal but separate arrays are not equal.
 */
data class DetailImageFragmentArgs(
    val images: Array<String>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("images", this.images)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("images", this.images)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailImageFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(DetailImageFragmentArgs::class.java.classLoader)
            val __images : Array<String>
            if (bundle.containsKey("images")) {
                // A key that is present but holds null is rejected here, just as a missing key is
                // rejected in the else branch.
                __images = bundle.getStringArray("images") ?:
                        throw IllegalArgumentException("Argument \"images\" is marked as non-null " +
                                "but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"images\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return DetailImageFragmentArgs(__images)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailImageFragmentArgs {
            val __images : Array<String>?
            if (savedStateHandle.contains("images")) {
                // The stored value is cast to Array<String>? without checking its type, so only a
                // null value is caught by the check below.
                __images = savedStateHandle["images"]
                if (__images == null) {
                    throw IllegalArgumentException("Argument \"images\" is marked as non-null but " +
                            "was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"images\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return DetailImageFragmentArgs(__images)
        }
    }
}
