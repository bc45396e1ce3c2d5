/*
 * Holds the four navigation arguments of the comment-edit screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same four string keys. toBundle pairs with fromBundle,
 * and toSavedStateHandle with fromSavedStateHandle; each reader looks the keys up by exact name
 * and throws IllegalArgumentException when one is absent. Every key must be present, even for the
 * nullable commentImages and commentGoodsId. Only commentText and commentId also reject a stored
 * null value.
 */
package com.teltavan.ui.request_beauty.comment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * As a data class, equals and hashCode compare commentImages by array identity, not by its
 * elements.
 */
data class RequestBeautiesCommentEditFragmentArgs(
    val commentText: String,
    val commentImages: Array<String>?,
    val commentId: String,
    val commentGoodsId: String?
) : NavArgs {
    /**
     * Writes each field under its property name; a null commentImages or commentGoodsId is still
     * put as a null entry, so the key exists and the containsKey checks in fromBundle pass.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("commentText", this.commentText)
        result.putStringArray("commentImages", this.commentImages)
        result.putString("commentId", this.commentId)
        result.putString("commentGoodsId", this.commentGoodsId)
        return result
    }

    /**
     * Builds a fresh handle with the same four keys, null values included, so fromSavedStateHandle
     * can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["commentText"] = this.commentText
        result["commentImages"] = this.commentImages
        result["commentId"] = this.commentId
        result["commentGoodsId"] = this.commentGoodsId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestBeautiesCommentEditFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its values with
            // this app's classes.
            bundle.setClassLoader(RequestBeautiesCommentEditFragmentArgs::class.java.classLoader)
            val __commentText : String?
            if (bundle.containsKey("commentText")) {
                __commentText = bundle.getString("commentText")
                // A key that is present but holds null is rejected just like a missing key, since
                // the constructor takes a non-null String.
                if (__commentText == null) {
                    throw IllegalArgumentException("Argument \"commentText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commentText\" is missing and does not have an android:defaultValue")
            }
            // Images may be null, but the key must exist; for example, a bundle from toBundle with
            // null images passes, while one lacking the key throws.
            val __commentImages : Array<String>?
            if (bundle.containsKey("commentImages")) {
                __commentImages = bundle.getStringArray("commentImages")
            } else {
                throw IllegalArgumentException("Required argument \"commentImages\" is missing and does not have an android:defaultValue")
            }
            val __commentId : String?
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getString("commentId")
                if (__commentId == null) {
                    throw IllegalArgumentException("Argument \"commentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue")
            }
            // Same rule as images: a null goods id is accepted only when its key is present.
            val __commentGoodsId : String?
            if (bundle.containsKey("commentGoodsId")) {
                __commentGoodsId = bundle.getString("commentGoodsId")
            } else {
                throw IllegalArgumentException("Required argument \"commentGoodsId\" is missing and does not have an android:defaultValue")
            }
            return RequestBeautiesCommentEditFragmentArgs(__commentText, __commentImages,
                    __commentId, __commentGoodsId)
        }

        /**
         * Mirrors fromBundle over a SavedStateHandle. The handle's get is an unchecked cast, so a
         * value of another type under one of these keys fails with ClassCastException on
         * assignment, not IllegalArgumentException.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RequestBeautiesCommentEditFragmentArgs {
            val __commentText : String?
            if (savedStateHandle.contains("commentText")) {
                __commentText = savedStateHandle["commentText"]
                if (__commentText == null) {
                    throw IllegalArgumentException("Argument \"commentText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commentText\" is missing and does not have an android:defaultValue")
            }
            val __commentImages : Array<String>?
            if (savedStateHandle.contains("commentImages")) {
                __commentImages = savedStateHandle["commentImages"]
            } else {
                throw IllegalArgumentException("Required argument \"commentImages\" is missing and does not have an android:defaultValue")
            }
            val __commentId : String?
            if (savedStateHandle.contains("commentId")) {
                __commentId = savedStateHandle["commentId"]
                if (__commentId == null) {
                    throw IllegalArgumentException("Argument \"commentId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue")
            }
            val __commentGoodsId : String?
            if (savedStateHandle.contains("commentGoodsId")) {
                __commentGoodsId = savedStateHandle["commentGoodsId"]
            } else {
                throw IllegalArgumentException("Required argument \"commentGoodsId\" is missing and does not have an android:defaultValue")
            }
            return RequestBeautiesCommentEditFragmentArgs(__commentText, __commentImages,
                    __commentId, __commentGoodsId)
        }
    }
}
