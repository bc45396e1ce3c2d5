/*
 * Holds the four string arguments of the feed edit screen and converts them to and from the Bundle
 * and SavedStateHandle forms used by the navigation and lifecycle libraries. The writers toBundle
 * and toSavedStateHandle store each property under a key equal to its own name. The readers
 * fromBundle and fromSavedStateHandle read those same four keys back, so a round trip yields an
 * equal instance. Both readers check userId, feedId, text and jsonImages in that order and throw
 * IllegalArgumentException at the first key that is absent or null. Renaming a key means changing
 * it in all four methods.
 */
package com.teltavan.ui.feed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Because this is a data class, equality, hashCode and copy cover exactly these four properties.
 * Two instances read from bundles with the same strings therefore compare equal.
 */
data class FeedEditFragmentArgs(
    val userId: String,
    val feedId: String,
    val text: String,
    val jsonImages: String
) : NavArgs {
    /**
     * Returns a new Bundle on each call, so later changes to it do not reach this instance. Its
     * keys must stay identical to the ones fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("feedId", this.feedId)
        result.putString("text", this.text)
        result.putString("jsonImages", this.jsonImages)
        return result
    }

    /**
     * Writes the same four keys into a new SavedStateHandle. The result is the form that
     * fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("feedId", this.feedId)
        result.set("text", this.text)
        result.set("jsonImages", this.jsonImages)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedEditFragmentArgs {
            // Bundle uses its class loader when it unpacks its contents. Setting the loader before
            // the first lookup makes every following read use this class's loader.
            bundle.classLoader = FeedEditFragmentArgs::class.java.classLoader
            // containsKey separates an absent key from a key that is present with a null value.
            // Both cases throw, but with different messages: a bundle holding userId explicitly
            // put as null fails at the null check, while a bundle without userId fails in the else
            // branch.
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __feedId : String?
            if (bundle.containsKey("feedId")) {
                __feedId = bundle.getString("feedId")
                if (__feedId == null) {
                    throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
            }
            val __text : String?
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text")
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            // jsonImages is read as a plain string and is not parsed here. Any content, including
            // text that is not JSON, passes as long as it is non-null.
            val __jsonImages : String?
            if (bundle.containsKey("jsonImages")) {
                __jsonImages = bundle.getString("jsonImages")
                if (__jsonImages == null) {
                    throw IllegalArgumentException("Argument \"jsonImages\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jsonImages\" is missing and does not have an android:defaultValue")
            }
            // Each local is a val that has passed its null check, so it is smart-cast to String.
            // That is why it can fill the non-null constructor parameters without a !! operator.
            return FeedEditFragmentArgs(
                userId = __userId,
                feedId = __feedId,
                text = __text,
                jsonImages = __jsonImages
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedEditFragmentArgs {
            // Follows the same steps as fromBundle, but reads through the handle's indexed get.
            // The expected type there comes from the declared String? of each local.
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __feedId : String?
            if (savedStateHandle.contains("feedId")) {
                __feedId = savedStateHandle["feedId"]
                if (__feedId == null) {
                    throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
            }
            val __text : String?
            if (savedStateHandle.contains("text")) {
                __text = savedStateHandle["text"]
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            val __jsonImages : String?
            if (savedStateHandle.contains("jsonImages")) {
                __jsonImages = savedStateHandle["jsonImages"]
                if (__jsonImages == null) {
                    throw IllegalArgumentException("Argument \"jsonImages\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jsonImages\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means all four keys were present and non-null. No partially
            // filled instance is ever returned.
            return FeedEditFragmentArgs(
                userId = __userId,
                feedId = __feedId,
                text = __text,
                jsonImages = __jsonImages
            )
        }
    }
}
