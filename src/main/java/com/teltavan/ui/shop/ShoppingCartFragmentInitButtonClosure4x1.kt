/*
 * Sets navigation options so a matching top destination is not pushed twice, and the back stack is
 * popped back to nav_beauty, which is kept.
 */
package com.teltavan.ui.shop

import androidx.navigation.NavOptionsBuilder
import com.teltavan.R

internal object ShoppingCartFragmentInitButtonClosure4x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
        navOptions.popUpTo(R.id.nav_beauty)
    }
}
