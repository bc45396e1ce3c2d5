/*
 * Returns the fragment's arguments Bundle, or throws IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.teltavan.ui.feed

import android.os.Bundle
import androidx.fragment.app.Fragment

class PushFeedDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(("Fragment " + fragment + " has null arguments"));
    }
}
