package com.teltavan.ui.social.search

import com.teltavan.data.social.Social

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * 사용자 데이터 로딩 오류에 대한 Callback 정의
 * */
fun FlowCollector<Social>.onSocialLoadError(e: Throwable) {
    // Only real failures are logged, and no message is shown to the user.
    if (e !is CancellationException) {
        Timber.e(e)
    }
}
