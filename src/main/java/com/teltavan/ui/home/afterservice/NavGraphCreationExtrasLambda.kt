/*
 * Returns CreationExtras from the producer if one was passed. Only when the producer is null does
 * it read the Lazy back stack entry and use that entry's default extras.
 */
package com.teltavan.ui.home.afterservice

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class NavGraphCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
