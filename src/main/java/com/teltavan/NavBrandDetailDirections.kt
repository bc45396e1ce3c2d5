/*
 * Wraps a global navigation action to the beauty detail destination, passing beautyId under the
 * key of the same name in its argument Bundle.
 */
package com.teltavan

import android.os.Bundle
import androidx.navigation.NavDirections

class NavBrandDetailDirections private constructor() {
    private data class ActionGlobalBeautyDetail(
        val beautyId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_beautyDetail

        override val arguments: Bundle get() =
            Bundle().apply {
                putString("beautyId", this@ActionGlobalBeautyDetail.beautyId)
            }
    }

    companion object {
        /**
         * This is the only way to get the action, because the outer class has a private
         * constructor.
         */
        fun actionGlobalBeautyDetail(beautyId: String): NavDirections = ActionGlobalBeautyDetail(beautyId)
    }
}
