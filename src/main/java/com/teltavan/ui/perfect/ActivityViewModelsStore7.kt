/*
 * Returns the host activity's view model store, so view models resolved through it are
 * activity-scoped.
 */
package com.teltavan.ui.perfect

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelsStore7(
    private val fragment: Fragment
) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
