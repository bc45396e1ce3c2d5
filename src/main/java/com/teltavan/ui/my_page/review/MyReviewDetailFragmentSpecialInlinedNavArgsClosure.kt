/*
 * Supplies the fragment's arguments Bundle for navigation-argument parsing, failing with
 * IllegalStateException when the fragment was created without arguments.
 */
package com.teltavan.ui.my_page.review

import android.os.Bundle
import androidx.fragment.app.Fragment

class MyReviewDetailFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
