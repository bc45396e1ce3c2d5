package com.teltavan.ui.my_page

import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

// Hides the loading indicator once the profile flow finishes.
class MyPageFragmentInitSocialProfileClosure1x1(private val fragment: MyPageFragment
) : suspend (FlowCollector<Social>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Social>, e: Throwable?) {
        // Runs for any throwable, including cancellation, so the indicator never stays on after a
        // failure.
        fragment.binding.isLoading = false
    }
}
