/*
 * Returns the wrapped fragment itself, acting as the default owner producer for fragment-scoped
 * view models.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment

class FavoriteBeautiesFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
