/*
 * Shows either a live CameraX preview or a chosen photo behind a mask tinted with the current
 * chroma color, with the neighbouring chroma steps shown as previous and next swatches. onCreate
 * registers the permission launcher, and onCreateView then checks the camera permission. It picks
 * photo mode when the view model's mediaSelector is non-null, otherwise it starts the camera
 * preview. onViewCreated then wires the LiveData observer, the toolbar, the buttons and the tip
 * sheet. The view model is scoped to the nav_color_test graph, so every destination in that graph
 * shares the chroma value and the selected media.
 */
package com.teltavan.ui.test.color

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.self_test.ColorChartType
import com.teltavan.databinding.FragmentColorTestChromaBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber

class ColorTestChromaFragment : Fragment() {

    /**
     * Lives as long as the nav_color_test back stack entry, not this fragment, so its values
     * survive moving between screens of that graph.
     */
    private val colorTestViewModel by navGraphViewModels<ColorTestViewModel>(R.id.nav_color_test)
    private lateinit var colorTestChromaBinding: FragmentColorTestChromaBinding

    /**
     * Registered in onCreate because a result launcher must be registered before the fragment
     * starts; it stays null until then.
     */
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Starts on the front lens; the camera-change button flips it and rebuilds the preview.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Reassigned on every onStartCameraPreview call.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty result map is handled the same as all permissions granted, so the screen
        // continues in photo or camera mode.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.isEmpty() || result.all { it.value }) {
                    if (colorTestViewModel.mediaSelector != null) {
                        checkPhotoTest()
                    } else {
                        onStartCameraPreview()
                    }
                } else {
                    // Reached when any requested permission is denied; neither the photo nor the
                    // preview is loaded.
                    GlobalMethods.makeSnackBarMessage(R.string.message_no_permission_camera)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later member reads this lateinit binding, so it must be assigned here before
        // onViewCreated and any permission callback runs.
        colorTestChromaBinding = FragmentColorTestChromaBinding.inflate(inflater, container, false)
        colorTestChromaBinding.apply {
            // Lets LiveData expressions in the layout follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            colorTestViewModel = this@ColorTestChromaFragment.colorTestViewModel
        }

        // Photo mode has no live camera, so the lens switch is hidden.
        colorTestChromaBinding.cameraColorTestChroma.ibColorTestCameraChange.visibility =
            if (colorTestViewModel.mediaSelector != null) View.GONE else View.VISIBLE

        // Runs on every view creation; when permission is missing, the launcher callback later
        // takes the same photo-or-camera branch.
        if (isGrantedPermission()) {
            if (colorTestViewModel.mediaSelector != null) {
                checkPhotoTest()
            } else {
                onStartCameraPreview()
            }
        } else {
            requestPermissionsLauncher?.launch(REQUEST_PERMISSIONS)
        }

        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_saturation_view")

        return colorTestChromaBinding.root
    }

    /**
     * True only when every entry of REQUEST_PERMISSIONS is granted.
     */
    private fun isGrantedPermission(): Boolean {
        return REQUEST_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun onStartCameraPreview() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so bindPreview can touch views safely once the
        // provider is ready.
        cameraProviderFuture.addListener({
            bindPreview(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(colorTestChromaBinding.cameraColorTestChroma.previewColorTestCamera.surfaceProvider)

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        try {
            // Unbinding first means a lens switch replaces the old binding; binding to
            // viewLifecycleOwner stops the camera when the view is destroyed.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)

        } catch (e: IllegalArgumentException) {
            // CameraX throws IllegalArgumentException when no camera matches the selector, for
            // example when the device has no lens facing that way.
            GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_available_camera))
            Timber.e(e)
        } catch (e: Exception) {
            // Any other binding failure gets a generic error snackbar and is logged.
            GlobalMethods.errorMessageSnackBar()
            Timber.e(e)
        }
    }

    /**
     * Runs after onCreateView, so the binding and viewLifecycleOwner already exist for the
     * observer and the listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initColorTestChromaToolbar()
        initColorTestChromaButton()
        showTipBottomSheet()
    }

    private fun checkPhotoTest() {
        colorTestChromaBinding.cameraColorTestChroma.apply {
            // If mediaSelector is null, a null bitmap is set and the mask image is cleared.
            ivPhotoTestMask.setImageBitmap(this@ColorTestChromaFragment.colorTestViewModel.mediaSelector?.mBitmap)
        }
    }

    private fun subscribeObserver() {
        colorTestViewModel.apply {
            // Each emission is a pair of chroma position and color; the main mask uses the pair
            // unchanged, and the swatches shift only the position.
            chromaColor.observe(viewLifecycleOwner) { chroma ->
                val currentChromaPosition = chroma.first
                val currentChromaColor = chroma.second

                // Passes the observed position back to the view model.
                setChroma(currentChromaPosition)
                colorTestChromaBinding.cameraColorTestChroma.apply {
                    ivColorTestCameraMask.backgroundTintList =
                        ColorStateList.valueOf(
                            getColorByChart(
                                chroma,
                                ColorChartType.CHROMA
                            )
                        )

                    // For example, at position 3 this swatch is tinted from the pair (2, color)
                    // and the next swatch from (4, color).
                    cvColorTestCameraPrevious.backgroundTintList =
                        ColorStateList.valueOf(
                            getColorByChart(
                                Pair(currentChromaPosition - 1, currentChromaColor),
                                ColorChartType.CHROMA
                            )
                        )

                    cvColorTestCameraNext.backgroundTintList =
                        ColorStateList.valueOf(
                            getColorByChart(
                                Pair(currentChromaPosition + 1, currentChromaColor),
                                ColorChartType.CHROMA
                            )
                        )
                }
            }
        }
    }

    private fun initColorTestChromaToolbar() {
        // Building the configuration from the whole graph makes the graph's start destination the
        // top-level one.
        colorTestChromaBinding.toolbarColorTestChroma.setupWithNavController(
            findNavController(), AppBarConfiguration(
                findNavController().graph
            )
        )
    }

    private fun initColorTestChromaButton() {
        setCameraChangeOnClickListener()
        setNextOnClickListener()
        setCloseOnClickListener()
    }

    private fun showTipBottomSheet() {
        // The tag lets the child fragment manager find this sheet; it is shown on every view
        // creation, including after returning to this screen, unless one is already showing.
        if (childFragmentManager.findFragmentByTag("COLOR_TEST_CHROMA") == null)
            ColorTestBottomSheet().show(childFragmentManager, "COLOR_TEST_CHROMA")
    }

    private fun setCameraChangeOnClickListener() {
        colorTestChromaBinding.cameraColorTestChroma.ibColorTestCameraChange.setOnClickListener {
            // Toggles between front and back; no other lens value is ever set here.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT)
                CameraSelector.LENS_FACING_BACK
            else
                CameraSelector.LENS_FACING_FRONT

            onStartCameraPreview()
        }
    }

    private fun setNextOnClickListener() {
        colorTestChromaBinding.btnColorTestChromaNext.setOnSingleClickListener {
            // Moves on to the tone step, where the shared view model keeps the chosen chroma.
            findNavController().navigate(ColorTestChromaFragmentDirections.actionColorTestChromaToColorTestTone())
        }
    }

    private fun setCloseOnClickListener() {
        colorTestChromaBinding.ibColorTestChromaClose.setOnSingleClickListener {
            // Uses the actionNavColorTestPop direction to leave this screen.
            findNavController().navigate(ColorTestChromaFragmentDirections.actionNavColorTestPop())
        }
    }

    companion object {
        /** Permission checking */
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
