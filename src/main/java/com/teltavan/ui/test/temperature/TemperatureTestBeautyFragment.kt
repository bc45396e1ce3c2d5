/*
 * Runs a staged colour-choosing test over a front-camera preview, then stores a result colour in
 * the shared view model and navigates to the next screen. A permission launcher registered in
 * onCreate, or an immediate permission check in onCreateView, leads to a CameraX preview bound to
 * the view lifecycle. Radio-group listeners send picked colours to the view model, and its
 * currentColor observer tints the mask and background and caches the value here. The Next button
 * advances a local stage counter, records each stage's colour and, after the third stage, looks up
 * the final colour in the view model's colorCode map.
 */
package com.teltavan.ui.test.temperature

import android.Manifest
import android.content.pm.PackageManager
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentTemperatureTestBeautyBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber

/**
 * Stage, currentColor and selectedColors live on the fragment instance, while the view model is
 * scoped to the nav_temperature_test graph and so outlives this fragment's view.
 */
class TemperatureTestBeautyFragment : Fragment() {

    /**
     * Data binding.
     */
    lateinit var temperatureTestBeautyBinding: FragmentTemperatureTestBeautyBinding

    /**
     * View model.
     * An instance of [TemperatureTestViewModel].
     */
    private val temperatureTestViewModel: TemperatureTestViewModel by navGraphViewModels(R.id.nav_temperature_test)

    /**
     * Future of the camera provider.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * The len facing of camera.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    /**
     * Stage.
     */
    private var stage = 0

    /**
     * Current color.
     */
    private lateinit var currentColor: String

    /**
     * This is  an array of color.
     */
    val selectedColors = Array(3) { "" }

