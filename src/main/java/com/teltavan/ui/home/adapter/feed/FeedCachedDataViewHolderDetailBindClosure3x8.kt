/*
 * Click handler that toggles the feed text between its original and a translation. If the text is
 * already translated, it restores detail.original at once. Otherwise postTranslate runs in the
 * lifecycle scope, and the first translated string replaces the text.
 */
package com.teltavan.ui.home.adapter.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemFeedDetailBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FeedCachedDataViewHolderDetailBindClosure3x8(
    private val binding: ItemFeedDetailBinding,
    private val detail: FeedCachedDataViewHolder.Detail
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (binding.isTranslated == true) {
            binding.tvText.text = detail.original
            binding.isTranslated = false
            return
        }

        val lifecycleOwner = binding.lifecycleOwner ?: return
        lifecycleOwner.lifecycleScope.launch {
            detail.viewModel.postTranslate(
                TranslateBody(listOf(detail.feedCachedData.feed.text ?: ""))
            ).catch { Timber.e(it) }.collect { value ->
                binding.tvText.text = value.translated.first()
                // The flag is set only after a successful emission, so a failed request leaves the
                // next click trying to translate again.
                binding.isTranslated = true
            }
        }
    }
}
