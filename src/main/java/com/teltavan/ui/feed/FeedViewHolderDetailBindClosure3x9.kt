/*
 * Click handler that switches the detail text between a translation and detail.original.
 * Translating runs in the binding's lifecycle scope and sends the item text, or an empty string
 * when there is none, to the translate call. It then shows the first returned string, and failures
 * are only logged.
 */
package com.teltavan.ui.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.data.feed.Feed
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemFeedDetailBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FeedViewHolderDetailBindClosure3x9(
    private val binding: ItemFeedDetailBinding,
    private val detail: FeedViewHolder.Detail,
    private val item: Feed
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A second click goes back to detail.original without any network call.
        if (binding.isTranslated == true) {
            binding.tvText.text = detail.original
            binding.isTranslated = false
            return
        }

        binding.lifecycleOwner?.lifecycleScope?.launch {
            detail.viewModel.postTranslate(
                translateBody = TranslateBody(listOf(item.text ?: ""))
            ).catch {
                Timber.e(it)
            }.collect {
                binding.tvText.text = it.translated.first()
                binding.isTranslated = true
            }
        }
    }
}
