/*
 * Creates navigation actions for the image selector: argument-free directions to the image
 * processing and camera destinations, plus the feed write graph's pop action, taken from
 * NavFeedWriteDirections.
 */
package com.teltavan.ui.feed.write

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.NavFeedWriteDirections
import com.teltavan.R

class FeedImageSelectorFragmentDirections private constructor() {
  public companion object {
    public fun actionFeedImageSelectorToFeedImageProcessing(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedImageSelector_to_feedImageProcessing)

    public fun actionFeedImageSelectorToFeedCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedImageSelector_to_feedCamera)

    public fun actionNavFeedWritePop(): NavDirections = NavFeedWriteDirections.actionNavFeedWritePop()
  }
}
