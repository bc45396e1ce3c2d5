/*
 * Provides the edit-info screen's navigation directions by forwarding to the global actions in
 * NavMyPageDirections.
 */
package com.teltavan.ui.my_page.edit_info

import androidx.navigation.NavDirections
import com.teltavan.NavMyPageDirections

class EditInfoFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBrandDetail(): NavDirections = NavMyPageDirections.actionGlobalBrandDetail()
        /**
         * The beautyId argument is passed through unchanged.
         */
        fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
            NavMyPageDirections.actionGlobalBeautyDetail(beautyId)
    }
}
