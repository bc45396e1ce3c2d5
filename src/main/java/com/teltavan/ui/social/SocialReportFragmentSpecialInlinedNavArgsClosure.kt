/*
 * Hands back the fragment's arguments Bundle. A fragment with no arguments set fails with
 * IllegalStateException instead of returning null.
 */
package com.teltavan.ui.social

import android.os.Bundle
import androidx.fragment.app.Fragment

class SocialReportFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        checkNotNull(arguments) { "Fragment $fragment has null arguments" }
        return arguments
    }
}
