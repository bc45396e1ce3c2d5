/*
 * Applies the returned like result. It sets fragment.isLike from the magazine's activity, pushes
 * that value and likeCount into the binding, then plays the like animation if the like checkbox is
 * checked.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.data.magazine.Magazine

import kotlinx.coroutines.flow.FlowCollector

internal class MagazineDetailFragmentPutMagazineLikeClosure1x2(private val fragment: MagazineDetailFragment) : FlowCollector<Magazine> {
    override suspend fun emit(value: Magazine) {
        val activity = value.activity
        // A null activity or a null isLike both count as not liked.
        fragment.isLike = activity != null && activity.isLike == true
        val binding = fragment.binding
        binding.setIsLike(fragment.isLike)
        binding.setLikeCount(value.likeCount)
        if (binding.cbMagazineLike.isChecked) {
            fragment.playLikeAnimation()
        }
    }
}
