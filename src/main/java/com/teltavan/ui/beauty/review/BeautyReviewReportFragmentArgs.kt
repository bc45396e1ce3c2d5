/*
 * Holds the one required reviewId string for the review report screen and moves it into and out of
 * a Bundle or a SavedStateHandle. Both use the key "reviewId". Each writer has a matching reader
 * that uses the same key, so a value written by one is read back by the other. Both readers throw
 * IllegalArgumentException instead of building an instance when the key is missing or maps to
 * null.
 */
package com.teltavan.ui.beauty.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args Class for [com.teltavan.ui.beauty.review.BeautyReviewReportFragment]
 */
data class BeautyReviewReportFragmentArgs(val reviewId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reviewId", this.reviewId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reviewId", this.reviewId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeautyReviewReportFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(BeautyReviewReportFragmentArgs::class.java.classLoader)
            val __reviewId : String?
            if (bundle.containsKey("reviewId")) {
                __reviewId = bundle.getString("reviewId")
                if (__reviewId == null) {
                    throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
            }
            return BeautyReviewReportFragmentArgs(__reviewId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BeautyReviewReportFragmentArgs {
            val __reviewId : String?
            if (savedStateHandle.contains("reviewId")) {
                __reviewId = savedStateHandle.get<String?>("reviewId")
                if (__reviewId == null) {
                    throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
            }
            return BeautyReviewReportFragmentArgs(__reviewId)
        }
    }
}
