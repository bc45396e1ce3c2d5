/*
 * Shows a live CameraX preview and saves a captured JPEG to the shared image store, then hands it
 * to the next screen. The camera is bound only once permission is granted, either right away or in
 * the permission callback. Binding happens again whenever the lens flips. takePhoto uses the
 * ImageCapture from the latest binding, so a tap before the first binding does nothing. After a
 * save, the media and its bitmap are stored on the nav-graph-scoped view model before navigation,
 * so the receiving screen can read them from the same instance.
 */
package com.teltavan.ui.my_page.edit_profile

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.media.MediaBitmap
import com.teltavan.databinding.FragmentEditProfileCameraBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.ImageFetcherUtil
import timber.log.Timber

/**
 * Takes a photo for the profile image or background (the edit type set by EditProfileFragment);
 * the photo is saved to the gallery and handed to EditProfileImageFragment for cropping.
 */
class EditProfileCameraFragment : Fragment() {
    /**
     * Scoped to the nav_edit_profile graph, so the same instance lives while that graph is on the
     * back stack and the mediaBitmap set after a capture is visible to other screens in the graph.
     */
    private val viewModel by navGraphViewModels<EditProfileViewModel>(R.id.nav_edit_profile)
    private lateinit var binding: FragmentEditProfileCameraBinding
    /**
     * Starts on the back lens; startCamera reads it on every call, so changing it has no effect
     * until the camera is bound again.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Stays null until the provider listener first binds. Each startCamera call replaces it, so
     * captures always go through the use case bound to the current lens.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Registered in a property initializer so registration happens before the fragment starts,
     * which the result API requires. On denial nothing is bound, and imageCapture stays null.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startCamera()
            else GlobalMethods.makeSnackBarMessage(R.string.message_no_permission_camera)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnSingleClickListener { findNavController().popBackStack() }
        binding.btnCameraSelector.setOnSingleClickListener {
            // Toggles between back and front; any other value also switches to back.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            // The lens is chosen only inside startCamera, so the camera must be bound again for
            // the flip to show.
            startCamera()
        }
        binding.btnTakePhoto.setOnSingleClickListener { takePhoto() }
        // If permission is already granted the camera starts at once; otherwise the launcher's
        // callback starts it after the user allows it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun startCamera() {
        // The provider arrives as a future; the listener runs on the main executor, so binding and
        // the snackbars happen on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewCamera.surfaceProvider)
            }
            // A new capture use case is created for each binding rather than reusing the one bound
            // to the previous lens.
            imageCapture = ImageCapture.Builder().build()
            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            try {
                cameraProviderFuture.get().run {
                    // Unbinding first releases the use cases of the previous binding, so only one
                    // camera stays bound after a lens flip.
                    unbindAll()
                    bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture)
                }
            } catch (e: IllegalArgumentException) {
                GlobalMethods.makeSnackBarMessage(R.string.message_no_available_camera)
                Timber.e(e)
            } catch (e: Exception) {
                GlobalMethods.errorMessageSnackBar()
                Timber.e(e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        // Returns without feedback when the camera was never bound, such as after a permission
        // denial.
        val capture = imageCapture ?: return
        val values = ContentValues().apply {
            // The millisecond timestamp gives each capture a distinct display name.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "teltavan_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        // Targets MediaStore's external images collection with the values above, so the JPEG is
        // inserted as a new gallery row rather than written to a private file.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            requireContext().contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        ).build()
        capture.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // When no URI is returned, or the URI can't be resolved to media just below,
                    // the callback ends silently and the screen stays put.
                    val uri = outputFileResults.savedUri ?: return
                    val media = ImageFetcherUtil.getMediaFromUri(requireContext(), uri) ?: return
                    viewModel.mediaBitmap = MediaBitmap(media, ImageFetcherUtil.getBitmapFromUri(requireContext(), uri))
                    // The crop screen takes the camera's place, so leaving it returns to edit profile.
                    findNavController().navigate(R.id.editProfileImage, null,
                        NavOptions.Builder().setPopUpTo(R.id.editProfileCamera, true).build())
                }

                // Capture or save failures only show the generic error and log; the camera stays
                // bound, so the user can try again.
                override fun onError(exception: ImageCaptureException) {
                    GlobalMethods.errorMessageSnackBar()
                    Timber.e(exception)
                }
            })
    }
}
