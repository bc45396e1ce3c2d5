/*
 * Directions for the nav_color_test graph: two argument-free actions, one of which pops the graph,
 * and a shopping action whose single nullable productUrl travels in a Bundle.
 */
package com.teltavan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavColorTestDirections private constructor() {
    private data class ActionNavColorTestShopping(
        val productUrl: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_navColorTest_shopping

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null productUrl is still put, so the key is present with a null value.
                result.putString("productUrl", this.productUrl)
                return result
            }
    }

    companion object {
        /**
         * Pops the whole nav_color_test graph off the back stack.
         */
        fun actionNavColorTestPop(): NavDirections = ActionOnlyNavDirections(R.id.action_navColorTest_pop)

        /**
         * Leaves for the temperature test through a global action that carries no arguments.
         */
        fun actionGlobalNavTemperatureTest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_navTemperatureTest)

        fun actionNavColorTestShopping(productUrl: String?): NavDirections = ActionNavColorTestShopping(productUrl)
    }
}
