package com.teltavan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavFeedWriteDirections private constructor() {
    companion object {
        /**
         * Pops the whole nav_feed_write graph off the back stack.
         */
        fun actionNavFeedWritePop(): NavDirections = ActionOnlyNavDirections(R.id.action_navFeedWrite_pop)
    }
}
