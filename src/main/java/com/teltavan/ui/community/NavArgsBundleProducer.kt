/*
 * Returns the fragment's arguments Bundle when invoked, so navigation arguments can be read
 * lazily.
 */
package com.teltavan.ui.community

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val bundle = fragment.getArguments()
        if (bundle != null) {
            return bundle
        }
        // Null arguments fail here at once instead of being read later as an empty Bundle.
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
