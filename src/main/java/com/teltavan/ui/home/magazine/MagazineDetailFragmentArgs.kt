/*
 * Carries the single required magazineId navigation argument and converts it to and from a Bundle
 * and a SavedStateHandle, both under the key "magazineId". Each from-method rejects a missing key
 * and a null value with IllegalArgumentException, so every built instance holds a non-null id; an
 * empty string is still accepted.
 */
package com.teltavan.ui.home.magazine

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MagazineDetailFragmentArgs(
    val magazineId: String,
) : NavArgs {
    /**
     * Writes under the same key fromBundle reads, so fromBundle(toBundle()) gives an args object
     * equal to this one.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("magazineId", this.magazineId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("magazineId",
                this.magazineId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MagazineDetailFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(MagazineDetailFragmentArgs::class.java.classLoader)
            val __magazineId : String?
            if (bundle.containsKey("magazineId")) {
                __magazineId = bundle.getString("magazineId")
                if (__magazineId == null) {
                    throw IllegalArgumentException("Argument \"magazineId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"magazineId\" is missing and does not have an android:defaultValue")
            }
            return MagazineDetailFragmentArgs(__magazineId)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, such as one made by toSavedStateHandle, which
         * likewise round-trips to an equal instance.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MagazineDetailFragmentArgs {
            val __magazineId : String?
            if (savedStateHandle.contains("magazineId")) {
                __magazineId = savedStateHandle["magazineId"]
                if (__magazineId == null) {
                    throw IllegalArgumentException("Argument \"magazineId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"magazineId\" is missing and does not have an android:defaultValue")
            }
            return MagazineDetailFragmentArgs(__magazineId)
        }
    }
}
