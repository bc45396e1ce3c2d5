/*
 * Returns the fragment given at construction, which acts as the owner producer for fragment-scoped
 * view models.
 */
package com.teltavan.ui.beauty.edit_info

import androidx.fragment.app.Fragment

class BeautyDetailCustomizedInfoFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
