/*
 * Builds navigation directions from the chroma screen. Four companion functions forward to
 * NavBthebDirections, and one wraps a private data class that pairs the warm/cool action id with a
 * "stage" integer.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections
import com.teltavan.R

/**
 * The constructor is private, so the class is used only through its companion functions.
 */
class BthebChromaFragmentDirections private constructor() {
    private data class ActionBthebChromaToBthebWarmCool(
        val stage: Int = 5
    ) : NavDirections {
        override val actionId: Int = R.id.action_bthebChroma_to_bthebWarmCool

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

        fun actionBthebChromaToBthebWarmCool(stage: Int = 5): NavDirections =
                ActionBthebChromaToBthebWarmCool(stage)
    }
}
