/*
 * Handles a tap on a gallery image by updating the view model's selection list and then the
 * preview. Afterwards it shows the chosen image in ivImage, stores it as currentMedia, sets
 * mediaChanged and redraws the adapter. Positions in mediaSelector are found by id through
 * isEquals.
 */
package com.teltavan.ui.feed.write

import android.view.View
import com.teltavan.data.media.Media
import com.teltavan.data.media.MediaBitmap
import com.teltavan.util.ImageFetcherUtil

class FeedImageSelectorFragmentInitRecycleViewClosure1x2(
    private val viewModel: FeedWriteViewModel, private val fragment: FeedImageSelectorFragment
) : (View, Media.Image) -> Unit {
    override fun invoke(view: View, media: Media.Image) {
        viewModel.mediaSelector.run {
            var mediaSelected = media
            val selectedMedia = viewModel.currentMedia
            val selectedMediaIndex = indexOfFirst {
                it.isEquals(selectedMedia?.mId)
            }
            val mediaIndex = indexOfFirst {
                it.isEquals(media.mId)
            }
            // At most 10 images can be selected; tapping the current image again deselects it
            if (size < 10 || mediaIndex != -1) {
                // Deselect only when the tapped image is the one on display. After that the last
                // remaining selection is shown, or, if the list is now empty, the tapped image
                // stays in the preview.
                if (selectedMediaIndex != -1 && selectedMediaIndex == mediaIndex) {
                    removeAt(mediaIndex)
                    if (isNotEmpty()) {
                        mediaSelected = last().mMedia
                    }
                } else {
                    if (mediaIndex == -1) {
                        add(MediaBitmap(media))
                    }
                    // add appends at the end, so selectedMediaIndex still points at the image
                    // shown before, whose current crop is saved before switching away.
                    if (selectedMediaIndex > -1) {
                        get(selectedMediaIndex).let { media ->
                            media.mBitmap = fragment.binding.ivImage.getCropBitmap()
                        }
                    }
                }
                val bitmap = ImageFetcherUtil.getBitmapFromUri(
                    fragment.requireContext(), mediaSelected.mUri
                )
                fragment.binding.ivImage.setImageBitmap(bitmap)
                viewModel.currentMedia = mediaSelected
                viewModel.mediaChanged = true
                fragment.mediaAdapter.notifyDataSetChanged()
            }
        }
    }
}
