/*
 * Returns the extras from the optional producer, or the activity's default CreationExtras when the
 * producer is null or yields null, for example when no producer was passed.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PushFeedDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure5(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras = extrasProducer?.invoke();
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras;
    }
}
