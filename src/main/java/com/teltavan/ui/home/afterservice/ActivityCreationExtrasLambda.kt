/*
 * Returns CreationExtras from the given producer if one was passed. Otherwise it uses the host
 * activity's defaults, and requireActivity throws if the fragment is detached at that point.
 */
package com.teltavan.ui.home.afterservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
