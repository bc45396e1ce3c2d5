/*
 * Returns the fragment it was constructed with on every call.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment { return fragment }
}
