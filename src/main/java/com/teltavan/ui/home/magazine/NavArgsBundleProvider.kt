/*
 * Provides the fragment's argument bundle at each call, failing fast with IllegalStateException
 * when the fragment has no arguments.
 */
package com.teltavan.ui.home.magazine

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
