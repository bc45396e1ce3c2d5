package com.teltavan.ui.feed

import android.os.Bundle
import androidx.fragment.app.Fragment

class FeedEditFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        // A null arguments bundle fails fast instead of yielding empty navigation args.
        val b = fragment.arguments
        if (b != null) {
            return b
        } else {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
}
