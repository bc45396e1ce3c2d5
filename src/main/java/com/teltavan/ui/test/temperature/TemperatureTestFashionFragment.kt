/*
 * Runs a three-stage color choice over a live front-camera preview. At each stage three colors
 * from the shared view model fill a picker, and the picked color tints a mask image and the
 * background. Next records that color and moves on to the next stage. The camera permission is
 * checked when the view is created. The preview is bound right away when the permission is held,
 * or from the launcher callback registered in onCreate. Each setStage call reaches the stage
 * observer, which resets the picker's selection and tints for the new stage.
 */
package com.teltavan.ui.test.temperature

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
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
import com.teltavan.databinding.FragmentTemperatureTestFashionBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber

class TemperatureTestFashionFragment : Fragment() {

    /**
     * Scoped to the nav_temperature_test graph, so every destination inside that graph gets the
     * same instance while the graph stays on the back stack.
     */
    private val temperatureTestViewModel: TemperatureTestViewModel by navGraphViewModels(R.id.nav_temperature_test)

    internal lateinit var temperatureTestFashionBinding: FragmentTemperatureTestFashionBinding

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    private var requestPermissionsLauncher: ActivityResultLauncher<Array<(String)>>? = null

    /**
     * Current stage index, used for the fashionColors slot and the color set from
     * getFashionColorsBy; it is a plain field and is not written to saved state.
     */
    private var stage = 0

