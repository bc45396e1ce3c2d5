/*
 * Owner producer that returns the fragment it was built with on every call.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment

class EditSnsAccountFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
