/*
 * Producer that always returns the fragment it was built with.
 */
package com.teltavan.ui.perfect

import androidx.fragment.app.Fragment

internal class ViewModelsOwner1(
    private val fragment: Fragment
) : () -> Fragment
{
    override fun invoke(): Fragment = fragment
}
