/*
 * Shows a live CameraX preview in a Fragment, starting with the front camera. onCreateView
 * inflates the layout and then either starts the camera at once, if camera permission is already
 * held, or requests it. onRequestPermissionsResult starts the camera once permission is granted,
 * or shows a toast otherwise. startCamera waits for the ProcessCameraProvider on the main
 * executor, then unbinds every use case and binds a single Preview to the chosen lens.
 * switchCamera flips lensFacing and reruns startCamera, relying on that unbindAll to replace the
 * old preview.
 */
package com.teltavan.ui.home.color_test.color_palette

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.teltavan.R
import com.teltavan.databinding.FragmentCameraPreviewBinding
import com.teltavan.util.GlobalMethods
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class CameraPreviewFragment : Fragment() {

    private lateinit var binding: FragmentCameraPreviewBinding

    /**
     * startCamera reads this lens selector each time it runs, so changing it has no effect until
     * startCamera is called again.
     */
    private var lensFacing = CameraSelector.DEFAULT_FRONT_CAMERA
    private lateinit var cameraExecutor: ExecutorService

    companion object {
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        private const val REQUEST_CODE_PERMISSIONS = 10
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_camera_preview, container, false)

        // binding must already be inflated here, because startCamera's listener attaches the
        // preview surface to binding.viewFinder.
        if (allPermissionGranted())
            startCamera()
        else
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)

        cameraExecutor = Executors.newSingleThreadExecutor()

        return binding.root
    }

    private fun allPermissionGranted(): Boolean {
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes are ignored, and the permission state is checked again
        // directly instead of reading grantResults.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionGranted())
                startCamera()
            else
                GlobalMethods.makeMessageToast("카메라 권한을 설정해주세요.")
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The listener runs on the main executor only after the provider future completes, so
            // get() returns without waiting.
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }

            val cameraSelector = lensFacing

            try {
                // Clearing all bound use cases first stops a repeated call, such as one from
                // switchCamera, from binding a second Preview to the same lifecycle.
                cameraProvider.unbindAll()

                // Bound to the fragment view's lifecycle, so the preview is released when this
                // view is destroyed.
                cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
            } catch(e: Exception) {
                // Binding failures, such as a missing camera for the selected lens, are only
                // logged, and no use case stays bound after the unbindAll above.
                Timber.e(e)
            }

        }, ContextCompat.getMainExecutor(requireActivity()))
    }

    fun switchCamera() {
        // This toggles between the two default selectors, then restarts the preview with the new
        // lens.
        lensFacing = if (lensFacing == CameraSelector.DEFAULT_FRONT_CAMERA)
            CameraSelector.DEFAULT_BACK_CAMERA
        else
            CameraSelector.DEFAULT_FRONT_CAMERA

        startCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        cameraExecutor.shutdown()
    }
}
