/*
 * A kiosk step where the user picks a brightness level from 1 to 5 and one of four tint colours,
 * shown as a tinted mask over a live front-camera preview. Moving the slider checks the matching
 * brightness button. That check repaints the four colour buttons from colorMap and reapplies the
 * mask using the colour chosen in the footer. The camera is bound asynchronously from
 * onCreateView. Next stores the slider value in the view model shared across the nav_btheb graph
 * before moving on.
 */
package com.teltavan.ui.kiosk.btheb

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.teltavan.R
import com.teltavan.databinding.FragmentBthebBrightnessBinding
import com.teltavan.ui.kiosk.btheb.sheets.BthebBrightnessModalDialog
import com.google.android.material.slider.Slider
import com.google.common.util.concurrent.ListenableFuture

import kotlin.math.roundToInt

import timber.log.Timber

private const val LOG_TAG = "BtheB_Brightness"

class BthebBrightnessFragment: Fragment() {
    private lateinit var binding: FragmentBthebBrightnessBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Index i here pairs with entry i of each colorMap list, so each list needs at least four
     * entries.
     */
    private lateinit var colorButton: List<RadioButton>

    /**
     * Scoped to the nav_btheb graph, so the brightness written on Next stays visible to later
     * fragments in that graph.
     */
    private val viewModel by navGraphViewModels<BthebViewModel>(R.id.nav_btheb)
    private val args by navArgs<BthebBrightnessFragmentArgs>()

    /**
     * Each row lists the four tints for one level and gets darker as the level rises; column i
     * paints colorButton[i].
     */
    private val colorMap: Map<Int, List<String>> = mapOf(
        LEVEL1 to listOf("#FFFFFF", "#FFB1B1", "#9EFAC1", "#AFAFF6"),
        LEVEL2 to listOf("#BDBBBB", "#F7AAAA", "#5FC685", "#9494FF"),
        LEVEL3 to listOf("#808080", "#B26262", "#45AA6A", "#6969C8"),
        LEVEL4 to listOf("#414141", "#5C1717", "#1E6939", "#1D1D63"),
        LEVEL5 to listOf("#000000", "#260001", "#153922", "#000126")
    )

    companion object {
        private const val LEVEL1 = 1
        private const val LEVEL2 = 2
        private const val LEVEL3 = 3
        private const val LEVEL4 = 4
        private const val LEVEL5 = 5
    }

    private var helpDialog: BthebBrightnessModalDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBthebBrightnessBinding.inflate(inflater, container, false)
        binding.layoutStage.setStage(args.stage)

        colorButton = listOf(
            binding.rbColor1,
            binding.rbColor2,
            binding.rbColor3,
            binding.rbColor4
        )

        // With no context, neither the help dialog nor the camera is set up, and later help clicks
        // do nothing.
        context?.let { ctx ->
            helpDialog = BthebBrightnessModalDialog(ctx)
            requestCamera(ctx)
        }

        return binding.root
    }

    private fun requestCamera(context: Context) {
        Timber.tag(LOG_TAG).i("requestCamera()")
        cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor once the future completes, so get() returns
        // without waiting and bindPreview touches views on the UI thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        Timber.tag(LOG_TAG).i("bindPreview()")

        val previewView = binding.previewCamera

        val preview = Preview.Builder()
            .setTargetResolution(Size(1920, 1080))
            .build()

        preview.setSurfaceProvider(previewView.surfaceProvider)

        try {
            // Binding to viewLifecycleOwner stops the preview along with the view. A failure is
            // only logged, leaving the preview blank.
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                CameraSelector.DEFAULT_FRONT_CAMERA,
                preview
            )
        } catch (e: IllegalStateException) {
            Timber.tag(LOG_TAG).e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The help dialog opens every time the view is created, as well as on the help button.
        helpDialog?.show()
        initRadioGroup()
        initSlider()
        initButton()
    }

    private fun initRadioGroup() {
        with (binding) {
            layoutSlider.setOnCheckedStateChangeListener { group, _ ->
                Timber.tag(LOG_TAG).i("onCheckedStateChange - Slider")

                // If no brightness button is checked, the result is null and the tints and mask
                // stay unchanged.
                val intensity = when (group.checkedId) {
                    rbBrightness1.id -> LEVEL1
                    rbBrightness2.id -> LEVEL2
                    rbBrightness3.id -> LEVEL3
                    rbBrightness4.id -> LEVEL4
                    rbBrightness5.id -> LEVEL5
                    else -> null
                }

                intensity?.let { level ->
                    colorMap[level]?.forEachIndexed { index, color ->
                        colorButton[index].backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(color))
                    }
                    // This runs after the repaint so the mask takes the new tint. For example,
                    // level 4 with colour 2 checked gives #5C1717.
                    setCameraMask(layoutFooter.checkedId)
                }
            }


            layoutFooter.setOnCheckedStateChangeListener { group, _ ->
                Timber.tag(LOG_TAG).i("onCheckedStateChange - Footer")
                setCameraMask(group.checkedId)
            }
        }
    }

    private fun setCameraMask(checkedId: Int) {
        // Returns early when the checked id belongs to none of the four colour buttons, for
        // example when nothing is checked, leaving the current mask as it is.
        val colorStateList = colorButton.firstOrNull { it.id == checkedId }?.backgroundTintList ?: return
        binding.viewCameraMask.backgroundTintList = colorStateList
    }

    private fun initSlider() {
        with (binding) {
            sliderBrightness.addOnChangeListener { _, value, _ ->
                val id = when (value.roundToInt()) {
                    LEVEL1 -> rbBrightness1.id
                    LEVEL2 -> rbBrightness2.id
                    LEVEL3 -> rbBrightness3.id
                    LEVEL4 -> rbBrightness4.id
                    LEVEL5 -> rbBrightness5.id
                    else -> View.NO_ID
                }
                layoutSlider.check(id)
            }

            sliderBrightness.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    /* do nothing */
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    // Snaps to the nearest whole value on release, for example 3.4 becomes 3.0.
                    // This fires the change listener again with the snapped value.
                    slider.value = slider.value.roundToInt().toFloat()
                }
            })
        }
    }

    private fun initButton() {
        with (binding) {
            btnPrevious.setOnClickListener {
                Timber.tag(LOG_TAG).i("onClick - Previous")
                findNavController().popBackStack()
            }

            btnNext.setOnClickListener {
                Timber.tag(LOG_TAG).i("onClick - Next")
                // toInt truncates, but after the release snap the value is already whole, so 3.0
                // gives 3.
                val brightness = sliderBrightness.value.toInt()
                Timber.tag(LOG_TAG).i("brightness = $brightness")

                viewModel.brightness = brightness
                findNavController().navigate(R.id.action_bthebBrightness_to_bthebChroma)
            }

            btnHelp.setOnClickListener {
                Timber.tag(LOG_TAG).i("onClick - Help")
                helpDialog?.show()
            }

            btnClose.setOnClickListener {
                Timber.tag(LOG_TAG).i("onClick - Close")
                // Close navigates through the entry action instead of popping back one step like
                // Previous.
                findNavController().navigate(R.id.action_bthebEntry)
            }
        }
    }
}
