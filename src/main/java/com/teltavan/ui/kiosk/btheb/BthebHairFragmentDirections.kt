/*
 * Builds the navigation actions available from the hair screen. Its own step to the skin screen
 * carries a stage that defaults to 2. The graph-wide actions are handed on unchanged to
 * NavBthebDirections.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavBthebDirections
import com.teltavan.R

public class BthebHairFragmentDirections private constructor() {
  private data class ActionBthebHairToBthebSkin(
    public val stage: Int = 2
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bthebHair_to_bthebSkin

    /**
     * Rebuilt on every read from the current stage, so the default action gives a bundle holding 2
     * under "stage".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("stage", this.stage)
        return result
      }
  }

  public companion object {
    public fun actionBthebHairToBthebSkin(stage: Int = 2): NavDirections =
        ActionBthebHairToBthebSkin(stage)

    public fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

    public fun actionGlobalBthebBeauty(): NavDirections = NavBthebDirections.actionGlobalBthebBeauty()

    public fun actionBthebBeautyDetail(goodsId: String): NavDirections =
        NavBthebDirections.actionBthebBeautyDetail(goodsId)

    public fun actionBthebBeautyAr(guid: String): NavDirections =
        NavBthebDirections.actionBthebBeautyAr(guid)
  }
}
