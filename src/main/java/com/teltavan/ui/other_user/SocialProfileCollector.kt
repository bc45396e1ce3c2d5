/*
 * Binds each emitted Social profile to the fragment's views: feed id text, view pager, gallery
 * count, intro text, button handlers and follow state. Every emission redraws the whole profile
 * and clears the loading flag.
 */
package com.teltavan.ui.other_user

import android.os.Bundle
import com.teltavan.R
import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for social profile data
 */
internal class SocialProfileCollector(private val fragment: OtherUserFragment) : FlowCollector<Social> {
    override suspend fun emit(value: Social) {
        fragment.binding.social = value
        // An empty or null feedId shows a placeholder string, but the pager below still receives
        // the raw value.
        fragment.binding.feedId =
            if (value.feedId.isNullOrEmpty()) fragment.getString(R.string.my_page_no_social_id)
            else value.feedId

        // initViewPager
        fragment.initViewPager(Bundle().apply { putString("feedId", value.feedId) })

        // 갤러리 Count
        value.feedExtras?.takeIf { it.isNotEmpty() }?.first()
            ?.run { fragment.binding.feedCount = count }
            ?: run { fragment.binding.feedCount = 0 }

        // 자기소개
        fragment.binding.isTextEmpty = value.text.isNullOrEmpty()
        fragment.binding.tvUserProfileText.text = value.text
        fragment.binding.isLoading = false
        fragment.original = value.text

        // The label falls back from feedId to nick to "No ID"; a missing id becomes an empty
        // string.
        fragment.setButtonOnClickListener((value.feedId ?: value.nick) ?: "No ID", value.id ?: "")
        fragment.initFollowButton(value)
    }
}
