/*
 * Gives the extras from extrasProducer when one was passed in; with no producer, it falls back to
 * the host activity's default creation extras, which needs an attached fragment.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SocialSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure5(val extrasProducer : (() -> CreationExtras)?, val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
