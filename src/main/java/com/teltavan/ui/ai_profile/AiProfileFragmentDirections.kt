/*
 * Type-safe factories for this screen's two actions, each returning argument-free NavDirections
 * for one action id; the private constructor leaves only these companion functions usable.
 */
package com.teltavan.ui.ai_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class AiProfileFragmentDirections private constructor() {

    companion object {

        fun actionAiProfileToAiProfilePhotoSelector(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aiProfile_to_aiProfilePhotoSelector)

        fun actionAiProfileToAiProfileHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aiProfile_to_aiProfileHistory)
    }
}
