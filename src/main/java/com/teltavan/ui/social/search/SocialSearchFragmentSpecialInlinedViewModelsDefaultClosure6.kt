package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment

/**
 * Returns the fragment stored at construction, the same instance on every call.
 */
class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
         return fragment
    }

}
