/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity. The fragment must be attached when this runs.
 */
package com.teltavan.ui.home.afterservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