    /**
     * Assigned only by the currentColor observer, so Next must not run before that observer has
     * delivered a value.
     */
    private lateinit var currentColor: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // is started. Only when every requested permission is granted does the preview start;
        // otherwise a snackbar is shown.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.values.all { it }) {
                    onStartCameraPreview()
                } else {
                    GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_permission_camera))
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        temperatureTestFashionBinding =
            FragmentTemperatureTestFashionBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                temperatureTestViewModel = this@TemperatureTestFashionFragment.temperatureTestViewModel
            }
        // After the third Next the stage is 3 and the result screen opens; coming back recreates
        // the view on this same fragment, so 3 is reset to 0 to restart the test.
        if (stage > 2) stage = 0
        temperatureTestViewModel.setStage(stage)
        if (isGrantedPermission()) onStartCameraPreview() else requestPermissionsLauncher?.launch(
            REQUEST_PERMISSIONS)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "temperature_test_fashion_view")
        return temperatureTestFashionBinding.root
    }

    private fun isGrantedPermission(): Boolean = REQUEST_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(),
            it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * ProcessCameraProvider.getInstance returns a future; the listener runs on the main executor
     * once the provider is ready, so bindPreview can touch views safely there.
     */
    private fun onStartCameraPreview() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext()).apply {
            addListener({
                val cameraProvider = get()
                bindPreview(cameraProvider)
            }, ContextCompat.getMainExecutor(requireContext()))
        }
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder().build()

        preview.setSurfaceProvider(temperatureTestFashionBinding.previewTemperatureTestFashion.surfaceProvider)

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        try {
            // Unbinding first leaves only this preview bound when the view is recreated and the
            // preview is started again.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
        } catch (exception: IllegalArgumentException) {
            GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_available_camera))
            Timber.e(exception)
        } catch (exception: Exception) {
            GlobalMethods.errorMessageSnackBar()
            Timber.e(exception)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()

        showFashionBottomSheet()

        initTemperatureTestFashionToolbar()

        initTemperatureTestFashionButton()

        initTemperatureTestFashionPicker()
    }

    private fun subscribeObserver() {
        // Color.parseColor throws on strings it cannot parse, so every color the view model emits
        // must be in a parseable form such as "#RRGGBB".
        temperatureTestViewModel.currentColor.observe(viewLifecycleOwner) { colorCode ->
            currentColor = colorCode
            temperatureTestFashionBinding.ivTemperatureTestFashionMask.setColorFilter(Color.parseColor(
                colorCode))
            temperatureTestFashionBinding.layoutTemperatureTestFashion.setBackgroundColor(Color.parseColor(
                colorCode))
        }
        // Each new stage resets the picker to the colors of that stage
        temperatureTestViewModel.stage.observe(viewLifecycleOwner) {
            temperatureTestFashionBinding.picker3TemperatureTestFashion.rgColorPicker3.check(R.id.rb_color_picker3_first)
            // Also sets the current color to the stage's first color, which covers the case where
            // the first button was already checked and check caused no change event.
            setPickerBackgroundTint()
        }
    }

    private fun showFashionBottomSheet() {
        // The tag lookup stops a second sheet from being shown when the view is recreated while
        // the child fragment manager still holds the first one.
        if (childFragmentManager.findFragmentByTag("TEMPERATURE_TEST_FASHION") == null) {
            TemperatureTestBottomSheet().show(childFragmentManager, "TEMPERATURE_TEST_FASHION")
        }
    }

    private fun initTemperatureTestFashionToolbar() {
        val navController = findNavController()
        // No drawer is given, and the fallback returns false, so an up press the controller cannot
        // handle is reported as not handled.
        val appBarConfiguration = AppBarConfiguration(navController.graph, null) { false }
        temperatureTestFashionBinding.toolbarTemperatureTestFashion.setupWithNavController(
            navController, appBarConfiguration)
    }

    private fun initTemperatureTestFashionButton() {
        setNextOnClickListener()
        setCloseOnClickListener()
    }

    private fun setNextOnClickListener() {
        temperatureTestFashionBinding.btnTemperatureTestFashionNext.setOnSingleClickListener {
            temperatureTestViewModel.fashionColors[stage] =
                temperatureTestViewModel.colorCode[currentColor].toString()
            // Trace: a click at stage 0 moves to 1, at stage 1 moves to 2, and at stage 2 stage
            // becomes 3 and the result screen opens instead.
            stage++
            if (stage in 1..2) {
                temperatureTestViewModel.setStage(stage)
            } else {
                findNavController().navigate(TemperatureTestFashionFragmentDirections.actionTemperatureTestFashionToTemperatureTestResult())
            }
        }
    }

    private fun setCloseOnClickListener() {
        temperatureTestFashionBinding.ibTemperatureTestFashionClose.setOnSingleClickListener {
            // This pop action leaves the temperature test graph rather than stepping back one
            // stage.
            findNavController().navigate(TemperatureTestFashionFragmentDirections.actionNavTemperatureTestPop())
        }
    }

    private fun initTemperatureTestFashionPicker() {
        setPickerBackgroundTint()
        setPickerOnCheckedChangeListener()
    }

    private fun setPickerBackgroundTint() {
        // The returned list needs at least three parseable colors; index 0 becomes the current
        // color so that the default selection and the mask match.
        val colorLabel = temperatureTestViewModel.getFashionColorsBy(stage)
        temperatureTestViewModel.setCurrentColor(colorLabel[0])
        temperatureTestFashionBinding.picker3TemperatureTestFashion.apply {
            cvColorPricker3First.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(colorLabel[0]))
            cvColorPricker3Second.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(colorLabel[1]))
            cvColorPricker3Third.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(colorLabel[2]))
        }
    }

    private fun setPickerOnCheckedChangeListener() {
        temperatureTestFashionBinding.picker3TemperatureTestFashion.rgColorPicker3.setOnCheckedChangeListener { _, checkedId ->
            val colorLabel = temperatureTestViewModel.getFashionColorsBy(stage)
            // Each radio button maps to the color at the same position in the current stage's
            // list.
            val color = when (checkedId) {
                R.id.rb_color_picker3_first -> colorLabel[0]
                R.id.rb_color_picker3_second -> colorLabel[1]
                R.id.rb_color_pricker3_third -> colorLabel[2]
                else -> throw IllegalArgumentException("Illegal Argument - checkedId: $checkedId")
            }
            temperatureTestViewModel.setCurrentColor(color)
        }
    }

    companion object {
        /**
         * The permission check and the launcher both use this array, so adding a permission here
         * affects both.
         */
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
