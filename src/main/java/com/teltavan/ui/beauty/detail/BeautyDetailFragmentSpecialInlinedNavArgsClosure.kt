/*
 * Supplies the fragment's argument bundle, and throws an IllegalStateException naming the fragment
 * when its arguments are null.
 */
package com.teltavan.ui.beauty.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class BeautyDetailFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
