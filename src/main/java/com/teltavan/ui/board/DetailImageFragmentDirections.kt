/*
 * Exposes one navigation action by delegating to the global action in NavReviewDirections.
 */
package com.teltavan.ui.board

import androidx.navigation.NavDirections
import com.teltavan.NavReviewDirections

class DetailImageFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavBeautySearch(): NavDirections =
            NavReviewDirections.actionGlobalNavBeautySearch()
    }
}
