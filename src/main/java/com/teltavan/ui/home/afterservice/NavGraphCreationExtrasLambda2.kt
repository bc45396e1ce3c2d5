/*
 * Prefers the supplied producer's CreationExtras. When the producer is null, it falls back to the
 * default extras of the back stack entry, and resolves the Lazy only in that case.
 */
package com.teltavan.ui.home.afterservice

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class NavGraphCreationExtrasLambda2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
