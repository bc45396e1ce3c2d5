/*
 * Builds the navigation actions that leave the beauty screen. Two of them carry no arguments. The
 * item-detail action puts cosmeticId and isFromBrand into its Bundle under exactly those keys, and
 * the destination must read them by the same names.
 */
package com.teltavan.ui.beauty

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

/**
 * The constructor is private, so the companion's factory functions are the only way in.
 */
class BeautyFragmentDirections private constructor() {
    private data class ActionBeautyToBeautyItemDetailFragment(
        val cosmeticId: String,
        val isFromBrand: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_beauty_to_beautyItemDetailFragment

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cosmeticId", this.cosmeticId)
                result.putBoolean("isFromBrand", this.isFromBrand)
                return result
            }
    }

    companion object {
        fun actionBeautyToRequestBeautyHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_beauty_to_requestBeautyHome)

        fun actionBeautyFragmentToBrandFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_beautyFragment_to_brandFragment)

        fun actionBeautyToBeautyItemDetailFragment(cosmeticId: String, isFromBrand: Boolean = false):
            NavDirections = ActionBeautyToBeautyItemDetailFragment(cosmeticId, isFromBrand)
    }
}
