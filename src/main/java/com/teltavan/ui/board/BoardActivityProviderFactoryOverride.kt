/*
 * Returns the host activity's default view model provider factory, read fresh on each call;
 * calling it before the fragment is attached throws through requireActivity.
 */
package com.teltavan.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The activity's default view model provider factory.
 */
public class BoardActivityProviderFactoryOverride(
    public val fragment: Fragment
    ):() ->ViewModelProvider.Factory {

    override public fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
