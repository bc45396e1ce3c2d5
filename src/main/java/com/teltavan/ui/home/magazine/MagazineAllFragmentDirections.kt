/*
 * Gives the all-magazines screen its global beauty-search navigation action by delegating to
 * NavReviewDirections; the private constructor leaves only the companion usable.
 */
package com.teltavan.ui.home.magazine

import androidx.navigation.NavDirections
import com.teltavan.NavReviewDirections

class MagazineAllFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalNavBeautySearch(): NavDirections =
            NavReviewDirections.actionGlobalNavBeautySearch()
    }
}
