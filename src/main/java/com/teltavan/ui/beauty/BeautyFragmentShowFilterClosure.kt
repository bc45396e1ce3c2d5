/*
 * Selects a category tab in the filter dialog once the given lifecycle owner reaches the started
 * state.
 */
package com.teltavan.ui.beauty

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.teltavan.ui.beauty.filter.BeautyFilterDialog

internal class BeautyFragmentShowFilterClosure(
    private val dialog: BeautyFilterDialog,
    private val position: Int
) : Function1<LifecycleOwner, Unit> {

    override fun invoke(lifecycleOwner: LifecycleOwner) {
        // The observer acts only in onStart; if the owner is already started, adding the observer
        // dispatches onStart right away.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                dialog.binding.layoutCategory.selectTab(dialog.binding.layoutCategory.getTabAt(position))
                // Removing itself after the first start keeps later restarts from resetting the
                // user's chosen tab.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }

}
