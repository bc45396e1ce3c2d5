/*
 * Holds the review graph's single navigation action, which jumps to the beauty search destination
 * without arguments.
 */
package com.teltavan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavReviewDirections private constructor() {
    companion object {
        fun actionGlobalNavBeautySearch(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_beauty_search)
    }
}
