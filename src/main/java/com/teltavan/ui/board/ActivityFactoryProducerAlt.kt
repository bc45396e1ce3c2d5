/*
 * Returns the host activity's default ViewModel factory on every call, like
 * ActivityFactoryProducer; the fragment must be attached.
 */
package com.teltavan.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducerAlt(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
