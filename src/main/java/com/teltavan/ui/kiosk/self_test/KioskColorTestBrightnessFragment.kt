/*
 * Runs the brightness step of a kiosk color test, showing the user's face behind tinted color
 * chips, either live from the camera or from a photo already held in the view model. The
 * permission launcher is registered in onCreate, before onCreateView checks the camera permission.
 * Once the permission is granted, a non-null mediaSelector selects the photo and anything else
 * starts a CameraX preview. onViewCreated then subscribes to brightColor, whose pair sets the
 * tints of the current, previous and next chips. The camera-change button flips lensFacing and
 * binds the preview again.
 */
package com.teltavan.ui.kiosk.self_test

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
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
import com.teltavan.databinding.FragmentKioskColorTestBrightnessBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber

class KioskColorTestBrightnessFragment : Fragment() {
    /**
     * Scoped to the nav_kiosk_color_test graph, so the same instance is shared by every
     * destination of that graph. The bright value written here stays available after navigating to
     * the chroma step.
     */
    private val colorTestViewModel: KioskColorTestViewModel by navGraphViewModels(R.id.nav_kiosk_color_test)
    private lateinit var colorTestBrightnessBinding: FragmentKioskColorTestBrightnessBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Starts on the front camera. It is read only when bindPreview builds the selector, so a
     * change takes effect only when the preview is bound again.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    // Request permissions
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    companion object {
        // Permissions
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be registered during creation, before the fragment is started, which is why it
        // lives in onCreate rather than onCreateView. The callback repeats the photo-or-preview
        // choice from onCreateView. If any requested permission comes back denied, only a snackbar
        // is shown and neither the photo nor the preview is set up.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
                if (grantResults.all { it.value }) {
                    // 권한이 허용된 경우
                    if (colorTestViewModel.mediaSelector != null) {
                        checkPhotoTest()
                    } else {
                        onStartCameraPreview()
                    }
                } else {
                    // 권한이 거부되거나 사용되지 않았던 경우
                    GlobalMethods.makeSnackBarMessage(R.string.message_no_permission_camera)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        colorTestBrightnessBinding =
            FragmentKioskColorTestBrightnessBinding.inflate(inflater, container, false)
        colorTestBrightnessBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            colorTestViewModel = this@KioskColorTestBrightnessFragment.colorTestViewModel

            // In photo mode no camera is ever bound, so the lens switch is hidden there.
            cameraColorTestBrightness.ibColorTestCameraChange.visibility =
                if (this@KioskColorTestBrightnessFragment.colorTestViewModel.mediaSelector != null) View.GONE
                else View.VISIBLE
        }

        // Request permission
        if (isGrantedPermission()) {
            // 이미 권한이 허용된 경우
            if (colorTestViewModel.mediaSelector != null) {
                // A non-null mediaSelector means the test runs on the stored photo instead of the
                // camera.
                checkPhotoTest()
            } else {
                onStartCameraPreview()
            }
        } else {
            // 권한 요청
            requestPermissionsLauncher?.launch(REQUEST_PERMISSIONS)
        }

        // Set current screen
        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_brightness_view")

        return colorTestBrightnessBinding.root
    }

    // Permission Method -------------------------------------------------------------------------->
    // 선언한 모든 권한 허용 받았는지 Check
    private fun isGrantedPermission(): Boolean {
        // Returns true only if every entry in REQUEST_PERMISSIONS is granted. With the single
        // CAMERA entry, this is just that permission's state.
        return REQUEST_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }
    // <------------------------------------------------------------------------------------------

