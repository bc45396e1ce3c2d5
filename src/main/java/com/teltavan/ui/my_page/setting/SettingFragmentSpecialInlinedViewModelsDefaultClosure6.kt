/*
 * Hands back the fragment it was built with, on every call.
 */
package com.teltavan.ui.my_page.setting

import androidx.fragment.app.Fragment

class SettingFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
