/*
 * Exposes this screen's two navigation actions by delegating each one to NavColorTestDirections;
 * the private constructor leaves the companion functions as the only way in.
 */
package com.teltavan.ui.test.color

import androidx.navigation.NavDirections

import com.teltavan.NavColorTestDirections

class ColorTestRecommendFragmentDirections private constructor() {
    companion object {
        fun actionNavColorTestShopping(productUrl: String): NavDirections = NavColorTestDirections.actionNavColorTestShopping(productUrl)

        fun actionNavColorTestPop(): NavDirections = NavColorTestDirections.actionNavColorTestPop()
    }
}
