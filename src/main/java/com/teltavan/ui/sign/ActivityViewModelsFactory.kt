/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is not attached when this is invoked.
 */
package com.teltavan.ui.sign

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

}
