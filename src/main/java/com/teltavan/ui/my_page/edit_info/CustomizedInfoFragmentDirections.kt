/*
 * Gives the customized-info screen its navigation actions by passing each call, with its arguments
 * unchanged, to the matching NavMyPageDirections factory.
 */
package com.teltavan.ui.my_page.edit_info

import androidx.navigation.NavDirections
import com.teltavan.NavMyPageDirections

class CustomizedInfoFragmentDirections private constructor() {
    companion object {
        /**
         * When isFromBrand is omitted, false is the value passed on.
         */
        fun actionGlobalBeautyItemDetail(cosmeticId: String, isFromBrand: Boolean = false): NavDirections {
            return NavMyPageDirections.actionGlobalBeautyItemDetail(cosmeticId, isFromBrand)
        }

        fun actionGlobalBeautyBrandDetail(brandName: String): NavDirections {
            return NavMyPageDirections.actionGlobalBeautyBrandDetail(brandName)
        }
    }
}
