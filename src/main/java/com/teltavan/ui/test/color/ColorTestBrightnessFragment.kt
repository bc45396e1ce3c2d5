/*
 * Runs the brightness step of a color self-test. It shows either a live camera preview or an image
 * from the view model's media selection, overlaid with color swatches for the current brightness
 * and its neighbors. Camera permission is checked when the view is built, or granted through the
 * launcher registered in onCreate. After that, the photo branch runs if mediaSelector is set;
 * otherwise CameraX is bound to the view lifecycle. Observing brightColor keeps the three swatch
 * tints in step. The buttons lead to the chroma step or take the pop action.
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
import com.teltavan.databinding.FragmentColorTestBrightnessBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber

class ColorTestBrightnessFragment : Fragment() {

    companion object {
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * The view model is scoped to the nav_color_test graph, so every destination in that graph
     * shares one instance. Its mediaSelector and chosen brightness stay alive while the user moves
     * between steps.
     */
    private val colorTestViewModel by navGraphViewModels<ColorTestViewModel>(R.id.nav_color_test)
    private lateinit var colorTestBrightnessBinding: FragmentColorTestBrightnessBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Starts on the front lens. The camera-change button toggles this field and rebinds, and
     * bindPreview reads the current value each time.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen in onCreate, before the fragment starts, because registering
        // later throws. The callback makes the same photo-or-camera choice as onCreateView, so a
        // fresh grant leads to the same screen as a permission that was already held. A denial
        // shows a snackbar and leaves nothing bound.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions.all { it.value }) {
                    if (colorTestViewModel.mediaSelector != null) checkPhotoTest()
                    else onStartCameraPreview()
                } else {
                    GlobalMethods.makeSnackBarMessage(R.string.message_no_permission_camera)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        colorTestBrightnessBinding = FragmentColorTestBrightnessBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            colorTestViewModel = this@ColorTestBrightnessFragment.colorTestViewModel
            // In photo mode there is no live camera, so the lens switch is hidden.
            cameraColorTestBrightness.ibColorTestCameraChange.visibility =
                if (this@ColorTestBrightnessFragment.colorTestViewModel.mediaSelector != null) View.GONE else View.VISIBLE
        }

        if (isGrantedPermission()) {
            if (colorTestViewModel.mediaSelector != null) checkPhotoTest()
            else onStartCameraPreview()
        } else {
            // onCreate always runs before onCreateView, so the launcher is already registered when
            // it is launched here.
            requestPermissionsLauncher?.launch(REQUEST_PERMISSIONS)
        }
        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_brightness_view")
        return colorTestBrightnessBinding.root
    }

    private fun isGrantedPermission(): Boolean {
        // The array holds only CAMERA, so this is true exactly when camera access is granted.
        return REQUEST_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun onStartCameraPreview() {
        // Each call fetches the provider future again and reassigns the field. The listener runs
        // on the main executor once the provider is ready, so bindPreview can safely touch views.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val previewBuilder = Preview.Builder()
        val preview = previewBuilder.build()
        preview.setSurfaceProvider(colorTestBrightnessBinding.cameraColorTestBrightness.previewColorTestCamera.surfaceProvider)

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        try {
            // unbindAll drops any earlier binding, such as the previous lens, before the new one
            // is made. Binding to viewLifecycleOwner stops the camera when the view is destroyed.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
        } catch (e: IllegalArgumentException) {
            GlobalMethods.makeSnackBarMessage(
                getString(
                    R.string.message_no_available_camera
                )
            )
            Timber.e(e)
        } catch (e: Exception) {
            GlobalMethods.errorMessageSnackBar()
            Timber.e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initColorTestBrightnessToolbar()
        initColorTestBrightnessButton()
        showTipBottomSheet()
    }

    /**
     * Only the mask image is set in this branch, from the selected bitmap; no camera is bound.
     */
    private fun checkPhotoTest() = colorTestBrightnessBinding.cameraColorTestBrightness.run {
        ivPhotoTestMask.setImageBitmap(this@ColorTestBrightnessFragment.colorTestViewModel.mediaSelector?.mBitmap)
    }

    /**
     * The tip sheet is shown every time the view is created, including after returning from the
     * back stack, unless one is already showing.
     */
    private fun showTipBottomSheet() {
        if (childFragmentManager.findFragmentByTag("COLOR_TEST_BRIGHTNESS") == null)
            ColorTestBottomSheet().show(childFragmentManager, "COLOR_TEST_BRIGHTNESS")
    }

    private fun subscribeObserver() {
        // Each emission is a (brightness, chroma) pair, and the brightness is stored with
        // setBright before anything is tinted. For example, (5, 3) tints the mask with chart entry
        // (5, 3), the previous swatch with (4, 3) and the next swatch with (6, 3). Chroma stays
        // fixed, and bright - 1 and bright + 1 go to getColorByChart unchanged.
        colorTestViewModel.brightColor.observe(viewLifecycleOwner) { color ->
            val bright = color.first
            val chroma = color.second
            colorTestViewModel.setBright(bright)

            colorTestBrightnessBinding.cameraColorTestBrightness.run {
                ivColorTestCameraMask.backgroundTintList =
                    ColorStateList.valueOf(
                        this@ColorTestBrightnessFragment.colorTestViewModel.getColorByChart(
                            color,
                            ColorChartType.BRIGHT
                        )
                    )

                cvColorTestCameraPrevious.backgroundTintList = ColorStateList.valueOf(
                    this@ColorTestBrightnessFragment.colorTestViewModel.getColorByChart(
                        Pair(
                            bright - 1,
                            chroma
                        ), ColorChartType.BRIGHT
                    )
                )

                cvColorTestCameraNext.backgroundTintList = ColorStateList.valueOf(
                    this@ColorTestBrightnessFragment.colorTestViewModel.getColorByChart(
                        Pair(
                            bright + 1,
                            chroma
                        ), ColorChartType.BRIGHT
                    )
                )
            }
        }
    }

    /**
     * The configuration is built from the whole graph, with no openable layout. The fallback
     * returns false, so an up press the controller cannot handle is reported as unhandled.
     */
    private fun initColorTestBrightnessToolbar() =
        colorTestBrightnessBinding.toolbarColorTestBrightness.setupWithNavController(
            findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        )

    private fun initColorTestBrightnessButton() {
        setCameraChangeOnClickListener()
        setNextOnClickListener()
        setCloseOnClickListener()
    }

    private fun setCameraChangeOnClickListener() =
        colorTestBrightnessBinding.cameraColorTestBrightness.ibColorTestCameraChange
            .setOnClickListener {
                // Back switches to front, and any other value switches to back. The preview is
                // then rebuilt so the new lens takes effect.
                lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK)
                    CameraSelector.LENS_FACING_FRONT
                else CameraSelector.LENS_FACING_BACK
                onStartCameraPreview()
            }

    private fun setNextOnClickListener() =
        colorTestBrightnessBinding.btnColorTestBrightnessNext.setOnSingleClickListener {
            // The chroma step reads the chosen brightness from the same graph-scoped view model,
            // so no argument is passed.
            findNavController().navigate(
                ColorTestBrightnessFragmentDirections.actionColorTestBrightnessToColorTestChroma()
            )
        }

    private fun setCloseOnClickListener() =
        colorTestBrightnessBinding.ibColorTestBrightnessClose.setOnSingleClickListener {
            // This leaves the test through the generated pop action rather than going back one
            // step.
            findNavController().navigate(ColorTestBrightnessFragmentDirections.actionNavColorTestPop())
        }
}
