/*
 * Hands out the host activity's default view-model factory, read anew on each call;
 * requireActivity throws if the fragment has no activity.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RequestBeautiesCommentEditActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
