/*
 * Shows feed images in one of two row layouts, fixed when the adapter is built: a plain edit row,
 * or a pager row that sizes itself by the image's orientation and supports double-tap and pinch
 * zoom. Every position reports the adapter's own type, so onCreateViewHolder builds one holder
 * kind per adapter and onBindViewHolder hands each FeedImage to that holder's bind. Pager holders
 * receive the adapter's double-tap callback. Each holder keeps its own pinch state in scaleFactor,
 * which is reset when a pinch ends.
 */
package com.teltavan.ui.feed

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.teltavan.R
import com.teltavan.data.feed.FeedImage
import com.teltavan.databinding.ItemFeedImageBinding
import com.teltavan.databinding.ItemFeedImagePagerBinding

/**
 * The type must be VIEW_TYPE_PAGER or VIEW_TYPE_EDIT, since any other value makes
 * onCreateViewHolder throw. onImageDoubleTap receives the event of the second tap and defaults to
 * doing nothing.
 */
class FeedImagePagerAdapter(
    private val type: Int = VIEW_TYPE_PAGER,
    private val onImageDoubleTap: (MotionEvent) -> Unit = {}
) : ListAdapter<FeedImage, FeedImagePagerAdapter.FeedImageViewHolder>(
    StringDiffCallback()
) {
    // Being sealed, both layouts share one bind signature, so onBindViewHolder calls it without
    // casting.
    sealed class FeedImageViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        abstract fun bind(item: FeedImage)

        class Edit(
            private val binding: ItemFeedImageBinding
        ) : FeedImageViewHolder(binding) {

            override fun bind(item: FeedImage) {
                // Edit rows load the url as is, with no placeholder and no ratio change.
                Glide.with(binding.root).load(item.url).into(binding.ivImage)
            }
        }

        class Pager(
            private val binding: ItemFeedImagePagerBinding,
            private val onImageDoubleTap: (MotionEvent) -> Unit = {}
        ) : FeedImageViewHolder(binding) {

            private val gestureDetector: GestureDetectorCompat =
                GestureDetectorCompat(
                    binding.root.context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        // The callback gets the MotionEvent so callers can tell where the tap
                        // landed, and returning true marks the gesture as handled.
                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            onImageDoubleTap(e)
                            return true
                        }
                    }
                )
            private val scaleGestureDetector = ScaleGestureDetector(
                binding.root.context,
                object : ScaleGestureDetector.OnScaleGestureListener {
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // Don't let the object get too small or too large.
                        scaleFactor *= detector.scaleFactor
                        // Example: a running factor of 2 times a step of 3 gives 6, which is
                        // clamped to 5.
                        scaleFactor = scaleFactor.coerceAtMost(MAXIMUM_SCALE_FACTOR)
                            .coerceAtLeast(MINIMUM_SCALE_FACTOR)
                        binding.ivFeedImage.scaleX = scaleFactor
                        binding.ivFeedImage.scaleY = scaleFactor
                        return true
                    }

                    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                        return true
                    }

                    // Zoom is not kept: when the pinch ends, the image snaps back to its unscaled
                    // size.
                    override fun onScaleEnd(detector: ScaleGestureDetector) {
                        scaleFactor = MINIMUM_SCALE_FACTOR
                        binding.ivFeedImage.scaleX = scaleFactor
                        binding.ivFeedImage.scaleY = scaleFactor
                    }
                }
            )
            // Both the scale listener and the reset read and write this field, and a value of 1
            // means unscaled.
            private var scaleFactor = MINIMUM_SCALE_FACTOR

            override fun bind(item: FeedImage) {
                Glide.with(binding.root).load(item.url)
                    .placeholder(R.drawable.ic_teltavan_text)
                    .override(Target.SIZE_ORIGINAL)
                    .into(binding.ivFeedImage)

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.layoutFeedImagePager)
                // Only the orientation counts, not the exact proportions. For example, 1080x1350
                // gives "3:4", and equal sides, including both zero, give "1:1".
                val ratio = when {
                    item.width > item.height -> "4:3"
                    item.width < item.height -> "3:4"
                    else -> "1:1"
                }
                constraintSet.setDimensionRatio(binding.ivFeedImage.id, ratio)
                // The ratio is applied on every bind because a recycled holder still carries the
                // previous image's ratio.
                constraintSet.applyTo(binding.layoutFeedImagePager)
                // Returning true consumes every touch event, so the view's own click handling only
                // learns of presses through performClick.
                binding.ivFeedImage.setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        view.performClick()
                    } else if (event.pointerCount > 1) {
                        // With two or more fingers down, the parent is asked not to intercept, so
                        // the pinch stays with this image instead of being taken as a scroll.
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    // Both detectors see every event, so double taps and pinches are tracked
                    // independently.
                    gestureDetector.onTouchEvent(event)
                    scaleGestureDetector.onTouchEvent(event)

                    true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedImageViewHolder {
        return when (viewType) {
            VIEW_TYPE_PAGER -> FeedImageViewHolder.Pager(
                ItemFeedImagePagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onImageDoubleTap
            )
            VIEW_TYPE_EDIT -> FeedImageViewHolder.Edit(
                ItemFeedImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> {
                throw IllegalArgumentException("@viewType (Int) is IllegalArgument!")
            }
        }
    }

    override fun onBindViewHolder(holder: FeedImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type, so the list never mixes layouts.
        return type
    }

    companion object {
        const val VIEW_TYPE_PAGER = 0
        const val VIEW_TYPE_EDIT = 1

        /**
         * This value is both the lower clamp and the value a pinch resets to.
         */
        const val MINIMUM_SCALE_FACTOR = 1f
        const val MAXIMUM_SCALE_FACTOR = 5f
    }
}
