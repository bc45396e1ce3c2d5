/*
 * Returns the fragment's argument bundle, throwing IllegalStateException that names the fragment
 * when no arguments were set.
 */
package com.teltavan.ui.home.afterservice

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
