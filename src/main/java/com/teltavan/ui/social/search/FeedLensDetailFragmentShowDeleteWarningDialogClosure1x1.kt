/*
 * Suspending body that deletes one feed through the view model and then dismisses the dialog.
 */
package com.teltavan.ui.social.search

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class FeedLensDetailFragmentShowDeleteWarningDialogClosure1x1(
  private val fragment: FeedLensDetailFragment,
  private val feedId: String,
  private val dialog: DialogInterface,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.viewModel.deleteFeeds(feedId)
        .catch { onDeleteFeedError(it) }
        .collect(FeedDeleteCollector(fragment))
    // Runs only after collection finishes or a caught error ends it, so the dialog stays open
    // until then.
    dialog.dismiss()
  }
}
