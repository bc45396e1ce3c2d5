/*
 * Click handler that removes the selected goods tag from the comment dialog by setting it to null.
 */
package com.teltavan.ui.feed

import android.view.View

import com.teltavan.databinding.DialogFeedCommentBinding

class FeedCommentFragmentInitButtonClosure1x6(private val binding: DialogFeedCommentBinding) : (View) -> Unit
{
    override fun invoke(v: View) {
        binding.setGoodsTag(null)
    }
}
