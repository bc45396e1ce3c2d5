/*
 * Handles the result of a feed ID duplicate lookup. A Social with a null or empty id means the ID
 * is free: it is stored in validFeedId and the valid message is shown.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.R
import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

class EditFeedIDFragmentPutFeedIdDuplicateCheckClosure1x2(private val fragment: EditFeedIDFragment) : FlowCollector<Social> {
    override suspend fun emit(value: Social) {
        fragment.apply {
            binding.isValidFeedId = value.id.isNullOrEmpty()

            // id가 비어 있으면 사용 가능한 피드 ID로 처리
            if (value.id.isNullOrEmpty()) {
                // A null feedId becomes the text "null" here.
                validFeedId = value.feedId.toString()
                binding.isValidFeedId = true
                binding.tvFeedIdCheck.text = getString(R.string.valid_feedId)
            } else {
                binding.isValidFeedId = false
                binding.tvFeedIdCheck.text = getString(R.string.invalid_feedId)
            }
        }
    }
}
