/*
 * Always returns the fragment passed to the constructor, making it available as a lazily produced
 * value.
 */
package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment

class RequestBeautiesDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
