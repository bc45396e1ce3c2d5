/*
 * Click handler that inserts "@" at the comment field's selection start. Before the insert it sets
 * the value-2 bit in the fragment's editorState, so that flag is already on when the text changes,
 * and then it calls requestEdit on the field.
 */
package com.teltavan.ui.feed

import android.view.View

import com.teltavan.databinding.DialogFeedCommentBinding

class FeedCommentFragmentInitButtonClosure1x2(private val binding: DialogFeedCommentBinding,
                    private val fragment: FeedCommentFragment) : (View) -> Unit
{
    override fun invoke(v: View) {
        val position = binding.etFeedComment.selectionStart
        fragment.editorState = fragment.editorState or 2
        binding.etFeedComment.text.insert(position, "@")
        fragment.requestEdit(binding.etFeedComment)
    }
}
