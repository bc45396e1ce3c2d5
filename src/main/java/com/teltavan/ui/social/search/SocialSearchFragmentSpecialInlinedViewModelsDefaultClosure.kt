/*
 * Returns the same captured fragment on every call, creating and copying nothing.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment

class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
