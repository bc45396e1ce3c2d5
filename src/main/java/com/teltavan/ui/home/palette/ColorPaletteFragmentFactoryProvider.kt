/*
 * Lazily returns the host activity's default ViewModel factory when invoked; calling it before the
 * fragment is attached makes requireActivity throw.
 */
package com.teltavan.ui.home.palette

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ColorPaletteFragmentFactoryProvider (
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
