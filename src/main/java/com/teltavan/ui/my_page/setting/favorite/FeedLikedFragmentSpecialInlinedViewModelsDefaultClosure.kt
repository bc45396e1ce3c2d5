/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment

class FeedLikedFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
