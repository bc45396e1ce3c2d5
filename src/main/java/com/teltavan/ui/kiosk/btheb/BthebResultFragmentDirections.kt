package com.teltavan.ui.kiosk.btheb

import android.os.Bundle

import androidx.navigation.NavDirections

import com.teltavan.NavBthebDirections
import com.teltavan.R

/**
 * Btheb result fragment directions
 *
 * @constructor Create empty Btheb result fragment directions
 */
class BthebResultFragmentDirections private constructor() {
    /**
     * The data class gives value equality, so two directions with the same stage compare equal.
     */
    private data class ActionBthebResultToBthebHair(
        val stage: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_bthebResult_to_bthebHair

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "stage" key must match the argument name in the navigation graph, or the
                // destination will not find it.
                result.putInt("stage", this.stage)
                return result
            }
    }

    /**
     * Only the hair action lives here, and the other four delegate to the graph-level
     * NavBthebDirections.
     */
    companion object {
        /**
         * Action btheb result to btheb hair
         */
        fun actionBthebResultToBthebHair(stage: Int = 1): NavDirections = ActionBthebResultToBthebHair(stage)

        /**
         * Action btheb entry
         */
        fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

        /**
         * Action global btheb beauty
         */
        fun actionGlobalBthebBeauty(): NavDirections = NavBthebDirections.actionGlobalBthebBeauty()

        /**
         * Action btheb beauty detail
         */
        fun actionBthebBeautyDetail(goodsId: String): NavDirections = NavBthebDirections.actionBthebBeautyDetail(goodsId)

        /**
         * Action btheb beauty ar
         */
        fun actionBthebBeautyAr(guid: String): NavDirections = NavBthebDirections.actionBthebBeautyAr(guid)
    }
}
