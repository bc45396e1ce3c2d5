/*
 * Resolves the NavBackStackEntry for navGraphId from the fragment's NavController when invoked.
 * The lookup throws when no entry with that id is on the back stack.
 */
package com.teltavan.ui.home.afterservice

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class NavGraphBackStackEntryLambda2(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : Lambda<NavBackStackEntry>(0), Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
