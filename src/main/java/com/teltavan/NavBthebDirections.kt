/*
 * Supplies directions for the nav_btheb graph. The entry and the global beauty screen need no
 * arguments, while the detail and AR actions each carry one string in a Bundle built on each read
 * of arguments.
 */
package com.teltavan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the nav_btheb graph, reachable from every step of the kiosk flow.
 */
class NavBthebDirections private constructor() {
    /**
     * Private, so callers can only get it through actionBthebBeautyDetail, typed as the
     * NavDirections interface.
     */
    private data class ActionBthebBeautyDetail(
        val goodsId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_bthebBeautyDetail

        /**
         * Built on each read, so every navigation gets its own Bundle holding only goodsId.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("goodsId", this.goodsId)
                return result
            }
    }

    private data class ActionBthebBeautyAr(
        val guid: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_bthebBeautyAr

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("guid", this.guid)
                return result
            }
    }

    companion object {
        fun actionBthebEntry(): NavDirections = ActionOnlyNavDirections(R.id.action_bthebEntry)

        fun actionGlobalBthebBeauty(): NavDirections = ActionOnlyNavDirections(R.id.action_global_bthebBeauty)

        fun actionBthebBeautyDetail(goodsId: String): NavDirections = ActionBthebBeautyDetail(goodsId)

        fun actionBthebBeautyAr(guid: String): NavDirections = ActionBthebBeautyAr(guid)
    }
}
