/*
 * Applies a loaded request beauty to the detail fragment. A non-null value is stored on the
 * fragment and its binding, the name, curious and comment labels are filled, and then the
 * fragment's observers, views and click listeners are set up. A null value, which
 * FirstBeautyCollector sends for an empty response, pops the back stack instead.
 */
package com.teltavan.ui.request_beauty

import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBeauty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesDetailFragmentCollectBeautyRequestClosure1x3(
    private val scope: CoroutineScope,
    private val fragment: RequestBeautiesDetailFragment
) : FlowCollector<RequestBeauty?> {
    override suspend fun emit(value: RequestBeauty?) {
        val beauty = value
        if (beauty != null) {
            fragment.requestBeauty = beauty
            fragment.binding.requestBeauty = beauty

            // Joins only the non-null parts with a space, e.g. goods "Lip" and color null gives
            // "Lip", while both set give "Lip Red".
            val requestNameColor =
                listOfNotNull(beauty.goods, beauty.color).joinToString(" ")
            fragment.binding.requestNameColor = requestNameColor

            // A count of zero or below shows 0, e.g. likeCount -2 is shown as 0.
            fragment.binding.tvCurious.text =
                if (beauty.likeCount > 0) fragment.getString(
                    R.string.request_beauties_detail_curious,
                    beauty.likeCount
                )
                else fragment.getString(R.string.request_beauties_detail_curious, 0)

            // Same rule as the curious label, applied to childCount.
            fragment.binding.tvComment.text =
                if (beauty.childCount > 0) fragment.getString(
                    R.string.request_beauties_detail_comment,
                    beauty.childCount
                )
                else fragment.getString(R.string.request_beauties_detail_comment, 0)

            // These calls come after requestBeauty is assigned, since initImageViewPager2 reads
            // its images, and they run again on every non-null value collected.
            fragment.subscribeObserver()
            fragment.initToolbar()
            fragment.initImageViewPager2(fragment.requestBeauty.images)
            fragment.initCommentRecycler()
            fragment.initBeautySearch()
            fragment.initRequestBeautiesEditText()
            fragment.initAdminBadgeControl()
            fragment.checkKeyboard()
            fragment.setAddImageOnClickListener()
            fragment.setTranslateOnClickListener()
            fragment.setCommentSendOnClickListener()
            fragment.setCuriousOnClickListener()
            fragment.setRemoveImageOnClickListener()
        } else
            fragment.findNavController().popBackStack()
    }
}
