/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models, and requireActivity throws IllegalStateException when no activity is attached.
 */
package com.teltavan.ui.beauty.edit_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BeautyDetailCustomizedInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
