/*
 * Holds the one required magazine argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "magazine". Writing stores it as Parcelable if the Magazine class
 * implements that, otherwise as Serializable, and throws UnsupportedOperationException if it
 * implements neither. Reading throws IllegalArgumentException when the key is missing or holds
 * null, so every instance built here has a non-null magazine.
 */
package com.teltavan.ui.home.magazine

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.teltavan.data.magazine.Magazine

import java.io.Serializable

/**
 * MagazineFragment gets this through navArgs(), which builds it with fromBundle from the
 * fragment's arguments.
 */
public data class MagazineFragmentArgs(
    public val magazine: Magazine,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the instance, and Parcelable is tried first, so a class
        // implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Magazine::class.java)) {
            result.putParcelable("magazine", this.magazine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Magazine::class.java)) {
            result.putSerializable("magazine", this.magazine as Serializable)
        } else {
            throw UnsupportedOperationException(Magazine::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Magazine::class.java)) {
            // Same Parcelable-before-Serializable order as toBundle, so both forms keep the value
            // the same way.
            result.set("magazine", this.magazine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Magazine::class.java)) {
            result.set("magazine", this.magazine as Serializable)
        } else {
            throw UnsupportedOperationException(Magazine::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MagazineFragmentArgs {
            // Lets the Bundle unmarshal a Parcelable Magazine with the app's classes.
            bundle.setClassLoader(MagazineFragmentArgs::class.java.classLoader)
            val __magazine : Magazine?
            if (bundle.containsKey("magazine")) {
                if (Parcelable::class.java.isAssignableFrom(Magazine::class.java) ||
                                Serializable::class.java.isAssignableFrom(Magazine::class.java)) {
                    // A value of another type under the key would fail this cast with
                    // ClassCastException.
                    __magazine = bundle.get("magazine") as Magazine?
                } else {
                    throw UnsupportedOperationException(Magazine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value gets its own message, separate from the
                // missing-key case below.
                if (__magazine == null) {
                    throw IllegalArgumentException("Argument \"magazine\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"magazine\" is missing and does not have an android:defaultValue")
            }
            return MagazineFragmentArgs(__magazine)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MagazineFragmentArgs {
            val __magazine : Magazine?
            if (savedStateHandle.contains("magazine")) {
                if (Parcelable::class.java.isAssignableFrom(Magazine::class.java) ||
                                Serializable::class.java.isAssignableFrom(Magazine::class.java)) {
                    // Same checks as fromBundle, but reads through the handle with no class loader
                    // step.
                    __magazine = savedStateHandle.get<Magazine?>("magazine")
                } else {
                    throw UnsupportedOperationException(Magazine::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__magazine == null) {
                    throw IllegalArgumentException("Argument \"magazine\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"magazine\" is missing and does not have an android:defaultValue")
            }
            return MagazineFragmentArgs(__magazine)
        }
    }
}
