/*
 * Click handler that removes the current reply target from the comment dialog by setting it to
 * null.
 */
package com.teltavan.ui.feed

import android.view.View

import com.teltavan.databinding.DialogFeedCommentBinding

class FeedCommentFragmentInitButtonClosure1x5(private val binding: DialogFeedCommentBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.setReplyTarget(null)
    }
}
