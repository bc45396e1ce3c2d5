package com.teltavan.ui.my_page

import kotlinx.coroutines.CoroutineScope

// Reloads the profile and stops the refresh animation.
class MyPageFragmentInitSwipeRefreshLayoutClosure1x1(private val fragment: MyPageFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The refresh animation is stopped only after this call returns.
        fragment.initSocialProfile()
        fragment.binding.layoutRefresh.isRefreshing = false
    }
}
