/*
 * Defines a navigation action with no arguments from the photo selector to the payment
 * destination.
 */
package com.teltavan.ui.ai_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teltavan.R

/**
 * The private constructor leaves only the companion factory for use.
 */
class AiProfilePhotoSelectorFragmentDirections private constructor() {
    companion object {
        fun actionAiProfilePhotoSelectorToAiProfilePayment(): NavDirections = ActionOnlyNavDirections(R.id.action_aiProfilePhotoSelector_to_aiProfilePayment)
    }
}
