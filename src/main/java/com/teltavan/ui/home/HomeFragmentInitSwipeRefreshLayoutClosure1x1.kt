/*
 * Suspend body for swipe-to-refresh: clears home goods, re-collects the profile and refreshes the
 * feed adapter.
 */
package com.teltavan.ui.home

import kotlinx.coroutines.CoroutineScope

// 홈 화면의 데이터를 새로고침한다.
internal class HomeFragmentInitSwipeRefreshLayoutClosure1x1(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.recommendViewModel.clearHomeGoods()
        fragment.collectProfile()

        fragment.feedAdapter.refresh()
        // Stops the spinner only after the calls above return.
        fragment.homeBinding.layoutRefresh.isRefreshing = false
    }
}
