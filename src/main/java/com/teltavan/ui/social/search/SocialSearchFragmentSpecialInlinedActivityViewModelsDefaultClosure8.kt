/*
 * Uses the caller's extras producer if present and otherwise asks the fragment's activity for its
 * default creation extras, throwing when the fragment is not attached.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SocialSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
