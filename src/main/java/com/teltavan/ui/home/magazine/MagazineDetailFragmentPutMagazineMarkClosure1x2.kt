/*
 * Applies the returned mark result. It sets fragment.isMark from the activity, treating a null
 * activity or null isMark as false, then pushes isMark and markCount into the binding, with no
 * animation.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.data.magazine.Magazine

import kotlinx.coroutines.flow.FlowCollector

internal class MagazineDetailFragmentPutMagazineMarkClosure1x2(private val fragment: MagazineDetailFragment) : FlowCollector<Magazine> {
    override suspend fun emit(value: Magazine) {
        val activity = value.activity
        fragment.isMark = activity != null && activity.isMark == true
        val binding = fragment.binding
        binding.setIsMark(fragment.isMark)
        binding.setMarkCount(value.markCount)
    }
}
