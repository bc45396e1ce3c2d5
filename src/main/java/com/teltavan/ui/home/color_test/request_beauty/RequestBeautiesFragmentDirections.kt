/*
 * Gives the request screen its navigation actions by forwarding each call to the matching global
 * action in NavGraphDirections, so it reaches the same destinations as the rest of the graph.
 * Arguments are passed on unchanged and in the same order.
 */
package com.teltavan.ui.home.color_test.request_beauty

import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.data.post.Post

/**
 * The private constructor leaves only the companion functions to call; no instance is ever
 * created.
 */
class RequestBeautiesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavLogin(): NavDirections {
            return NavGraphDirections.actionGlobalNavLogin()
        }

        fun actionGlobalNavColorTest(): NavDirections {
            return NavGraphDirections.actionGlobalNavColorTest()
        }

        fun actionGlobalNavTemperatureTest(): NavDirections {
            return NavGraphDirections.actionGlobalNavTemperatureTest()
        }

        fun actionGlobalHome(): NavDirections {
            return NavGraphDirections.actionGlobalHome()
        }

        fun actionGlobalHomeAfterService(): NavDirections {
            return NavGraphDirections.actionGlobalHomeAfterService()
        }

        /**
         * Called with no argument, isEdit is true, so callers must pass false explicitly to get
         * the other case.
         */
        fun actionGlobalHomeAfterServiceWrite(
            isEdit: Boolean = true
        ): NavDirections {
            return NavGraphDirections.actionGlobalHomeAfterServiceWrite(
                isEdit
            )
        }

        fun actionGlobalBeautyFragment(): NavDirections {
            return NavGraphDirections.actionGlobalBeautyFragment()
        }

        /**
         * cosmeticId and isFromBrand reach the global action in this same order.
         */
        fun actionGlobalBeautyItemDetailFragment(
            cosmeticId: String,
            isFromBrand: Boolean
        ): NavDirections {
            return NavGraphDirections.actionGlobalBeautyItemDetailFragment(
                cosmeticId, isFromBrand
            )
        }

        fun actionGlobalCommunity(): NavDirections {
            return NavGraphDirections.actionGlobalCommunity()
        }

        /**
         * Leaving out productUrl passes null on to the shopping action.
         */
        fun actionGlobalShopping(
            productUrl: String? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalShopping(
                productUrl
            )
        }

        fun actionGlobalRequestBeautiesFragment(): NavDirections {
            return NavGraphDirections.actionGlobalRequestBeautiesFragment()
        }

        fun actionGlobalCommunityDetail(
            post: Post
        ): NavDirections {
            // The post's id is handed over as a navigation argument.
            return NavGraphDirections.actionGlobalCommunityDetail(
                post.id
            )
        }

    }
}
