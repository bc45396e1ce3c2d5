/*
 * Returns the same captured fragment on every call, so that fragment's own store holds the view
 * model.
 */
package com.teltavan.ui.my_page.tabs

import androidx.fragment.app.Fragment

// fragment 자신을 ownerProducer 로 돌려준다
class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
