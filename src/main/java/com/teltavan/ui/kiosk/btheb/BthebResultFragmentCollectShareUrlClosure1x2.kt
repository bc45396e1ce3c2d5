package com.teltavan.ui.kiosk.btheb

import com.teltavan.data.user_account.Profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the share url of the profile
 *
 * @property fragment
 */
internal class BthebResultFragmentCollectShareUrlClosure1x2(private val fragment: BthebResultFragment) :
    FlowCollector<Profile> {
    /**
     * Emit
     * 저장된 공유 URL 업데이트
     */
    override suspend fun emit(value: Profile) {
        // A profile without share data writes null, overwriting any earlier URL instead of keeping
        // it.
        fragment.viewModel.shareUrl = value.share?.url
    }
}
