/*
 * Builds navigation actions for the favorites screen by passing each call straight to the matching
 * global action in NavMyPageDirections.
 */
package com.teltavan.ui.my_page.favorite

import androidx.navigation.NavDirections

import com.teltavan.NavMyPageDirections

class FavoriteFragmentDirections private constructor() {
    companion object {
        /**
         * isFromBrand defaults to false when callers leave it out.
         */
        fun actionGlobalBeautyItemDetail(cosmeticId: String, isFromBrand: Boolean = false): NavDirections =
            NavMyPageDirections.actionGlobalBeautyItemDetail(cosmeticId, isFromBrand)

        fun actionGlobalBeautyBrandDetail(brandName: String): NavDirections =
            NavMyPageDirections.actionGlobalBeautyBrandDetail(brandName)
    }
}
