/*
 * Supplies the navigation directions this screen can fire, as static factories on a class that
 * cannot be instantiated.
 */
package com.teltavan.ui.feed.write

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.NavFeedWriteDirections
import com.teltavan.R

class FeedImageProcessingFragmentDirections private constructor() {
    companion object {
        fun actionFeedImageProcessingToFeedWrite(): NavDirections =
            ActionOnlyNavDirections(R.id.action_feedImageProcessing_to_feedWrite)

        /**
         * Reuses the enclosing graph's pop action rather than building a new one here.
         */
        fun actionNavFeedWritePop(): NavDirections = NavFeedWriteDirections.actionNavFeedWritePop()
    }
}
