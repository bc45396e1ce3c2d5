/*
 * Click handler that empties the goods search field and submits an empty list, so no goods tags
 * stay shown.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.databinding.DialogFeedCommentBinding

class FeedCommentFragmentInitButtonClosure1x8(
    private val binding: DialogFeedCommentBinding,
    private val fragment: FeedCommentFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.etGoodsSearch.text.clear()
        fragment.goodsTagAdapter.submitList(emptyList())
    }
}