    /**
     * The launcher must be registered here, before the fragment is started; launching it later
     * from onCreateView is then allowed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The preview starts only if every requested permission came back granted; for example
            // {CAMERA=false} gives false and shows the no-permission snackbar.
            val isGranted = it.values.all { it }
            if (isGranted) {
                onStartCameraPreview()
            } else {
                GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_permission_camera))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        temperatureTestBeautyBinding = FragmentTemperatureTestBeautyBinding.inflate(inflater, container, false)
        temperatureTestBeautyBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            temperatureTestViewModel = this@TemperatureTestBeautyFragment.temperatureTestViewModel
        }

        // Pushes the fragment's counter into the view model; because onDestroyView resets stage, a
        // recreated view always reports stage 0 here.
        temperatureTestViewModel.setStage(stage)

        // With permission already held the preview starts at once; otherwise it starts from the
        // launcher callback registered in onCreate.
        if (isGrantedPermission()) {
            onStartCameraPreview()
        } else {
            requestPermissionsLauncher?.launch(REQUEST_PERMISSIONS)
        }
        FirebaseAnalyticsUtil.setCurrentScreen(this, "temperature_test_color_view")
        return temperatureTestBeautyBinding.root
    }

    private fun isGrantedPermission(): Boolean {
        // REQUEST_PERMISSIONS holds only CAMERA, so this is true exactly when the camera
        // permission is granted.
        return REQUEST_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun onStartCameraPreview() {
        // The provider arrives asynchronously; the listener runs on the main executor, so binding
        // happens on the main thread.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        // CameraX를 사용하면, 사용 사례(예: Preview 사용 사례) 를 바인딩하여 카메라 흐름을 설정한다.
        // 사용 사례는 라이프사이클 소유자를 빌드 시점자로 가져와서 각자의 라이프 사이클을 인식한다.
        // 여기서 lifecycleOwner는 카메라미리보기 기능을 시작 시점에는 Fragment의 onCreateView와 같고, 종료 시점에는 onDestroyView와 같다.
        val preview = Preview.Builder().build()

        // 카메라 아웃풋 미리보기를 할 수 있도록 `PreviewView`에서 surfaceProvider를 가지고 오는 작업이다.
        preview.setSurfaceProvider(temperatureTestBeautyBinding.previewTemperatureTestBeauty.surfaceProvider)

        // 카메라 옵션 선택 : 프론트 or 백
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // unbindAll clears any earlier bound use cases before binding, so repeated calls do not
        // stack previews on the same lifecycle.
        try {
            // 카메라 프로바이더 새로 고침
            cameraProvider.unbindAll()

            // 바인딩 후 사용 사례와 카메라 인스턴스를 반환한다.
            // 이때 반환되는 카메라 인스턴스에서 줌 컨트롤, 초점에 대한 컨트롤을 사용할 수 있다.
            // viewLifecycleOwner -> 일반적으로 프래그먼트가 사용할 수 있는 수명 주기 객체(예: this, viewLifecycleOwner 등)
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
        } catch (e: IllegalArgumentException) { // 카메라 장치를 찾지 못했을 때
            // Reached when no camera matches the required front lens facing.
            GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_available_camera))
            Timber.e(e)
        } catch (e: Exception) {
            // Any other binding failure falls back to a generic error snackbar.
            GlobalMethods.errorMessageSnackBar()
            Timber.e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the pickers are wired, so colour changes from the
        // listeners already reach the mask and background.
        subscribeObserver()
        showBeautyBottomSheet()
        initTemperatureTestBeautyToolbar()
        initTemperatureTestBeautyButton()
        initTemperatureTestBeautyPicker()
    }

    private fun subscribeObserver() {
        temperatureTestViewModel.currentColor.observe(viewLifecycleOwner) {
            currentColor = it
            // The colour string must be in a format Color.parseColor accepts, such as "#RRGGBB",
            // or this observer throws IllegalArgumentException.
            temperatureTestBeautyBinding.ivTemperatureTestBeautyMask.setColorFilter(Color.parseColor(it))
            temperatureTestBeautyBinding.layoutTemperatureTestBeauty.setBackgroundColor(Color.parseColor(it))
        }
        temperatureTestViewModel.stage.observe(
            viewLifecycleOwner,
            Observer(TemperatureTestBeautyFragmentSubscribeObserverClosure1x2(temperatureTestViewModel, this))
        )
    }

    private fun showBeautyBottomSheet() {
        // After a configuration change the child fragment manager restores the sheet under this
        // tag, so this check stops a second copy being shown.
        if (childFragmentManager.findFragmentByTag("TEMPERATURE_TEST_BEAUTY") != null) return
        val temperatureTestBottomSheet = TemperatureTestBottomSheet()
        // A new bottom sheet is shown when the view is created and the child fragment manager
        // does not already hold one under this tag.
        temperatureTestBottomSheet.show(childFragmentManager, "TEMPERATURE_TEST_BEAUTY")
    }

    private fun initTemperatureTestBeautyToolbar() {
        // No openable layout is set, so the toolbar shows only an up arrow and never a drawer
        // icon.
        val navController = findNavController()
        temperatureTestBeautyBinding.toolbarTemperatureTestBeauty
            .setupWithNavController(navController, AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    // Returning false means nothing else handles up navigation once the graph
                    // cannot go further up.
                    false
                }
                .build())
    }

    private fun initTemperatureTestBeautyButton() {
        setNextOnClickListener()
        setCloseOnClickListener()
    }

    private fun setNextOnClickListener() {
        temperatureTestBeautyBinding.btnTemperatureTestBeautyNext.setOnSingleClickListener {
            // currentColor must already have been set by the observer, since reading an
            // uninitialised lateinit throws. Trace: clicks 1 to 3 move stage 0→1→2→3 and fill
            // selectedColors[0..2]; the fourth click makes stage 4 and takes the else branch.
            stage += 1
            if (stage in 1..3) {
                selectedColors[stage - 1] = currentColor
                temperatureTestViewModel.setStage(stage)
            } else {
                val colorCode = temperatureTestViewModel.colorCode
                val beautyColorCode = colorCode[currentColor]
                // The colour chosen at the last stage is used as the key into the view model's
                // colorCode map.
                temperatureTestViewModel.beautyColor = beautyColorCode.toString()
                val temperatureTestBeautyFragmentDirections = TemperatureTestBeautyFragmentDirections.actionTemperatureTestBeautyToTemperatureTestBasic()
                findNavController().navigate(temperatureTestBeautyFragmentDirections)
            }
        }
    }

    private fun setCloseOnClickListener() {
        temperatureTestBeautyBinding.ibTemperatureTestBeautyClose.setOnSingleClickListener {
            // Leaves the test graph entirely instead of going back one stage.
            val temperatureTestBeautyFragmentDirections = TemperatureTestBeautyFragmentDirections.actionNavTemperatureTestPop()
            findNavController().navigate(temperatureTestBeautyFragmentDirections)
        }
    }

    private fun initTemperatureTestBeautyPicker() {
        setPicker2RadioButtonOnCheckedChangeListener()
        setPicker3RadioButtonOnCheckedChangeListener()
    }

    private fun setPicker2RadioButtonOnCheckedChangeListener() {
        temperatureTestBeautyBinding.picker2TemperatureTestBeauty.rgColorPicker2.setOnCheckedChangeListener { _, checkedId: Int ->
            val beautyColors = temperatureTestViewModel.getBeautyColorsBy(stage)
            when (checkedId) {
                R.id.rb_color_picker2_first -> {
                    temperatureTestViewModel.setCurrentColor(beautyColors[0])
                }
                R.id.rb_color_picker2_second -> {
                    temperatureTestViewModel.setCurrentColor(beautyColors[1])
                }
            }
        }
    }

    private fun setPicker3RadioButtonOnCheckedChangeListener() {
        temperatureTestBeautyBinding.picker3TemperatureTestBeauty.rgColorPicker3.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.rb_color_picker3_first -> {
                    temperatureTestViewModel.setCurrentColor(selectedColors[0])
                }
                R.id.rb_color_picker3_second -> {
                    temperatureTestViewModel.setCurrentColor(selectedColors[1])
                }
                R.id.rb_color_pricker3_third -> {
                    temperatureTestViewModel.setCurrentColor(selectedColors[2])
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the counter is reset; selectedColors and the view-model state keep their values
        // until the fragment or graph is destroyed.
        stage = 0
    }

    companion object {
        /**
         * Request permissions.
         */
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Request permission launcher.
     */
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
}
