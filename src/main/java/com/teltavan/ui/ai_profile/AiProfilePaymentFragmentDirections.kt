/*
 * Navigation directions from the payment screen; the single factory builds an action with no
 * arguments to the request history destination.
 */
package com.teltavan.ui.ai_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

/**
 * The private constructor leaves only the companion factory usable.
 */
class AiProfilePaymentFragmentDirections private constructor() {
    companion object {
        fun actionAiProfilePaymentToAiProfileHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aiProfilePayment_to_aiProfileHistory)
    }
}
