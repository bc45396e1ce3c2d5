/*
 * Supplies the same stored Fragment on every call, acting as a no-argument producer of it.
 */
package com.teltavan.ui.my_page.favorite

import androidx.fragment.app.Fragment

class FavoriteBeautiesFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
