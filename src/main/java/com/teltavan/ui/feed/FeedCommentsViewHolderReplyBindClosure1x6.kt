/*
 * Click handler that switches a reply between its original text and a translation, using the
 * binding's isTranslated flag to choose the direction.
 */
package com.teltavan.ui.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemFeedReplyBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedCommentsViewHolderReplyBindClosure1x6(
    private val binding: ItemFeedReplyBinding,
    private val reply: FeedCommentsViewHolder.Reply,
    private val comment: FeedComment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A null flag counts as not translated, so the first click translates.
        if (binding.getIsTranslated() == true) {
            val text = reply.original
            binding.tvText.text = text
            binding.setIsTranslated(false)
        } else {
            // Without a lifecycle owner the translate click does nothing.
            binding.lifecycleOwner?.lifecycleScope?.launch {
                val text = comment.text
                // One text goes in as a one-item list, so only the first translated entry is used;
                // first() throws on an empty list.
                val body = TranslateBody(listOf(text))
                reply.viewModel.postTranslate(body)
                    .catch { Timber.e(it) }
                    .collect {
                        binding.tvText.text = it.translated.first()
                        binding.setIsTranslated(true)
                    }
            }
        }
    }
}
