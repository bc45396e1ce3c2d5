/*
 * Creates NavDirections objects for four global navigation actions: one carries no arguments, and
 * three pack string or boolean values into a Bundle. The class cannot be instantiated; callers use
 * the companion factory functions, which hide the private data classes behind the NavDirections
 * interface.
 */
package com.teltavan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavMyPageDirections private constructor() {
    companion object {
        /**
         * Uses the library's ActionOnlyNavDirections because this action passes no arguments, so
         * its arguments bundle is empty.
         */
        fun actionGlobalBrandDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_global_brand_detail)

        fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
            ActionGlobalBeautyDetail(beautyId)

        /**
         * isFromBrand defaults to false, so a caller that omits it still sends false under the
         * isFromBrand key.
         */
        fun actionGlobalBeautyItemDetail(cosmeticId: String, isFromBrand: Boolean = false): NavDirections =
            ActionGlobalBeautyItemDetail(cosmeticId, isFromBrand)

        fun actionGlobalBeautyBrandDetail(brandName: String): NavDirections =
            ActionGlobalBeautyBrandDetail(brandName)
    }

    private data class ActionGlobalBeautyItemDetail(val cosmeticId: String, val isFromBrand: Boolean) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_beautyItemDetail

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so edits to one returned bundle never reach
                // later reads.
                val result = Bundle()
                result.putString("cosmeticId", cosmeticId)
                result.putBoolean("isFromBrand", isFromBrand)
                return result
            }
    }

    private data class ActionGlobalBeautyBrandDetail(val brandName: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_beautyBrandDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("brandName", brandName)
                return result
            }
    }

    private data class ActionGlobalBeautyDetail(val beautyId: String): NavDirections{
        override val actionId: Int
            get() = R.id.action_global_beauty_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("beautyId", beautyId)
                return result
            }
    }
}
