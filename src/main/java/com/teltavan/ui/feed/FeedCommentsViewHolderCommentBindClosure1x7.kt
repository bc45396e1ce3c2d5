/*
 * Switches a comment between its original text and a translation, undoing a shown translation or
 * else requesting one from the view model.
 */
package com.teltavan.ui.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemFeedCommentBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FeedCommentsViewHolderCommentBindClosure1x7(
    private val binding: ItemFeedCommentBinding,
    private val holder: FeedCommentsViewHolder.Comment,
    private val item: FeedComment
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Null counts as untranslated, so an unset flag starts a translation request.
        if (binding.isTranslated == true) {
            binding.tvText.text = holder.original
            binding.isTranslated = false
        } else binding.lifecycleOwner?.lifecycleScope?.launch {
            // Sends the comment text as a one-item list and shows the first translated entry; an
            // error is only logged, and the text stays as it was.
            holder.viewModel.postTranslate(TranslateBody(listOf(item.text)))
                .catch { Timber.e(it) }
                .collect {
                    binding.tvText.text = it.translated.first()
                    binding.isTranslated = true
                }
        }
    }
}
