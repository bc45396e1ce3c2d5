/*
 * Gives the fragment's arguments bundle, failing with IllegalStateException when no arguments were
 * set.
 */
package com.teltavan.ui.perfect

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArguments(
    private val fragment: Fragment
) : () -> Bundle
{
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
