/*
 * Shows one hashtag row. When the search highlight has an <em>-wrapped part, the first such part
 * is colored. Taps report the row view together with its Hashtag.
 */
package com.teltavan.ui.feed.write

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.feed.Hashtag
import com.teltavan.databinding.ItemFeedHashtagBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

class HashtagViewHolder(
    private val binding: ItemFeedHashtagBinding,
    private val onItemClick: (View, Hashtag) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Hashtag) {
        // Uses the plain name when the item has no highlight.
        setHighlightOrPlain(item.highlight ?: item.name)
        binding.root.setOnSingleClickListener { onItemClick(it, item) }
    }

    private fun setHighlightOrPlain(target: String) {
        binding.tvHashtagName.apply {
            val pattern = "<em>(.*?)</em>".toRegex()
            val text = pattern.find(target)
            if (text != null) {
                val highlight = Html.fromHtml(target, Html.FROM_HTML_MODE_LEGACY)
                val span = ForegroundColorSpan(context.resources.getColor(R.color.app_common3, null))
                val builder = SpannableStringBuilder(highlight.toString()).apply {
                    // The tags are stripped before the span is set, so the end offset is moved
                    // back by their nine characters. For "ab<em>cd</em>e" the match runs from 2 to
                    // 12, which gives a span of 2 to 4: "cd" in "abcde".
                    setSpan(span, text.range.first, text.range.last - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                this.text = builder
            } else this.text = target
        }
    }
}
