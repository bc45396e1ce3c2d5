/*
 * Wraps the history-to-download action ID in a NavDirections object that carries no arguments, for
 * type-checked navigation calls.
 */
package com.teltavan.ui.ai_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class AiProfileHistoryFragmentDirections private constructor() {
  companion object {
    fun actionAiProfileHistoryToAiProfileDownload(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aiProfileHistory_to_aiProfileDownload)
  }
}
