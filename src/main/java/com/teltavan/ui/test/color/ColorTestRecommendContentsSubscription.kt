/*
 * Suspends while it feeds the contents detail flow and then the recommended contents flow into the
 * fragment's collectors, one after the other, dropping consecutive equal emissions.
 */
package com.teltavan.ui.test.color

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun subscribeRecommendContents(
    model: ColorTestViewModel,
    contentsId: String,
    fragment: ColorTestRecommendFragment
) {
    // If this flow never completes, the call stays suspended here and the second request never
    // runs.
    model.getRecommendContentsDetail(contentsId)
        .distinctUntilChanged()
        .collect(RecommendDetailCollector(fragment))
    // The recommended contents are only requested once the detail flow has completed.
    val recommendBoardId: String = model.getRecommendBoardId()
    model.getRecommendContents(recommendBoardId)
        .distinctUntilChanged()
        .collect(RecommendContentsCollector(fragment, contentsId))
}
