/*
 * Returns the fragment's argument bundle, throwing IllegalStateException when the fragment was
 * given no arguments.
 */
package com.teltavan.ui.beauty.brand

import android.os.Bundle

import androidx.fragment.app.Fragment

class BrandDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
