/*
 * Builds NavDirections for the nav_beauty graph's global actions. Each factory returns either an
 * ActionOnlyNavDirections, when the action needs no arguments, or a private data class that pairs
 * the action id with a Bundle. That Bundle is built anew on each read of arguments, and its keys
 * are the argument names the destination receives.
 */
package com.teltavan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the nav_beauty graph; the private constructor leaves the companion
 * factories as the only way in.
 */
class NavBeautyDirections private constructor() {
    private data class ActionGlobalNavBeautyRequestDetail(
        val requestId: String,
        val requestImages: Array<out String?>?,
        val isLike: Boolean,
        val userId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navBeautyRequestDetail

        /**
         * A fresh Bundle is made on each read, so a caller changing the returned Bundle does not
         * affect later navigations.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("requestId", this.requestId)
                // A null array is stored as a null value under requestImages.
                result.putStringArray("requestImages", this.requestImages)
                result.putBoolean("isLike", this.isLike)
                result.putString("userId", this.userId)
                return result
            }
    }

    private data class ActionGlobalBeautyDetail(
        val beautyId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_beautyDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("beautyId", this.beautyId)
                return result
            }
    }

    companion object {
        /**
         * Brand detail takes no arguments, so a plain ActionOnlyNavDirections is enough.
         */
        fun actionGlobalBrandDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_brandDetail)

        fun actionGlobalNavBeautyRequestDetail(
            requestId: String,
            requestImages: Array<out String?>?,
            isLike: Boolean,
            userId: String
        ): NavDirections = ActionGlobalNavBeautyRequestDetail(requestId, requestImages, isLike, userId)

        fun actionGlobalBeautyDetail(beautyId: String): NavDirections = ActionGlobalBeautyDetail(beautyId)
    }
}
