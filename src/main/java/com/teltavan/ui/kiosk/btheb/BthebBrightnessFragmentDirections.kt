/*
 * Builds NavDirections for leaving the brightness screen: one local action to the chroma screen
 * that carries an integer stage (default 4), plus pass-throughs to the shared graph's actions, two
 * of which take a goods id or guid string.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections
import com.teltavan.R

/** 명도 선택 화면에서 나가는 이동 경로. */
public class BthebBrightnessFragmentDirections private constructor() {
    private data class ActionBthebBrightnessToBthebChroma(
        public val stage: Int = 4,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_bthebBrightness_to_bthebChroma

        /**
         * Rebuilt on every read; stage is always written, even when it equals the default 4.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putInt("stage", this.stage)
                return result
            }
    }

    public companion object {
        public fun actionBthebBrightnessToBthebChroma(stage: Int = 4): NavDirections =
                ActionBthebBrightnessToBthebChroma(stage)

        /**
         * These delegate unchanged to NavBthebDirections, so their action ids and arguments come
         * from there.
         */
        public fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

        /**
         * Global action accessible from anywhere
         */
        public fun actionGlobalBthebBeauty(): NavDirections =
                NavBthebDirections.actionGlobalBthebBeauty()

        public fun actionBthebBeautyDetail(goodsId: String): NavDirections =
                NavBthebDirections.actionBthebBeautyDetail(goodsId)

        public fun actionBthebBeautyAr(guid: String): NavDirections =
                NavBthebDirections.actionBthebBeautyAr(guid)
    }
}
