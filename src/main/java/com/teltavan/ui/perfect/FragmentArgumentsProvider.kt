/*
 * Returns the fragment's arguments on each call, throwing IllegalStateException when the fragment
 * has none.
 */
package com.teltavan.ui.perfect

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
