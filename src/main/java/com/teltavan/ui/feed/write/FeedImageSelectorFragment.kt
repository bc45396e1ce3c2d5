/*
 * A screen for picking feed images. It loads the device's image buckets once storage permission is
 * held, or after asking for it. It lists the current bucket's media, shows the chosen one in a
 * cropping image view and lets the user change the crop aspect ratio. The frame is resized through
 * a ConstraintSet and its bounds are measured again after layout. Next writes the cropped bitmap
 * into the matching selected media and moves on. All of this state lives in a FeedWriteViewModel
 * scoped to the nav_feed_write graph, so other destinations in that graph share it.
 */
package com.teltavan.ui.feed.write

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.media.Media
import com.teltavan.databinding.FragmentFeedImageSelectorBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions
import com.teltavan.util.ImageFetcherUtil
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class FeedImageSelectorFragment : Fragment() {
    internal val viewModel: FeedWriteViewModel by navGraphViewModels(R.id.nav_feed_write)
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    lateinit var binding: FragmentFeedImageSelectorBinding

    /**
     * Assigned only in initRecycleView, and assigned again when a permission grant arrives later.
     * The ratio listener reads it, so initRecycleView must run before any ratio change.
     */
    lateinit var mediaAdapter: SelectableImageAdapter

    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result map counts as granted, and otherwise every requested permission must
            // be true. The list is rebuilt here because onViewCreated built it before any buckets
            // existed.
            if (it.isEmpty() || it.all { it.value }) {
                viewModel.buckets = ImageFetcherUtil.fetchImageBuckets(requireContext())
                initRecycleView()
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedImageSelectorBinding.inflate(inflater, container, false)
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        // When permission is already held, buckets load synchronously here, before onViewCreated.
        // The first initRecycleView then finds them.
        val isPermission = ImageFetcherUtil.isPermissions(requireContext())
        if (isPermission) {
            viewModel.buckets = ImageFetcherUtil.fetchImageBuckets(requireContext())
        } else requestPermissionsLauncher.launch(ImageFetcherUtil.getPermissions())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initTextView()
        // Must come before initBottomNavigationView, whose listener calls mediaAdapter.
        initRecycleView()
        initButton()
        initBottomNavigationView()
    }

    private fun subscribeObserver() {
        // launchWhenStarted pauses collection while the view is below STARTED. collectLatest
        // cancels unfinished handling of an older value when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isMediaChanged().collectLatest(FeedImageSelectorFragmentSubscribeObserverClosure1x1(this@FeedImageSelectorFragment))
        }
    }

    private fun initTextView() {
        Extensions.setOnSingleClickListener(binding.tvBucket) {
            BucketFullscreenDialog(requireContext(), viewModel, FeedImageSelectorFragmentInitTextViewClosure1x1x1(this)).show()
        }
    }

    private fun initRecycleView() {
        // The first callback decodes a non-null media item's URI into the crop view. It then
        // always refreshes the bucket label, falling back to the recent-bucket string when no
        // bucket is current.
        mediaAdapter = SelectableImageAdapter(viewModel, {
            if (it != null) {
                val bitmap = ImageFetcherUtil.getBitmapFromUri(requireContext(), it.mUri)
                binding.ivImage.setImageBitmap(bitmap)
            }
            binding.currentBucketName = viewModel.currentBucket?.mName ?: getString(R.string.feed_write_recent_bucket)
        }, FeedImageSelectorFragmentInitRecycleViewClosure1x2(viewModel, this))

        // With no current bucket, nothing is submitted and currentMedia keeps its old value.
        viewModel.currentBucket?.mMedias?.let {
            mediaAdapter.submitList(it)
            // Becomes null when the first item is not a Media.Image or the list is empty.
            viewModel.currentMedia = it.firstOrNull() as? Media.Image
        }
        binding.rvFeedImage.adapter = mediaAdapter
    }

    private fun initButton() {
        Extensions.setOnSingleClickListener(binding.btnClose) {
            findNavController().popBackStack()
        }
        Extensions.setOnSingleClickListener(binding.btnNext) {
            // 잘라낸 이미지를 화면에 보이는 미디어에 저장
            if (viewModel.mediaSelector.isNotEmpty()) {
                // Only the selected item whose id matches the media on screen gets the crop. A
                // null currentMedia passes a null id to isEquals.
                viewModel.mediaSelector.firstOrNull { it.isEquals(viewModel.currentMedia?.mId) }?.mBitmap = binding.ivImage.getCropBitmap()
            }
            findNavController().navigate(R.id.action_feedImageSelector_to_feedImageProcessing)
        }
        Extensions.setOnSingleClickListener(binding.btnCamera) {
            findNavController().navigate(R.id.action_feedImageSelector_to_feedCamera)
        }
    }

    private fun initBottomNavigationView() {
        applyConstraintDimensionRatio(viewModel.imageResolution)
        updateCropBounds()

        binding.bnvImageRatio.setOnItemSelectedListener {
            // Each menu item maps to a fixed output size: 1080x810 is 4:3, 1080x1440 is 3:4 and
            // 1080x1080 is 1:1. Any other item keeps the current size.
            viewModel.imageResolution = when (it.itemId) {
                R.id.menu_rectangle_horizontal -> Size(1080, 810)
                R.id.menu_rectangle_vertical -> Size(1080, 1440)
                R.id.menu_square -> Size(1080, 1080)
                else -> viewModel.imageResolution
            }
            applyConstraintDimensionRatio(viewModel.imageResolution)
            updateCropBounds()

            // Changing the ratio clears every selected media item and redraws the list, so no
            // selection kept from the old ratio reaches the processing step; the raised flag turns Next
            // off with the picks gone.
            viewModel.mediaSelector.clear()
            viewModel.mediaChanged = true
            mediaAdapter.notifyDataSetChanged()

            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
    }

    private fun applyConstraintDimensionRatio(resolution: Size) {
        binding.layoutImage.let {
            val set = ConstraintSet()
            set.clone(it)
            // ConstraintLayout takes the ratio as "W:H", so the horizontal case gives "1080:810".
            set.setDimensionRatio(binding.ivCropRatio.id, "${resolution.width}:${resolution.height}")
            set.applyTo(it)
        }
    }

    /**
     * post defers the measurement until after the layout pass that applies the new ratio. Reading
     * earlier would return the old frame size.
     */
    private fun updateCropBounds() = binding.ivCropRatio.post {
        val scrollOffset = IntArray(2)
        val cropOffset = IntArray(2)

        binding.ivImage.getLocationInWindow(scrollOffset)
        binding.ivCropRatio.getLocationInWindow(cropOffset)

        val left = cropOffset[0].toFloat()
        // Only top is made relative to ivImage; left stays the frame's raw window x. For example,
        // a frame at window y 400 over an image at y 250 with height 810 gives top 150 and bottom
        // 960.
        val top = cropOffset[1].toFloat() - scrollOffset[1]
        val right = left + binding.ivCropRatio.width
        val bottom = top + binding.ivCropRatio.height

        binding.ivImage.setCropBounds(left, top, right, bottom)
    }
}
