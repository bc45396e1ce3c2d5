package com.teltavan.ui.social.search

import com.teltavan.data.feed.Feed

/**
 * Interface Lambda를 통한 카드 아이템 클릭 callback 기본 동작.
 * (아무 동작도 하지 않음)
 * */
val FeedRecyclerNoOpCallback : (Feed, Int) -> Unit =
    { _, _ -> }
