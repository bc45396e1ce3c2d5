/*
 * Returns the fragment's arguments Bundle for navigation-argument parsing, and throws
 * IllegalStateException naming the fragment when no arguments were set.
 */
package com.teltavan.ui.community.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class CommunityDetailFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
