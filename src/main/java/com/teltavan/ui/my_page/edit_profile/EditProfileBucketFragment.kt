/*
 * Once storage permission is held, the device's image buckets are loaded into a view model shared
 * across the nav_edit_profile graph; when the permission is missing, it is requested first. The
 * current bucket's media is then listed. Tapping a media item decodes its bitmap into that view
 * model and marks a selection, and the bucket dialog changes the current bucket and resubmits the
 * list. Done moves on only when a decoded bitmap exists.
 */
package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.media.MediaBitmap
import com.teltavan.databinding.FragmentEditProfileBucketBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.ImageFetcherUtil
import timber.log.Timber

/**
 * Picks a gallery image for the profile image or background (the edit type set by
 * EditProfileFragment); Done hands it to EditProfileImageFragment for cropping.
 */
class EditProfileBucketFragment : Fragment() {
    /**
     * Graph-scoped, so the crop screen reads the same mediaBitmap that this screen sets.
     */
    private val viewModel by navGraphViewModels<EditProfileViewModel>(R.id.nav_edit_profile)
    private lateinit var binding: FragmentEditProfileBucketBinding
    private lateinit var mediaAdapter: ProfileMediaAdapter
    /**
     * Registered as a property initializer, which runs when the fragment is constructed, before it
     * is created.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                viewModel.buckets = ImageFetcherUtil.fetchImageBuckets(requireContext())
                submitCurrentBucket()
            } else Timber.e("[Permission] 권한 요청 실패")
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileBucketBinding.inflate(inflater, container, false)
        binding.isSelected = false
        // Each new view starts with no pick, so Done does nothing until an image is chosen here.
        viewModel.mediaBitmap = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaAdapter = ProfileMediaAdapter(viewModel) { _, media ->
            viewModel.mediaBitmap = MediaBitmap(media, ImageFetcherUtil.getBitmapFromUri(requireContext(), media.mUri))
            binding.isSelected = true
            // Every row is rebound, so the selection shown follows the new pick.
            mediaAdapter.notifyDataSetChanged()
        }
        binding.rvMedia.adapter = mediaAdapter

        when (ImageFetcherUtil.isPermissions(requireContext())) {
            true -> {
                viewModel.buckets = ImageFetcherUtil.fetchImageBuckets(requireContext())
                submitCurrentBucket()
            }
            false -> requestPermissionsLauncher.launch(ImageFetcherUtil.getPermissions())
        }

        binding.tvBucket.setOnSingleClickListener {
            // The dialog's callback resubmits, so the label and the list follow whatever bucket
            // the dialog set.
            BucketFullscreenDialog(requireContext(), viewModel) { submitCurrentBucket() }.show()
        }
        binding.btnCancel.setOnSingleClickListener { findNavController().popBackStack() }
        binding.btnDone.setOnSingleClickListener {
            // The crop screen takes the gallery's place, so leaving it returns to edit profile.
            if (viewModel.mediaBitmap?.mBitmap != null) findNavController().navigate(R.id.editProfileImage, null,
                NavOptions.Builder().setPopUpTo(R.id.editProfileBucket, true).build())
        }
    }

    private fun submitCurrentBucket() {
        // With no current bucket, the label falls back to the recent-bucket string, and
        // submitList(null) shows an empty list.
        binding.currentBucketName = viewModel.currentBucket?.mName ?: getString(R.string.feed_write_recent_bucket)
        mediaAdapter.submitList(viewModel.currentBucket?.mMedias)
    }
}
