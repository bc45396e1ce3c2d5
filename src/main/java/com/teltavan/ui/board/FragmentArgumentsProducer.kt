/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException instead of returning
 * null when none were set.
 */
package com.teltavan.ui.board

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProducer(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
