/*
 * Renders one emitted post into the fragment: binds it, scrolls the page back to the top, shows
 * its cleaned HTML text and submits its images to the pager adapter.
 */
package com.teltavan.ui.test.color

import android.text.Html
import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

class ColorTestRecommendPostCollector constructor(
    private val fragment: ColorTestRecommendFragment
) : FlowCollector<Post> {
    override suspend fun emit(value: Post) {
        fragment.colorTestRecommendBinding.apply {
            setRecommendItem(value)
            scrollColorTestRecommend.smoothScrollTo(0, 0)

            // For example, "<p>a</p><p>b</p>" becomes "a<br>b<br>".
            tvColorTestRecommendText.text = Html.fromHtml(
                value.text
                    .replace("<br>", "")
                    .replace("<p>", "")
                    .replace("</p>", "<br>")
            )
        }
        fragment.imageAdapter.submitList(value.images)
    }
}
