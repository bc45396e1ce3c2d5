/*
 * Returns the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import androidx.fragment.app.Fragment

class RecommendContentsDetailFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
