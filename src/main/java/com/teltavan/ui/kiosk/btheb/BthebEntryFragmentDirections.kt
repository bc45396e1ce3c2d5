/*
 * Builds the NavDirections used to leave the btheb entry screen. Only the hair action carries an
 * argument: an Int stage, which defaults to 1 and is packed into a Bundle. The beauty action has
 * an id only, and the remaining four factories forward to NavBthebDirections.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections
import com.teltavan.R

class BthebEntryFragmentDirections private constructor() {
    private data class ActionBthebEntryToBthebHair(val stage: Int = 1) : NavDirections {
        override val actionId: Int = R.id.action_bthebEntry_to_bthebHair

        /**
         * Builds a new Bundle on every read. The "stage" key is the name the destination uses to
         * look the value up.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("stage", this.stage)
            return result
        }
    }

    companion object {
        fun actionBthebEntryToBthebHair(stage: Int = 1): NavDirections =
            ActionBthebEntryToBthebHair(stage)

        fun actionBthebEntryToBthebBeauty(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bthebEntry_to_bthebBeauty)

        fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

        fun actionGlobalBthebBeauty(): NavDirections = NavBthebDirections.actionGlobalBthebBeauty()

        fun actionBthebBeautyDetail(goodsId: String): NavDirections =
            NavBthebDirections.actionBthebBeautyDetail(goodsId)

        fun actionBthebBeautyAr(guid: String): NavDirections =
            NavBthebDirections.actionBthebBeautyAr(guid)
    }
}
