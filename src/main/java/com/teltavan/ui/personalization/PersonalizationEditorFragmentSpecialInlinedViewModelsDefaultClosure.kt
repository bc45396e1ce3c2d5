/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.teltavan.ui.personalization

import androidx.fragment.app.Fragment

class PersonalizationEditorFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
