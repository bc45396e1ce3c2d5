/*
 * Lets the user crop a profile image or background picked earlier in the edit-profile flow, then
 * uploads it. The bitmap comes from the nav-graph-scoped EditProfileViewModel, is copied into
 * editBitmap and shown in ivImage, and its editType picks the crop overlay and output size. Done
 * hands the multipart body to the activity-scoped MainViewModel before leaving, so the upload is
 * not tied to this fragment.
 */
package com.teltavan.ui.my_page.edit_profile

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentEditProfileImageBinding
import com.teltavan.main.MainViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.multipart.Multipart
import com.teltavan.util.opencv.Utils

class EditProfileImageFragment : Fragment() {
        private lateinit var binding : FragmentEditProfileImageBinding
        /**
         * Shared with the other screens of the nav_edit_profile graph, which set editType and
         * mediaBitmap before this screen opens.
         */
        private val viewModel by navGraphViewModels<EditProfileViewModel>(R.id.nav_edit_profile)
        private val mainViewModel: MainViewModel by activityViewModels()
        /**
         * A mutable ARGB_8888 copy, so work on it never touches the view model's bitmap; null when
         * no media bitmap was set.
         */
        private var editBitmap : Bitmap? = null

        override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = FragmentEditProfileImageBinding.inflate(inflater, container, false)
            binding.editType = viewModel.editType
            // Also runs when the view is recreated, which resets any rotation the user made.
            editBitmap = viewModel.mediaBitmap?.mBitmap?.copy(Bitmap.Config.ARGB_8888, true);
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initImageView()
            initButton()
        }

        private fun initImageView()  {
            binding.ivImage.setImageBitmap(editBitmap)

            // Crop bounds follow the overlay's on-screen position, with top relative to the image view
            when(viewModel.editType){
                "image" -> {
                   // Posted so it runs after layout; before that, the window locations and the
                   // overlay's width and height may still be zero. Example: overlay at window y
                   // 600, image view at y 200, height 800 gives top 400 and bottom 1200.
                   binding.ivCropCircle.post {
                       val imageViewLocation = IntArray(2)
                       val cropCircleLocation = IntArray(2)
                       binding.ivImage.getLocationInWindow(imageViewLocation)
                       binding.ivCropCircle.getLocationInWindow(cropCircleLocation)
                       val left = cropCircleLocation[0].toFloat()
                       val top = (cropCircleLocation[1] - imageViewLocation[1]).toFloat()
                       val right = left + binding.ivCropCircle.width
                       val bottom = top + binding.ivCropCircle.height
                       binding.ivImage.setCropBounds(left, top, right, bottom)
                   }
                }
                "background" -> {
                    binding.ivCropRectangle.post {
                        val imageViewLocation = IntArray(2)
                        val cropRectangleLocation = IntArray(2)
                        binding.ivImage.getLocationInWindow(imageViewLocation)
                        binding.ivCropRectangle.getLocationInWindow(cropRectangleLocation)
                        val left = cropRectangleLocation[0].toFloat()
                        val top = (cropRectangleLocation[1] - imageViewLocation[1]).toFloat()
                        val right = left + binding.ivCropRectangle.width
                        val bottom = top + binding.ivCropRectangle.height
                        binding.ivImage.setCropBounds(left, top, right, bottom)
                    }
                }
            }
        }

        private fun initButton() {
            binding.btnCancel.setOnSingleClickListener {
                findNavController().popBackStack()
            }

            binding.btnDone.setOnSingleClickListener {
                // A null crop makes Done do nothing, and the screen stays open.
                var cropBitmap = binding.ivImage.getCropBitmap()
                if (cropBitmap != null) {
                    when(viewModel.editType){
                        "image" -> {
                            // Profile images are sent square, 1080 by 1080.
                            cropBitmap = Utils.resize(cropBitmap, 1080, 1080)
                        }
                        "background" -> {
                            // Backgrounds are sent 1080 wide by 810 high (resize takes the height first), the crop frame's shape.
                            cropBitmap = Utils.resize(cropBitmap, 810, 1080)
                        }
                    }
                    // Takes the possibly resized crop plus editType and 85, and builds the request
                    // body the upload sends.
                    val imageBody = Multipart.convertBitmapToMultipart(cropBitmap, viewModel.editType, 85)
                    mainViewModel.putUsersSocialImage(imageBody, viewModel.editType)
                    // Leaves right after queuing the upload, without waiting for its result.
                    findNavController().popBackStack()
                }
            }

            binding.btnRotateLeft.setOnSingleClickListener {
                // editBitmap goes to Utils.rotate with -90, and the image view is then handed
                // editBitmap again.
                editBitmap?.let {
                    Utils.rotate(it, -90)
                }
                binding.ivImage.setImageBitmap(editBitmap)

            }

            binding.btnRotateOriginal.setOnSingleClickListener {
                // Makes a fresh copy of the view model's bitmap, so the image goes back to how it
                // was when this screen opened.
                editBitmap = viewModel.mediaBitmap?.mBitmap?.copy(Bitmap.Config.ARGB_8888, true);
                binding.ivImage.setImageBitmap(editBitmap)
            }

            binding.btnRotateRight.setOnSingleClickListener {
                editBitmap?.let {
                    Utils.rotate(it, 90)
                }
                binding.ivImage.setImageBitmap(editBitmap)
            }
        }
}
