package com.teltavan.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the [ViewModelProvider.Factory] for a view model scoped to the fragment's activity.
 *
 * It returns [requireActivity().getDefaultViewModelProviderFactory][androidx.fragment.app.FragmentActivity.getDefaultViewModelProviderFactory].
 *
 * @see ViewModelProvider.Factory
 * @see ViewModelProvider
 */
public class BoardActivityProviderFactory(
    public val fragment: Fragment
    ):() ->ViewModelProvider.Factory {

    /**
     * Evaluated on each call, not cached; requireActivity throws if the fragment is detached when
     * the factory is first needed.
     */
    override public fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
