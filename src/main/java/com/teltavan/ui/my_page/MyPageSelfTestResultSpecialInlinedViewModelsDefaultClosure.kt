/*
 * A lambda that returns the wrapped fragment unchanged on every invocation.
 */
package com.teltavan.ui.my_page

import androidx.fragment.app.Fragment

class MyPageSelfTestResultSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
