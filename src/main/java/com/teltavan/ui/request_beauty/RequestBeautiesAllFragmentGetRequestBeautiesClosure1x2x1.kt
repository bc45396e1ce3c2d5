package com.teltavan.ui.request_beauty

import com.teltavan.data.request_beauty.RequestBeauty

/**
 * Keeps every request but the one just deleted, which the server may still list until the next load.
 */
class RequestBeautiesAllFragmentGetRequestBeautiesClosure1x2x1(private val fragment: RequestBeautiesAllFragment) : suspend (RequestBeauty) -> Boolean {
    override suspend fun invoke(request: RequestBeauty): Boolean = request.id != fragment.viewModel.deleteId
}
