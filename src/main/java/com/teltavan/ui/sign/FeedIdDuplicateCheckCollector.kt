/*
 * Applies a feed ID duplicate-check result to SetFeedIdFragment's validity flag and message text.
 * A non-empty id on the Social means the feed ID is already taken. A null or empty id marks it
 * available and stores the returned feedId in validFeedId, which submitFeedId later sends to the
 * server.
 */
package com.teltavan.ui.sign

import com.teltavan.R
import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

class FeedIdDuplicateCheckCollector(
    private val fragment: SetFeedIdFragment
):FlowCollector<Social> {
    override suspend fun emit(social: Social) {
        val registeredId = social.id
        fragment.binding.isValidFeedId = registeredId.isNullOrEmpty()
        if(registeredId.isNullOrEmpty().not()){
            // 이미 등록된 피드 아이디 일 경우
            fragment.binding.isValidFeedId = false
            fragment.binding.tvFeedIdCheck.text = fragment.getString(R.string.invalid_feedId)
            return
        }else{
            // null 일 경우
            // 피드아이디를 서버에 저장하기위해 변수로 저장한다.
            fragment.validFeedId = social.feedId.toString()
            fragment.binding.isValidFeedId = true
            fragment.binding.tvFeedIdCheck.text = fragment.getString(R.string.valid_feedId)
        }

        return
    }
}
