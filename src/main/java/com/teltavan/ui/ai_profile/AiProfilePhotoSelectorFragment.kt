/*
 * Lets the user build an ordered list of photos for the AI profile from the device's image
 * buckets. The list, the current bucket and the current media all live in the view model, not in
 * this fragment. onCreateView loads the buckets at once if permission is already held, and
 * otherwise asks for it and loads them in the permission callback. onViewCreated then sets up the
 * bucket title, the image grid and the buttons. A tap toggles a photo in or out of the list and
 * redraws every cell so the position numbers stay right, and Next only moves on when at least one
 * photo is picked.
 */
package com.teltavan.ui.ai_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.media.Media
import com.teltavan.data.media.MediaBitmap
import com.teltavan.databinding.FragmentColorTestPhotoSelectorBinding
import com.teltavan.ui.test.color.photo.ColorTestPhotoSelectorFragment
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.ImageFetcherUtil
import timber.log.Timber

/**
 * Picks the photos the AI profile is made from (several, in order) from the device's image buckets;
 * the photo colour test's selector layout serves it.
 */
class AiProfilePhotoSelectorFragment : Fragment() {

    /**
     * Scoped to the nav_ai_profile graph, so the picked photos stay in this view model while the
     * graph is on the back stack, including on the payment screen.
     */
    internal val viewModel: AiProfileViewModel by navGraphViewModels(R.id.nav_ai_profile)
    private lateinit var binding: FragmentColorTestPhotoSelectorBinding
    /**
     * Created in initRecyclerView; the permission callback also sends the freshly loaded bucket
     * through it.
     */
    internal lateinit var mediaAdapter: AiProfileSelectableImageAdapter
    /**
     * Registered when the fragment is constructed, as registerForActivityResult requires. The
     * grant path runs only when every requested permission was granted; a partial grant takes the
     * else branch and loads nothing.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                viewModel.setBuckets(ImageFetcherUtil.fetchImageBuckets(requireContext()))
                mediaAdapter.submitList(viewModel.currentBucket?.mMedias)
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentColorTestPhotoSelectorBinding.inflate(inflater, container, false)
        // Without permission the buckets stay unset here, so the first pass of initTextView and
        // initRecyclerView sees no current bucket until the callback fills it in.
        when (ImageFetcherUtil.isPermissions(requireContext())) {
            true -> viewModel.setBuckets(ImageFetcherUtil.fetchImageBuckets(requireContext()))
            false -> requestPermissionsLauncher.launch(ImageFetcherUtil.getPermissions())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTextView()
        initRecyclerView()
        initButton()
        ColorTestPhotoSelectorFragment.updateCropBounds(binding)
    }

    private fun initTextView() {
        // With no current bucket, for example before permission is granted, the title falls back
        // to the recent-photos label.
        binding.currentBucketName = viewModel.currentBucket?.mName ?: getString(R.string.feed_write_recent_bucket)
        binding.tvBucket.setOnSingleClickListener {
            BucketFullscreenDialog(requireContext(), viewModel, AiProfilePhotoSelectorFragmentInitTextViewClosure1x1(this)).show()
        }
    }

    private fun initRecyclerView() {
        // The adapter reads viewModel.mediaSelector while binding, so it must share this view
        // model to number the picks.
        mediaAdapter = AiProfileSelectableImageAdapter(viewModel) { media -> onMediaClick(media) }
        mediaAdapter.submitList(viewModel.currentBucket?.mMedias)
        binding.rvTestImage.adapter = mediaAdapter
    }

    private fun onMediaClick(media: Media.Image) {
        // A picked photo tapped again leaves the selection; otherwise it joins it at the end.
        val picked = viewModel.mediaSelector.firstOrNull { it.isEquals(media.mId) }
        if (picked != null) {
            viewModel.mediaSelector.remove(picked)
        } else {
            // The bitmap is decoded only when a photo joins the list, and the preview shows the
            // newest pick; removing a photo leaves the preview unchanged.
            val bitmap = ImageFetcherUtil.getBitmapFromUri(requireContext(), media.mUri)
            viewModel.mediaSelector.add(MediaBitmap(media, bitmap))
            binding.ivImage.setImageBitmap(bitmap)
        }
        // The tapped photo becomes the current media whether it was added or removed, and the
        // change flag is raised in both cases.
        viewModel.currentMedia = media
        viewModel.setMediaChanged(true)
        binding.isSelected = viewModel.mediaSelector.isNotEmpty()
        // A full refresh is needed because removing one pick renumbers the others: with picks A, B
        // and C shown as 1, 2 and 3, removing A makes B 1 and C 2.
        mediaAdapter.notifyDataSetChanged()
    }

    private fun initButton() {
        // Set again when the view is rebuilt, because the selection lives in the view model and
        // may already be non-empty.
        binding.isSelected = viewModel.mediaSelector.isNotEmpty()
        binding.btnClose.setOnSingleClickListener { findNavController().popBackStack() }
        binding.btnNext.setOnSingleClickListener {
            // Silently ignores Next while nothing is picked.
            if (viewModel.mediaSelector.isEmpty()) return@setOnSingleClickListener
            findNavController().navigate(
                AiProfilePhotoSelectorFragmentDirections.actionAiProfilePhotoSelectorToAiProfilePayment()
            )
        }
    }
}