    // Camera Preview Setup ----------------------------------------------------------------------->
    private fun onStartCameraPreview() {
        // Each call, including each lens switch, fetches the provider future again and adds a
        // listener. The listener runs on the main executor, so bindPreview can touch views and the
        // lifecycle safely.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder().build().apply {
            setSurfaceProvider(
                colorTestBrightnessBinding.cameraColorTestBrightness.previewColorTestCamera.surfaceProvider
            )
        }

        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        try {
            // Drops the use cases bound earlier, so that after a lens switch the new preview
            // replaces the old one instead of being added beside it.
            cameraProvider.unbindAll()
            // Tied to the view lifecycle, so the camera is released when the view is destroyed,
            // even if the fragment instance survives.
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)

        } catch (e: IllegalArgumentException) {
            // CameraX throws this when no camera matches the selector, for example a back lens
            // requested on a device with only a front camera.
            GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_available_camera))
            Timber.e(e)
        } catch (e: Exception) {
            // Any other binding failure gets the generic error snackbar. The preview then stays
            // blank.
            GlobalMethods.errorMessageSnackBar()
            Timber.e(e)
        }
    }
    // <------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel Data Observer
        subscribeObserver()

        // Color Test Toolbar 초기화
        initColorTestBrightnessToolbar()

        // Click Listener 초기화
        initColorTestBrightnessButton()

        // Color Test 사용법 안내
        showTipBottomSheet()
    }

    // Photo Test --------------------------------------------------------------------------------->
    private fun checkPhotoTest() {
        // Puts the stored bitmap into the mask image. If mBitmap is null, the ImageView is simply
        // cleared.
        colorTestBrightnessBinding
            .cameraColorTestBrightness
            .ivPhotoTestMask
            .setImageBitmap(colorTestViewModel.mediaSelector?.mBitmap)
    }
    // <------------------------------------------------------------------------------------------

    private fun showTipBottomSheet() {
        // The tip sheet goes on the child fragment manager, so it is tied to this fragment and is
        // dismissed along with it; a restored one is not shown twice.
        if (childFragmentManager.findFragmentByTag("COLOR_TEST_BRIGHTNESS") == null)
            KioskColorTestBottomSheet().show(childFragmentManager, "COLOR_TEST_BRIGHTNESS")
    }

    // Subscribe LiveData ------------------------------------------------------------------------->
    private fun subscribeObserver() {
        // The first element of each emitted pair is the brightness step and the second is passed
        // through unchanged. The step is copied into bright so the view model keeps the latest
        // choice.
        colorTestViewModel.brightColor.observe(viewLifecycleOwner) {
            colorTestViewModel.bright = it.first

            // The neighbour chips are derived from the first element. For the pair (3, s), the
            // current chip uses (3, s), the previous chip (2, s) and the next chip (4, s), all
            // from the BRIGHT chart.
            colorTestBrightnessBinding.cameraColorTestBrightness.apply {
                // Current color chip tint 변경
                ivColorTestCameraMask.backgroundTintList =
                    ColorStateList.valueOf(this@KioskColorTestBrightnessFragment.colorTestViewModel.getColorByChart(it, ColorChartType.BRIGHT))
                // Previous color chip tint 변경
                cvColorTestCameraPrevious.backgroundTintList =
                    ColorStateList.valueOf(this@KioskColorTestBrightnessFragment.colorTestViewModel.getColorByChart(it.first - 1 to it.second, ColorChartType.BRIGHT))
                // Next color chip tint 변경
                cvColorTestCameraNext.backgroundTintList =
                    ColorStateList.valueOf(this@KioskColorTestBrightnessFragment.colorTestViewModel.getColorByChart(it.first + 1 to it.second, ColorChartType.BRIGHT))
            }
        }
    }
    // <------------------------------------------------------------------------------------------

    // Set Color Test Toolbar --------------------------------------------------------------------->
    private fun initColorTestBrightnessToolbar() {
        colorTestBrightnessBinding.toolbarColorTestBrightness.let {
            val navController = findNavController()
            // With no drawer, the graph's start destination is treated as top level, so the
            // toolbar shows Up on every other destination. The fallback lambda returns false when
            // the NavController cannot navigate up.
            it.setupWithNavController(
                navController,
                AppBarConfiguration(navController.graph, null) { false }
            )
        }
    }
    // <------------------------------------------------------------------------------------------

    private fun initColorTestBrightnessButton() {
        setCameraChangeOnClickListener()
        setNextOnClickListener()
        setCloseOnClickListener()
    }

    private fun setCameraChangeOnClickListener() {
        colorTestBrightnessBinding.cameraColorTestBrightness.ibColorTestCameraChange.setOnClickListener {
            // Toggles between the two lenses, and any value other than back becomes back. The
            // preview is then restarted so the new selector is used.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK

            // rebind the use cases to put the new lensFacing into effect
            onStartCameraPreview()
        }
    }

    private fun setNextOnClickListener() {
        colorTestBrightnessBinding.btnColorTestBrightnessNext.setOnSingleClickListener {
            // Moves on to the chroma step. The graph-scoped view model carries the chosen
            // brightness with it.
            findNavController().navigate(KioskColorTestBrightnessFragmentDirections.actionKioskColorTestBrightnessToKioskColorTestChroma())
        }
    }

    private fun setCloseOnClickListener() {
        colorTestBrightnessBinding.ibColorTestBrightnessClose.setOnSingleClickListener {
            // Leaves the test through the generated actionNavColorTestPop action.
            findNavController().navigate(KioskColorTestBrightnessFragmentDirections.actionNavColorTestPop())
        }
    }
}
