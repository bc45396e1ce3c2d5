/*
 * Always returns the fragment it was built with, serving as a view model owner producer.
 */
package com.teltavan.ui.home.color_test.request_beauty

import androidx.fragment.app.Fragment

class RequestBeautiesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
