/*
 * Returns the fragment itself as the owner, scoping view models to this fragment.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.fragment.app.Fragment

class SelfTestResultFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
