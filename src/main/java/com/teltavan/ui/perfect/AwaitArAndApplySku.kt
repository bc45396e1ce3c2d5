package com.teltavan.ui.perfect

import kotlinx.coroutines.delay

internal suspend fun GoodsArFragment.awaitArAndApplySku()
{

    // SDK 준비 확인
    while (!isArPrepared) {
        // Polls every 500 ms, looping as long as isArPrepared stays false.
        delay(500)
    }

    // 지연 후 처리
    delay(500)
    skuInfo?.run {
        applySkuEffect()
    }?: run {
        initPerfectSdk()
    }

}
