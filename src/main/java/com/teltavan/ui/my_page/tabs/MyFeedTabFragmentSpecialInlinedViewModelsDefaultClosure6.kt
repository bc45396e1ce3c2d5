/*
 * Returns the captured fragment unchanged, making it the ViewModelStoreOwner for the delegate's
 * store.
 */
package com.teltavan.ui.my_page.tabs

import androidx.fragment.app.Fragment

// fragment 자신을 ownerProducer 로 돌려준다
class MyFeedTabFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
