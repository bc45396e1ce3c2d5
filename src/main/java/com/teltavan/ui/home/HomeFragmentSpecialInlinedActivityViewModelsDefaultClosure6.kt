/*
 * Produces the default ViewModel factory of the activity that hosts the fragment, for ViewModels
 * owned by that activity.
 */
package com.teltavan.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException if the fragment is detached when this is
     * called.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
