package com.teltavan.ui.kiosk.self_test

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
import com.teltavan.databinding.FragmentKioskColorTestChromaBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber

class KioskColorTestChromaFragment : Fragment() {

    /**
     * Scoped to the nav_kiosk_color_test graph, so the same instance is shared with the other
     * fragments in that graph, including the tone step reached from here, and it lives until the
     * graph leaves the back stack.
     */
    private val colorTestViewModel: KioskColorTestViewModel by navGraphViewModels(R.id.nav_kiosk_color_test)

    private lateinit var colorTestChromaBinding: FragmentKioskColorTestChromaBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Created in onCreate and used in onCreateView when the camera permission is missing.
     */
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Starts on the front lens; the camera change button swaps it between front and back before
     * each rebind.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    companion object {
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered here because result callers must be registered before the
        // fragment reaches STARTED.
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // An empty result map is treated as granted, as is a map whose entries are all true.
            // On success the same branch as onCreateView runs: a selected photo is shown instead
            // of starting the camera.
            if (it.isEmpty() || it.values.all { isGranted -> isGranted }) {
                if (colorTestViewModel.mediaSelector != null) checkPhotoTest()
                else onStartCameraPreview()
            } else {
                GlobalMethods.makeSnackBarMessage(R.string.message_no_permission_camera)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        colorTestChromaBinding = FragmentKioskColorTestChromaBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            colorTestViewModel = this@KioskColorTestChromaFragment.colorTestViewModel

            // When a photo is being tested, there is no live camera, so the lens switch button is
            // hidden.
            cameraColorTestChroma.ibColorTestCameraChange.visibility =
                if (this@KioskColorTestChromaFragment.colorTestViewModel.mediaSelector != null) View.GONE
                else View.VISIBLE
        }

        // This path covers an already granted permission. Otherwise the request runs, and the
        // launcher callback finishes the same setup once the user answers.
        if (isGrantedPermission()) {
            if (colorTestViewModel.mediaSelector != null) checkPhotoTest()
            else onStartCameraPreview()
        } else requestPermissionsLauncher?.launch(REQUEST_PERMISSIONS)

        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_saturation_view")
        return colorTestChromaBinding.root
    }

    private fun isGrantedPermission(): Boolean {
        // Returns true only when every entry in REQUEST_PERMISSIONS is granted. Currently that is
        // just the camera.
        return REQUEST_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun onStartCameraPreview() {
        // getInstance returns a future. The listener runs on the main executor, so bindPreview
        // touches the views and the lifecycle on the main thread.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder()
            .build().apply {
                // Frames are rendered into the PreviewView inside the included camera layout.
                setSurfaceProvider(colorTestChromaBinding.cameraColorTestChroma.previewColorTestCamera.surfaceProvider)
            }

        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        try {
            // Clearing earlier bindings first lets a lens switch replace the old preview instead
            // of adding a second use case. Binding to viewLifecycleOwner stops the camera when the
            // view is destroyed.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
        } catch (e: IllegalArgumentException) {
            GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_available_camera))
            Timber.e(e)
        } catch (e: Exception) {
            GlobalMethods.errorMessageSnackBar()
            Timber.e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initColorTestChromaToolbar()
        initColorTestChromaButton()
        showTipBottomSheet()
    }

    private fun checkPhotoTest() {
        with(colorTestChromaBinding.cameraColorTestChroma) {
            // Shows the photo's bitmap in the mask view. If mediaSelector or its bitmap is null,
            // the image is cleared.
            ivPhotoTestMask.setImageBitmap(this@KioskColorTestChromaFragment.colorTestViewModel.mediaSelector?.mBitmap)
        }
    }

    private fun subscribeObserver() {
        colorTestViewModel.chromaColor.observe(viewLifecycleOwner) {
            // hue is a var because the next-swatch line below increments it in place.
            var (hue, tone) = it
            // Storing the chosen chroma step in the shared view model keeps it available after
            // this fragment navigates on.
            colorTestViewModel.chroma = hue
            with(colorTestChromaBinding.cameraColorTestChroma) {
                ivColorTestCameraMask.backgroundTintList =
                    ColorStateList.valueOf(this@KioskColorTestChromaFragment.colorTestViewModel.getColorByChart(it, ColorChartType.CHROMA))

                // Neighbouring chart steps on either side of the current one
                cvColorTestCameraPrevious.backgroundTintList =
                    ColorStateList.valueOf(this@KioskColorTestChromaFragment.colorTestViewModel.getColorByChart(Pair(hue - 1, tone), ColorChartType.CHROMA))
                // ++hue raises hue before it is read. For a current hue of 5, previous uses 4
                // (from hue - 1 above) and next uses 6. The tone is kept unchanged for all three
                // swatches.
                cvColorTestCameraNext.backgroundTintList =
                    ColorStateList.valueOf(this@KioskColorTestChromaFragment.colorTestViewModel.getColorByChart(Pair(++hue, tone), ColorChartType.CHROMA))
            }
        }
    }

    private fun initColorTestChromaToolbar() {
        with(colorTestChromaBinding.toolbarColorTestChroma) {
            // With AppBarConfiguration built from the whole graph, only the graph's start
            // destination is treated as top level, so the toolbar shows an up arrow on other
            // destinations.
            setupWithNavController(findNavController(), AppBarConfiguration(findNavController().graph))
        }
    }

    private fun initColorTestChromaButton() {
        setCameraChangeOnClickListener()
        setNextOnClickListener()
        setCloseOnClickListener()
    }

    private fun showTipBottomSheet() {
        // The child fragment manager restores a shown sheet when the view is recreated. The tag
        // check stops a second sheet from being stacked on top.
        if (childFragmentManager.findFragmentByTag("COLOR_TEST_CHROMA") == null)
            KioskColorTestBottomSheet().show(childFragmentManager, "COLOR_TEST_CHROMA")
    }

    private fun setCameraChangeOnClickListener() {
        colorTestChromaBinding.cameraColorTestChroma.ibColorTestCameraChange.setOnClickListener {
            // Any value other than LENS_FACING_BACK switches to back, so the toggle settles on the
            // two known lenses.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            // Fetches the provider again and rebinds, and bindPreview's unbindAll drops the old
            // lens.
            onStartCameraPreview()
        }
    }

    private fun setNextOnClickListener() {
        with(colorTestChromaBinding.btnColorTestChromaNext) {
            setOnSingleClickListener {
                // Moves on to the tone step. The view model, holding chroma, survives because it
                // is scoped to the graph.
                findNavController().navigate(
                    KioskColorTestChromaFragmentDirections.actionKioskColorTestChromaToKioskColorTestTone()
                )
            }
        }
    }

    private fun setCloseOnClickListener() {
        with(colorTestChromaBinding.ibColorTestChromaClose) {
            setOnSingleClickListener {
                // Leaves the color test flow through the graph's pop action. Once the graph is
                // popped, the graph-scoped view model is cleared.
                findNavController().navigate(
                    KioskColorTestChromaFragmentDirections.actionNavColorTestPop()
                )
            }
        }
    }
}
