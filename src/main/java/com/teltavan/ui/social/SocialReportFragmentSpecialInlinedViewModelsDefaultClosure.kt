/*
 * Supplies the captured fragment itself, unchanged, as the owner on every call.
 */
package com.teltavan.ui.social

import androidx.fragment.app.Fragment

class SocialReportFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
