/*
 * Returns the fragment's arguments bundle, or throws an IllegalStateException that names the
 * fragment when no arguments were set.
 */
package com.teltavan.ui.beauty.review

import android.os.Bundle
import androidx.fragment.app.Fragment

class BeautyReviewDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
