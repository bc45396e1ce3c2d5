/*
 * Returns the host activity's default ViewModel factory each time it is invoked. Calling it before
 * the fragment is attached makes requireActivity throw.
 */
package com.teltavan.ui.home.afterservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityDefaultFactoryLambda(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
