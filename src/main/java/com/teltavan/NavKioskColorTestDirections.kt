package com.teltavan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavKioskColorTestDirections private constructor() {
    companion object {
        /**
         * Pops the whole nav_kiosk_color_test graph off the back stack.
         */
        fun actionNavColorTestPop(): NavDirections = ActionOnlyNavDirections(R.id.action_navColorTest_pop)
    }
}
