/*
 * Finds the back stack entry for navGraphId through the fragment's NavController.
 * getBackStackEntry throws if that destination is not currently on the back stack.
 */
package com.teltavan.ui.home.afterservice

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class NavGraphBackStackEntryLambda(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : Lambda<NavBackStackEntry>(0), Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
