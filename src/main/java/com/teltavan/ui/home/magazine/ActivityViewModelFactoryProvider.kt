/*
 * Yields the hosting activity's default ViewModel factory, looked up at each call rather than when
 * the object is built.
 */
package com.teltavan.ui.home.magazine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
