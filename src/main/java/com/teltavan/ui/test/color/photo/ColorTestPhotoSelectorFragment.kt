/*
 * Lets the user pick one photo for the color test. It loads image buckets, first asking for media
 * permissions if they are missing, and shows the current bucket as a grid. A tapped image is
 * previewed, and the chosen image with its cropped bitmap is stored in ColorTestViewModel before
 * moving to the next screen. The view model is scoped to the nav_color_test graph, so the chosen
 * bucket and photo are shared with the other screens of that graph. The crop area follows the
 * ivCropRatio view, whose aspect ratio comes from the view model's imageResolution.
 */
package com.teltavan.ui.test.color.photo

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
import com.teltavan.data.media.MediaBitmap
import com.teltavan.databinding.FragmentColorTestPhotoSelectorBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.test.color.ColorTestViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.ImageFetcherUtil
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class ColorTestPhotoSelectorFragment : Fragment() {
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    internal val viewModel: ColorTestViewModel by navGraphViewModels(R.id.nav_color_test)
    lateinit var binding: FragmentColorTestPhotoSelectorBinding
    private lateinit var mediaAdapter: ColorTestSelectableImageAdapter
    /**
     * Created as a field initializer because a result launcher must be registered before the
     * fragment is started.
     */
    private val requestPermissionsLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when (permissions.all { it.value }) {
                true -> {
                    viewModel.setBuckets(ImageFetcherUtil.fetchImageBuckets(requireContext()))
                    // The grid is rebuilt here because onViewCreated may have built it before any
                    // bucket existed.
                    initRecycleView()
                }
                false -> Timber.e("[Permission] 권한 요청 실패")
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentColorTestPhotoSelectorBinding.inflate(inflater, container, false)
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        // When permission is already held, buckets load here, before onViewCreated builds the
        // adapter from currentBucket.
        when (ImageFetcherUtil.isPermissions(requireContext())) {
            true -> viewModel.setBuckets(ImageFetcherUtil.fetchImageBuckets(requireContext()))
            false -> requestPermissionsLauncher.launch(ImageFetcherUtil.getPermissions())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initTextView()
        initRecycleView()
        initButton()
        initBottomNavigationView()
    }

    private fun subscribeObserver() {
        lifecycleScope.launchWhenStarted {
            // A true flag triggers a full redraw of the grid so each cell's selection state is
            // drawn again.
            viewModel.isMediaChanged.collectLatest { isChanged ->
                if (isChanged) mediaAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initTextView() {
        binding.tvBucket.setOnSingleClickListener {
            // After the dialog picks a bucket, the grid is given that bucket's media list.
            ColorTestBucketFullscreenDialog(requireContext(), viewModel) {
                mediaAdapter.submitList(viewModel.currentBucket?.mMedias)
            }.show()
        }
    }

    private fun initRecycleView() {
        // The first callback previews the given media, if any, and updates the bucket title. The
        // second handles a tap on an image.
        mediaAdapter = ColorTestSelectableImageAdapter(viewModel, { media ->
            if (media != null) {
                val bitmap = ImageFetcherUtil.getBitmapFromUri(requireContext(), media.mUri)
                binding.ivImage.setImageBitmap(bitmap)
            }
            // With no current bucket, the title falls back to the recent-bucket string.
            binding.currentBucketName = viewModel.currentBucket?.mName ?: getString(R.string.feed_write_recent_bucket)
        }, { imageView, media ->
            // 이미 선택된 사진을 다시 선택하면 선택을 해제합니다.
            if (viewModel.mediaSelector?.mMedia?.mId == media.mId) {
                viewModel.mediaSelector = null
            } else {
                viewModel.mediaSelector = MediaBitmap(media)
                viewModel.mediaSelector!!.mBitmap = binding.ivImage.getCropBitmap()
            }

            // The tapped image is previewed even when the tap clears the selection.
            val bitmap = ImageFetcherUtil.getBitmapFromUri(requireContext(), media.mUri)
            binding.ivImage.setImageBitmap(bitmap)
            viewModel.currentMedia = media
            viewModel.setMediaChanged(true)
            // This drives the selected state of the layout, for example whether the next button is
            // enabled.
            binding.isSelected = viewModel.mediaSelector != null

            mediaAdapter.notifyDataSetChanged()
        })

        // With no current bucket, the grid stays empty and currentMedia keeps its old value.
        // Otherwise currentMedia becomes the first item, or null when that item is not a
        // Media.Image.
        viewModel.currentBucket?.mMedias?.let {
            mediaAdapter.submitList(it)
            viewModel.currentMedia = it.firstOrNull() as? Media.Image
        }
        binding.rvTestImage.adapter = mediaAdapter
    }

    private fun initButton() {
        binding.isSelected = viewModel.mediaSelector != null
        binding.btnClose.setOnSingleClickListener { findNavController().popBackStack() }
        binding.btnNext.setOnSingleClickListener {
            // The bitmap is cropped again on leaving, so crop changes made after the tap are kept.
            // This does nothing when no photo is selected.
            viewModel.mediaSelector?.mBitmap = binding.ivImage.getCropBitmap()
            findNavController().navigate(
                ColorTestPhotoSelectorFragmentDirections.actionColorTestPhotoSelectorToColorTestProperty()
            )
        }
    }

    /**
     * Sets the crop view's aspect ratio first, then the crop bounds that depend on the resulting
     * layout.
     */
    private fun initBottomNavigationView() = viewModel.imageResolution.applyConstraintDimensionRatio().let {
        updateCropBounds()
    }

    /**
     * Example: a resolution of 1080x1350 gives the constraint ratio "1080:1350" on ivCropRatio
     * inside layoutImage.
     */
    private fun Size.applyConstraintDimensionRatio() = ConstraintSet().let {
        val rootLayout = binding.layoutImage
        val child = binding.ivCropRatio
        it.clone(rootLayout)
        it.setDimensionRatio(child.id, "${this.width}:${this.height}")
        it.applyTo(rootLayout)
    }

    private fun updateCropBounds() = updateCropBounds(binding)

    companion object {
        // Also sets the AI profile's photo selector's crop bounds, which stands on this screen's layout.
        fun updateCropBounds(binding: FragmentColorTestPhotoSelectorBinding) =
            binding.ivCropRatio.post {
                val imageViewLocation = IntArray(2)
                val cropRatioImageViewLocation = IntArray(2)
                binding.ivImage.getLocationInWindow(imageViewLocation)
                binding.ivCropRatio.getLocationInWindow(cropRatioImageViewLocation)

                val left = cropRatioImageViewLocation[0].toFloat()
                // top is made relative to ivImage. Example: crop view at window y 400 and image at
                // window y 300 gives top 100 and, for a height of 500, bottom 600.
                val top = (cropRatioImageViewLocation[1] - imageViewLocation[1]).toFloat()
                val right = left + binding.ivCropRatio.width
                val bottom = top + binding.ivCropRatio.height
                binding.ivImage.setCropBounds(left, top, right, bottom)
            }
    }
}
