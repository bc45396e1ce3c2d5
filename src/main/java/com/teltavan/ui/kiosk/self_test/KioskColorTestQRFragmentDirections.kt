/*
 * Builds the navigation actions that leave the QR color-test screen. One carries a result id and a
 * URL to the send screen inside a Bundle, one returns to the color test with no arguments, and one
 * reuses the pop action from NavKioskColorTestDirections.
 */
package com.teltavan.ui.kiosk.self_test

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavKioskColorTestDirections
import com.teltavan.R

public class KioskColorTestQRFragmentDirections private constructor() {
  private data class ActionKioskColorTestQrToKioskColorTestSend(
    public val resultId: String,
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_kioskColorTestQr_to_kioskColorTestSend

    /**
     * A new Bundle is built on each read, under the same keys that
     * KioskColorTestSendFragmentArgs.fromBundle reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultId", this.resultId)
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionKioskColorTestQrToKioskColorTestSend(resultId: String, url: String):
        NavDirections = ActionKioskColorTestQrToKioskColorTestSend(resultId, url)

    public fun actionKioskColorTestQrToKioskColorTest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskColorTestQr_to_kioskColorTest)

    public fun actionNavColorTestPop(): NavDirections =
        NavKioskColorTestDirections.actionNavColorTestPop()
  }
}
