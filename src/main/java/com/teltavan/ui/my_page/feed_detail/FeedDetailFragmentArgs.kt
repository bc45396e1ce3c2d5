/*
 * Reads the feed detail screen's arguments from a Bundle. Both userId and position must be
 * present, and userId must also be non-null, or an IllegalArgumentException is thrown. userId is
 * checked first, so when both are absent the error names userId.
 */
package com.teltavan.ui.my_page.feed_detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the feed detail screen, as action_global_feedDetail passes them.
 */
data class FeedDetailFragmentArgs(
    val userId: String,
    val position: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedDetailFragmentArgs {
            // Assigned before any value is read from the bundle.
            bundle.classLoader = FeedDetailFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                // A key that is present but mapped to null is rejected separately from a key that
                // is missing.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                // position has no null check, since an Int value can't be null; only its presence
                // is tested.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            return FeedDetailFragmentArgs(__userId, __position)
        }
    }
}
