/*
 * Carries the detail screen's two required string arguments, beautyId and category, and converts
 * them to and from a Bundle or a SavedStateHandle using those exact keys. Both readers check
 * beautyId before category. They throw IllegalArgumentException for the first key that is missing
 * or holds null, so no partially filled object is ever built.
 */
package com.teltavan.ui.beauty.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BeautyDetailFragmentArgs(
    val beautyId: String,
    val category: String
) : NavArgs {
    /**
     * Writes under the same keys that fromBundle reads, so a round trip gives an equal object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        with(result) {
            putString("beautyId", this@BeautyDetailFragmentArgs.beautyId)
            putString("category", this@BeautyDetailFragmentArgs.category)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        with(result) {
            set("beautyId", this@BeautyDetailFragmentArgs.beautyId)
            set("category", this@BeautyDetailFragmentArgs.category)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeautyDetailFragmentArgs {
            bundle.classLoader = BeautyDetailFragmentArgs::class.java.classLoader
            val __beautyId : String?
            if (bundle.containsKey("beautyId")) {
                // getString returns null both for an absent key and for a stored null. Checking
                // containsKey first separates the two cases, which gives each its own error
                // message.
                __beautyId = bundle.getString("beautyId")
                if (__beautyId == null) {
                    throw IllegalArgumentException("Argument \"beautyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"beautyId\" is missing and does not have an android:defaultValue")
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return BeautyDetailFragmentArgs(__beautyId, __category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BeautyDetailFragmentArgs {
            // Applies the same checks and order as fromBundle, but reads from the handle instead
            // of a bundle.
            val __beautyId : String?
            if (savedStateHandle.contains("beautyId")) {
                __beautyId = savedStateHandle["beautyId"]
                if (__beautyId == null) {
                    throw IllegalArgumentException("Argument \"beautyId\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"beautyId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return BeautyDetailFragmentArgs(__beautyId, __category)
        }
    }
}
