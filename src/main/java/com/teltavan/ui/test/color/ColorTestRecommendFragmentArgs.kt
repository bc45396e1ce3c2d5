/*
 * Holds the one required navigation argument, postId, and converts it to and from a Bundle and a
 * SavedStateHandle, both keyed by the string "postId". Both reading paths reject a missing key and
 * a null value with IllegalArgumentException, so every instance built from them carries a non-null
 * id.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ColorTestRecommendFragmentArgs(
    val postId: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("postId", this@ColorTestRecommendFragmentArgs.postId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["postId"] = this.postId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ColorTestRecommendFragmentArgs {
            // The class loader is set before reading, since the Bundle may need it to unparcel its
            // contents.
            bundle.classLoader = ColorTestRecommendFragmentArgs::class.java.classLoader
            // The key is checked first so that a missing argument and an explicit null give
            // different error messages.
            val postId = if (bundle.containsKey("postId")) {
                bundle.getString("postId") ?: throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return ColorTestRecommendFragmentArgs(postId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ColorTestRecommendFragmentArgs {
            val postId = if (savedStateHandle.contains("postId")) {
                savedStateHandle.get<String?>("postId") ?: throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return ColorTestRecommendFragmentArgs(postId)
        }
    }
}
