/*
 * Builds the global actions for this fragment by forwarding to NavMyPageDirections with the same
 * arguments. The private constructor leaves only the companion functions usable.
 */
package com.teltavan.ui.my_page.order_list

import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import com.teltavan.NavMyPageDirections

class OrderListWebFragmentDirections private constructor() {
  companion object {
    @NonNull
    fun actionGlobalBeautyItemDetail(@NonNull cosmeticId: String,
                                     isFromBrand: Boolean = false): NavDirections =
        NavMyPageDirections.actionGlobalBeautyItemDetail(cosmeticId, isFromBrand)

    @NonNull
    fun actionGlobalBeautyBrandDetail(@NonNull brandName: String): NavDirections =
        NavMyPageDirections.actionGlobalBeautyBrandDetail(brandName)
  }
}
