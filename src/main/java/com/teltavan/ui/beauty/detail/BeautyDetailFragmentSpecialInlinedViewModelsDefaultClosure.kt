/*
 * Returns the same fragment it was built with, unchanged, on every call.
 */
package com.teltavan.ui.beauty.detail

import androidx.fragment.app.Fragment

class BeautyDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
