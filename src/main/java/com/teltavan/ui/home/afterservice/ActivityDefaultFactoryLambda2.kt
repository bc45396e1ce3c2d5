/*
 * Returns the host activity's default ViewModel factory when invoked. requireActivity throws if
 * the fragment is not attached to an activity at that moment.
 */
package com.teltavan.ui.home.afterservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityDefaultFactoryLambda2(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
