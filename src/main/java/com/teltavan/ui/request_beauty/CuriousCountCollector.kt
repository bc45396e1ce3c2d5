/*
 * Collector for each RequestBeauty from the like request: it binds the item to the fragment's
 * layout and shows its like count.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBeauty
import kotlinx.coroutines.flow.FlowCollector

internal class CuriousCountCollector(
    private val fragment: RequestBeautiesDetailFragment
) : FlowCollector<RequestBeauty> {
    override suspend fun emit(data: RequestBeauty) {
        fragment.binding.apply {
            requestBeauty = data
            // The like count is inserted into the curious string resource, so the text follows
            // each emitted value.
            tvCurious.text = fragment.getString(
                R.string.request_beauties_detail_curious, data.likeCount
            )
        }
    }
}
