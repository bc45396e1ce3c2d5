/*
 * Resubmits the current bucket's media to the fragment's adapter, and submits null when there is
 * no bucket.
 */
package com.teltavan.ui.ai_profile

internal class AiProfilePhotoSelectorFragmentInitTextViewClosure1x1(private val fragment: AiProfilePhotoSelectorFragment) : () -> Unit {

    override fun invoke() {
        fragment.mediaAdapter.submitList(fragment.viewModel.currentBucket?.mMedias)
    }
}
