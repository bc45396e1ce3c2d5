/*
 * Builds the navigation actions available from the skin screen. Four of them forward to the
 * graph-level NavBthebDirections, and one local action leads to the brightness screen, carrying a
 * stage number that defaults to 3.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections
import com.teltavan.R

class BthebSkinFragmentDirections private constructor() {
    /**
     * Private, so callers obtain it only through actionBthebSkinToBthebBrightness, which returns
     * it as plain NavDirections.
     */
    private data class ActionBthebSkinToBthebBrightness(
        val stage: Int = 3
    ) : NavDirections {
        override val actionId: Int = R.id.action_bthebSkin_to_bthebBrightness

        @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("stage", this.stage)
                return result
            }
    }

    companion object {
        fun actionBthebEntry(): NavDirections =
                NavBthebDirections.actionBthebEntry()

        fun actionGlobalBthebBeauty(): NavDirections =
                NavBthebDirections.actionGlobalBthebBeauty()

        fun actionBthebBeautyDetail(goodsId: String): NavDirections =
                NavBthebDirections.actionBthebBeautyDetail(goodsId)

        fun actionBthebBeautyAr(guid: String): NavDirections =
                NavBthebDirections.actionBthebBeautyAr(guid)

        fun actionBthebSkinToBthebBrightness(stage: Int = 3): NavDirections =
                ActionBthebSkinToBthebBrightness(stage)
    }
}
