/*
 * Gives the feed-writing screen its one navigation action by delegating to the graph-level pop
 * action.
 */
package com.teltavan.ui.feed.write

import androidx.navigation.NavDirections
import com.teltavan.NavFeedWriteDirections

class FeedWriteFragmentDirections private constructor() {
    companion object {
        fun actionNavFeedWritePop(): NavDirections = NavFeedWriteDirections.actionNavFeedWritePop()
    }
}
