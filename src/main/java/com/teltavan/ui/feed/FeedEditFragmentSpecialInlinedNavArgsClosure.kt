/*
 * Supplies the fragment's argument bundle for navigation args, failing fast with an
 * IllegalStateException that names the fragment when no arguments were set.
 */
package com.teltavan.ui.feed

import android.os.Bundle
import androidx.fragment.app.Fragment

class FeedEditFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        } else {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
}
