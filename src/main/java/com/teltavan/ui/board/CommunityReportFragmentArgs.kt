/*
 * Packs the one required post id for the community report screen into navigation arguments and
 * reads it back. toBundle and toSavedStateHandle both store it under the key "postId", and
 * fromBundle and fromSavedStateHandle read that same key, so a value written by either writer
 * comes back through the matching reader as an equal data-class instance. Both readers throw
 * IllegalArgumentException instead of building an instance when the key is absent or holds null.
 */
package com.teltavan.ui.board

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CommunityReportFragmentArgs(
    val postId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("postId", this.postId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("postId", this.postId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityReportFragmentArgs {
            bundle.setClassLoader(CommunityReportFragmentArgs::class.java.classLoader)
            val __postId : String?
            if (bundle.containsKey("postId")) {
                __postId = bundle.getString("postId")
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return CommunityReportFragmentArgs(__postId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommunityReportFragmentArgs {
            val __postId : String?
            if (savedStateHandle.contains("postId")) {
                __postId = savedStateHandle["postId"]
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return CommunityReportFragmentArgs(__postId)
        }
    }
}
