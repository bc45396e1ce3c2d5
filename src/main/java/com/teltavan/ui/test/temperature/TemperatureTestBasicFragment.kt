/*
 * Shows the front camera preview behind a color mask so the user can compare three basic colors,
 * then stores the chosen one in a view model shared across the temperature-test navigation graph.
 * onCreateView starts the preview directly when the camera permission is held, or launches the
 * request registered in onCreate, whose callback starts it. The camera is bound once the provider
 * future completes on the main executor. Picker changes write the current color into the view
 * model, and the observer paints the mask and background with it. The next button maps that color
 * through colorCode before navigating on.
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
import com.teltavan.databinding.FragmentTemperatureTestBasicBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber

class TemperatureTestBasicFragment : Fragment() {

    companion object {
        /**
         * Every entry must be granted before the preview starts; both isGrantedPermission and the
         * launcher callback check all of them.
         */
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Registered in onCreate because registerForActivityResult has to be called before the
     * fragment is started.
     */
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Scoped to the nav_temperature_test graph, so this screen and the next one share the same
     * view model instance.
     */
    private val temperatureTestViewModel: TemperatureTestViewModel by navGraphViewModels(R.id.nav_temperature_test)
    private lateinit var temperatureTestBasicBinding: FragmentTemperatureTestBasicBinding

    /**
     * Only this lens is requested; a device without it ends in the IllegalArgumentException branch
     * of bindPreview.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Written only by the currentColor observer and read by the next button as the key into
     * colorCode.
     */
    private lateinit var currentColor: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.values.all { it }) onStartCameraPreview()
                else GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_permission_camera))
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        temperatureTestBasicBinding = FragmentTemperatureTestBasicBinding.inflate(inflater, container, false)
        temperatureTestBasicBinding.lifecycleOwner = viewLifecycleOwner

        // This runs after inflation above, so the preview path can already reach the binding's
        // preview view.
        if (isGrantedPermission()) onStartCameraPreview()
        else requestPermissionsLauncher?.launch(REQUEST_PERMISSIONS)

        FirebaseAnalyticsUtil.setCurrentScreen(this,
            "temperature_test_basic_view"
        )
        return temperatureTestBasicBinding.root
    }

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
        cameraProviderFuture.addListener({
            // get() returns without waiting here because the listener runs only after the future
            // has completed.
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        preview.setSurfaceProvider(temperatureTestBasicBinding.previewTemperatureTestBasic.surfaceProvider)

        try {
            // Clearing earlier use cases lets the preview be bound again without clashing with a
            // previous binding, such as when the view is recreated.
            cameraProvider.unbindAll()
            // Tied to viewLifecycleOwner, so the camera follows the view's lifecycle rather than
            // the fragment's.
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                preview
            )
        } catch (e: IllegalArgumentException) { // LENS_FACING 가 존재하지 않는 경우
            GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_available_camera))
            Timber.e(e)
        } catch (e: Exception) {
            GlobalMethods.errorMessageSnackBar()
            Timber.e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before initTemperatureTestBasicPicker pushes the first basic
        // color, so that color reaches the mask and background.
        subscribeObserver()
        showBasicBottomSheet()
        initTemperatureTestBasicToolbar()
        initTemperatureTestBasicButton()
        initTemperatureTestBasicPicker()
    }

    private fun subscribeObserver() {
        temperatureTestViewModel.currentColor.observe(viewLifecycleOwner) { color ->
            currentColor = color
            temperatureTestBasicBinding.ivTemperatureTestBasicMask.setColorFilter(
                Color.parseColor(
                    color
                )
            )
            temperatureTestBasicBinding.layoutTemperatureTestBasic.setBackgroundColor(
                Color.parseColor(
                    color
                )
            )
        }
    }

    private fun showBasicBottomSheet() {
        // The tag check stops a second bottom sheet from being stacked when the view is recreated
        // while the first is still held by childFragmentManager.
        if (childFragmentManager.findFragmentByTag("TEMPERATURE_TEST_BASIC") != null) return
        TemperatureTestBottomSheet().run {
            show(this@TemperatureTestBasicFragment.childFragmentManager, "TEMPERATURE_TEST_BASIC")
        }
    }

    private fun initTemperatureTestBasicToolbar() {
        val navController = findNavController()
        // With no openable layout and a fallback that returns false, an up press the controller
        // cannot handle is reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        temperatureTestBasicBinding.toolbarTemperatureTestBasic.setupWithNavController(
            navController,
            appBarConfiguration
        )
    }

    private fun initTemperatureTestBasicButton() {
        setNextOnClickListener()
        setCloseOnClickListener()
    }

    private fun setNextOnClickListener() {
        temperatureTestBasicBinding.btnTemperatureTestBasicNext.setOnSingleClickListener {
            val colorCode = temperatureTestViewModel.colorCode
            // Stores the colorCode entry for the current color as a string in the shared view
            // model before navigating to the fashion step.
            temperatureTestViewModel.basicColor = colorCode[currentColor].toString()
            findNavController().navigate(TemperatureTestBasicFragmentDirections.actionTemperatureTestBasicToTemperatureTestFashion())
        }
    }

    private fun setCloseOnClickListener() {
        temperatureTestBasicBinding.ibTemperatureTestBasicClose.setOnSingleClickListener {
            findNavController().navigate(TemperatureTestBeautyFragmentDirections.actionNavTemperatureTestPop())
        }
    }

    private fun initTemperatureTestBasicPicker() {
        setPickerBackgroundTint()
        setPickerOnCheckedChangeListener()
    }

    private fun setPickerBackgroundTint() {
        val basicColors = temperatureTestViewModel.getBasicColors()
        // Seeds the view model with the first color to match the radio button checked in
        // setPickerOnCheckedChangeListener. getBasicColors must return at least three strings that
        // Color.parseColor accepts, or the indexing or parsing below throws.
        temperatureTestViewModel.setCurrentColor(basicColors[0])

        temperatureTestBasicBinding.picker3TemperatureTestBasic.run {
            cvColorPricker3First.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(basicColors[0]))
            cvColorPricker3Second.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(basicColors[1]))
            cvColorPricker3Third.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(basicColors[2]))
        }
    }

    private fun setPickerOnCheckedChangeListener() {
        val pickerRadioGroup = temperatureTestBasicBinding.picker3TemperatureTestBasic.rgColorPicker3
        val basicColors = temperatureTestViewModel.getBasicColors()

        // Checking before the listener is attached means the default choice does not call
        // setCurrentColor a second time.
        pickerRadioGroup.check(R.id.rb_color_picker3_first)

        pickerRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedColor = when (checkedId) {
                R.id.rb_color_picker3_first -> basicColors[0]
                R.id.rb_color_picker3_second -> basicColors[1]
                R.id.rb_color_pricker3_third -> basicColors[2]
                else -> throw IllegalArgumentException("Illegal Argument - checkedId: $checkedId")
            }
            temperatureTestViewModel.setCurrentColor(selectedColor)
        }
    }
}
