package com.teltavan.ui.shop

import com.teltavan.data.shop.CartsListResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<CartsListResponse>.onFetchCartsError(e: Throwable) {
    // Failures are ignored; nothing is emitted.
}
