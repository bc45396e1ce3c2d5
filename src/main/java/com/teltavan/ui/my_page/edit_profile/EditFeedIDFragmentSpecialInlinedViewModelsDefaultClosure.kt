/*
 * Returns the same wrapped fragment on every call and does nothing else.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment

class EditFeedIDFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
