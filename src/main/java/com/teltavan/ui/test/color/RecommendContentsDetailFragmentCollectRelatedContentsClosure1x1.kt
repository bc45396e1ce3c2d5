/*
 * Suspend block that collects the view model's recommended contents for the fragment's boardId,
 * sending upstream errors to a catch handler and each emitted item to a collector that holds the
 * fragment.
 */
package com.teltavan.ui.test.color

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class RecommendContentsDetailFragmentCollectRelatedContentsClosure1x1(
    private val fragment: RecommendContentsDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.getRecommendContents(fragment.args.boardId)
            .catch(RecommendContentsDetailFragmentCollectRelatedContentsClosure1x1x1())
            .collect(RecommendContentsDetailFragmentCollectRelatedContentsClosure1x1x2(fragment))
    }
}
