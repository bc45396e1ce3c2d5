package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment

/**
 * Each call hands back the fragment captured at construction, unchanged.
 */
class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure11(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
         return fragment
    }

}
