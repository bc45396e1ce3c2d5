/*
 * Supplies the block-user screen's navigation actions by delegating to the global actions in
 * NavMyPageDirections, and the private constructor means only the companion functions are used.
 */
package com.teltavan.ui.my_page.block_user

import androidx.navigation.NavDirections
import com.teltavan.NavMyPageDirections

class BlockUserFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalBrandDetail(): NavDirections =
        NavMyPageDirections.actionGlobalBrandDetail()

    public fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
        NavMyPageDirections.actionGlobalBeautyDetail(beautyId)
  }
}
