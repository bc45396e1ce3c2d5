/*
 * Shows a live camera preview beside seasonal colour chips, letting the user switch between four
 * season tabs, select one of fifteen chips and flip between the front and back lenses. The four
 * colour arrays are read from resources in onCreate, before any view exists, so onCreateView can
 * seed the data binding with the spring set. Camera permission is checked each time the view is
 * created. If it is granted, the preview starts at once; otherwise the launcher registered in
 * onCreate asks for it and starts the preview from its callback. After that, the listeners only
 * change binding variables (season, colors, checkIndex) and the lens field, and a lens change
 * rebinds the camera.
 */
package com.teltavan.ui.home.palette

import android.Manifest
import android.content.pm.PackageManager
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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentColorPaletteBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber

class ColorPaletteFragment : Fragment() {
    private lateinit var binding: FragmentColorPaletteBinding
    private val applicationPreferencesViewModel : ApplicationPreferencesViewModel by activityViewModels()
    private lateinit var cameraProviderFuture : ListenableFuture<ProcessCameraProvider>
    /**
     * Read only when bindPreview builds its selector, so a change takes effect only after
     * onStartCameraPreview runs again.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    private lateinit var springColors: Array<String>
    private lateinit var summerColors: Array<String>
    private lateinit var autumnColors: Array<String>
    private lateinit var winterColors: Array<String>

    private lateinit var requestPermissionsLauncher : ActivityResultLauncher<Array<String>>
    /**
     * Recomputed on every access and needs an attached context, because requireContext throws
     * otherwise. It is true only when every entry in permissions is granted, which for the single
     * CAMERA entry is one check.
     */
    private val isGrantedPermissions get() = permissions.all {
        ContextCompat.checkSelfPermission(
            requireContext(), it
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private val permissions = arrayOf(Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        springColors = resources.getStringArray(R.array.spring_colors)
        summerColors = resources.getStringArray(R.array.summer_colors)
        autumnColors = resources.getStringArray(R.array.autumn_colors)
        winterColors = resources.getStringArray(R.array.winter_colors)

        // The launcher is registered in onCreate because activity-result registration must happen
        // before the fragment is started. If any requested permission comes back denied, the user
        // gets a snackbar instead of a preview.
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            val hasAllPermissions = permissionsMap.values.all { it }

            if (hasAllPermissions) {
                onStartCameraPreview()
            } else {
                GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_permission_camera))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Starts on the spring set with the first chip checked, matching tab position 0 in
        // initTabLayout.
        binding = FragmentColorPaletteBinding.inflate(inflater, container, false).apply {
            colors = springColors
            season = "spring"
            checkIndex = 0
        }
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        // This runs on every view creation, so returning from the back stack either restarts the
        // preview or asks for permission again.
        val hasAllPermissions = isGrantedPermissions

        if (hasAllPermissions) {
            onStartCameraPreview()
        } else {
            requestPermissionsLauncher.launch(permissions)
        }

        return binding.root
    }

    private fun onStartCameraPreview() {
        // getInstance hands back a future. The listener runs on the main executor once the future
        // completes, so get() there returns without blocking. Each call replaces the stored
        // future, and a lens switch adds a fresh listener.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            bindPreview(cameraProviderFuture.get())
        },ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder()
            .build()

        preview.setSurfaceProvider(binding.previewColorPalette.surfaceProvider)

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        try {
            // unbindAll comes first so that a lens switch replaces the old preview instead of
            // trying to bind a second one. Binding to viewLifecycleOwner stops the camera when the
            // view is destroyed, even though the fragment itself lives on.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                preview
            )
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

        initToolbar()
        initTabLayout()
        initButton()
        initAds()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // With Builder(graph), only the graph's start destination counts as top level, so this
        // screen shows an Up arrow. The fallback returns false, so nothing else happens when
        // navigateUp cannot pop.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbarColorPalette.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initTabLayout() {
        binding.tabColorPaletteSeason.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions 0 to 3 map to spring, summer, autumn and winter in that order. Any
                // other position leaves season and colors unchanged but still resets the chip.
                when(tab?.position) {
                    0 -> {
                        binding.season = "spring"
                        binding.colors = springColors
                    }
                    1 -> {
                        binding.season = "summer"
                        binding.colors = summerColors
                    }
                    2 -> {
                        binding.season = "autumn"
                        binding.colors = autumnColors
                    }
                    3 -> {
                        binding.season = "winter"
                        binding.colors = winterColors
                    }
                }
                // The chosen chip is reset on every tab change. For example, chip 12 picked under
                // summer becomes chip 1 after switching to autumn.
                binding.checkIndex = 0
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initButton() {
        setCameraChangeOnClickListener()
        setColorChipOnClickListener()
    }

    private fun setCameraChangeOnClickListener() {
        binding.ibColorPaletteCameraChange.setOnClickListener {
            // Front switches to back, and any other value, back included, switches to front; the
            // preview is then rebound with the new selector.
            lensFacing = when(lensFacing) {
                CameraSelector.LENS_FACING_FRONT -> CameraSelector.LENS_FACING_BACK
                else -> CameraSelector.LENS_FACING_FRONT
            }
            onStartCameraPreview()
        }
    }

    private fun setColorChipOnClickListener() {
        // Chip N sets the zero-based checkIndex N − 1, so the fifteen chips cover indices 0 to 14.
        binding.ibColorPaletteChip1.setOnClickListener { binding.checkIndex = 0 }
        binding.ibColorPaletteChip2.setOnClickListener { binding.checkIndex = 1 }
        binding.ibColorPaletteChip3.setOnClickListener { binding.checkIndex = 2 }
        binding.ibColorPaletteChip4.setOnClickListener { binding.checkIndex = 3 }
        binding.ibColorPaletteChip5.setOnClickListener { binding.checkIndex = 4 }
        binding.ibColorPaletteChip6.setOnClickListener { binding.checkIndex = 5 }
        binding.ibColorPaletteChip7.setOnClickListener { binding.checkIndex = 6 }
        binding.ibColorPaletteChip8.setOnClickListener { binding.checkIndex = 7 }
        binding.ibColorPaletteChip9.setOnClickListener { binding.checkIndex = 8 }
        binding.ibColorPaletteChip10.setOnClickListener { binding.checkIndex = 9 }
        binding.ibColorPaletteChip11.setOnClickListener { binding.checkIndex = 10 }
        binding.ibColorPaletteChip12.setOnClickListener { binding.checkIndex = 11 }
        binding.ibColorPaletteChip13.setOnClickListener { binding.checkIndex = 12 }
        binding.ibColorPaletteChip14.setOnClickListener { binding.checkIndex = 13 }
        binding.ibColorPaletteChip15.setOnClickListener { binding.checkIndex = 14 }
    }

    private fun initAds() {
        // Loads a banner into layoutAdContainer. Each click and each impression logs two events: a
        // generic one and one specific to this screen.
        AdUtils.loadAdManagerBanner(
            binding.layoutAdContainer,
            "AD_UNIT_ID_PLACEHOLDER",
            testDeviceId = "TEST_DEVICE_ID_PLACEHOLDER",
            onAdClicked = {
                FirebaseAnalyticsUtil.logEvent("ad_tapped")
                FirebaseAnalyticsUtil.logEvent("ad_tapped_color_palette")
            },
            onAdImpression = {
            FirebaseAnalyticsUtil.logEvent("ad_exposed")
            FirebaseAnalyticsUtil.logEvent("ad_exposed_color_palette")
        })
    }
}
