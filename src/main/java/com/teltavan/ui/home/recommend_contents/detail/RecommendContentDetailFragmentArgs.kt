/*
 * Carries the three required string arguments of the recommended-content detail screen and
 * converts them to and from a Bundle under the keys contentId, boardId and category. toBundle
 * writes all three. fromBundle reads them back in that same order and throws
 * IllegalArgumentException at the first key that is absent or null. Both directions must therefore
 * keep the key strings identical.
 */
package com.teltavan.ui.home.recommend_contents.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecommendContentDetailFragmentArgs(
    val contentId: String,
    val boardId: String,
    val category: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contentId", this.contentId)
        result.putString("boardId", this.boardId)
        result.putString("category", this.category)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendContentDetailFragmentArgs {
            // Set before any value is read, so unmarshalling the bundle uses this class's loader.
            bundle.classLoader = RecommendContentDetailFragmentArgs::class.java.classLoader
            val __contentId : String?
            if (bundle.containsKey("contentId")) {
                __contentId = bundle.getString("contentId")
                // A key that is present but mapped to null fails with its own message, separate
                // from the missing-key case; for example, putString("contentId", null) reaches
                // this branch.
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue")
            }
            val __boardId : String?
            if (bundle.containsKey("boardId")) {
                __boardId = bundle.getString("boardId")
                if (__boardId == null) {
                    throw IllegalArgumentException("Argument \"boardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"boardId\" is missing and does not have an android:defaultValue")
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
            // All three locals are proven non-null here, so they pass into the non-null
            // constructor without casts.
            return RecommendContentDetailFragmentArgs(__contentId,
                __boardId,
                __category)
        }
    }
}
