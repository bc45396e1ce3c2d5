/*
 * Shows a live front-camera preview under a tinted mask and lets the user choose a chroma level
 * from 1 to 5 plus one of four color swatches. onCreateView inflates the binding, keeps the four
 * swatch buttons, builds the help dialog and starts camera setup; onViewCreated then shows help
 * and wires the listeners. Moving the slider checks a radio in layoutSlider, whose listener
 * recolors the swatches from colorMap and reapplies the mask for the footer's current choice. Next
 * stores the slider value as chroma in the view model shared across the nav graph, then moves on.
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
import androidx.annotation.IdRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentBthebChromaBinding
import com.teltavan.ui.kiosk.btheb.sheets.BthebChromaModalDialog
import com.google.android.material.slider.Slider
import com.google.common.util.concurrent.ListenableFuture
import timber.log.Timber
import kotlin.math.roundToInt

private const val LOG_TAG = "BtheB_Chroma"

class BthebChromaFragment : Fragment() {

    /**
     * Scoped to the nav_btheb graph, so the chroma written here is still there for later screens
     * in that graph.
     */
    private val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)

    private val args: BthebChromaFragmentArgs by navArgs()

    private lateinit var binding: FragmentBthebChromaBinding

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    private var helpDialog: BthebChromaModalDialog? = null

    internal lateinit var colorButton: List<RadioButton>
    /**
     * Each level maps to four hex colors; index i tints colorButton[i], so a list longer than four
     * would index past the buttons.
     */
    internal val colorMap = mapOf(
        LEVEL1 to listOf("#C9C2A4", "#D1A79C", "#CDA1AE", "#A5A7CE"),
        LEVEL2 to listOf("#D6C885", "#CD9685", "#D3879D", "#7E84CA"),
        LEVEL3 to listOf("#ECD46A", "#DA795B", "#EB6087", "#6269C9"),
        LEVEL4 to listOf("#F3D132", "#E65E34", "#F84477", "#5252D5"),
        LEVEL5 to listOf("#FFC600", "#FF3C00", "#FF1E5E", "#3A3AE2")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentBthebChromaBinding.inflate(inflater, container, false).apply {
            layoutStage.setStage(args.stage)

            // This order must match the order of the color lists in colorMap.
            colorButton = listOf(rbColor1, rbColor2, rbColor3, rbColor4)

            binding = this
        }

        // Without a context the help dialog stays null and no camera is requested, but the view is
        // still returned.
        context?.also {
            helpDialog = BthebChromaModalDialog(it)

            requestCamera(it)
        }

        return binding.root
    }

    private fun requestCamera(context: Context) {
        Timber.tag(BTHEB_CHROMA).i("requestCamera()")

        // The listener runs on the main thread once the provider future has completed, so get()
        // returns at once.
        cameraProviderFuture = ProcessCameraProvider.getInstance(context).apply {
            addListener({
                bindPreview(get())
            }, ContextCompat.getMainExecutor(context))
        }
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        Timber.tag(BTHEB_CHROMA).i("bindPreview()")

        val preview: Preview = Preview.Builder()
            .setTargetResolution(Size(1920, 1080))
            .build()

        preview.setSurfaceProvider(binding.previewCamera.surfaceProvider)

        // Binding to viewLifecycleOwner stops the preview when the view is destroyed; if binding
        // fails, the error is only logged and the screen shows no preview.
        try {
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                CameraSelector.DEFAULT_FRONT_CAMERA,
                preview
            )
        } catch (e: IllegalStateException) {
            Timber.tag(BTHEB_CHROMA).e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Help opens every time the view is created, before any listener is attached.
        helpDialog?.show()

        initRadioGroup()

        initSlider()

        initButton()
    }

    private fun initRadioGroup() {
        binding.run {
            layoutSlider.setOnCheckedStateChangeListener { group, _ ->
                Timber.tag(BTHEB_CHROMA).i("onCheckedStateChange - Slider")

                // An id that matches no level, such as after the selection is cleared, gives null
                // and skips the recolor.
                when (group.checkedId) {
                    rbChroma1.id -> LEVEL1
                    rbChroma2.id -> LEVEL2
                    rbChroma3.id -> LEVEL3
                    rbChroma4.id -> LEVEL4
                    rbChroma5.id -> LEVEL5
                    else -> null
                }?.also {
                    colorMap[it]?.forEachIndexed { index, color ->
                        colorButton[index].backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(color)
                        )
                    }

                    // The selected swatch's tint has just changed, so the mask is copied again
                    // from the footer's checked swatch.
                    setCameraMask(layoutFooter.checkedId)
                }
            }

            layoutFooter.setOnCheckedStateChangeListener { group, _ ->
                Timber.tag(BTHEB_CHROMA).i("onCheckedStateChange - Footer")

                setCameraMask(group.checkedId)
            }
        }
    }

    private fun setCameraMask(@IdRes checkedId: Int) {
        // If no swatch has the given id, for example when nothing is checked, the mask keeps its
        // previous tint.
        colorButton.find { it.id == checkedId }?.backgroundTintList?.also {
            binding.viewCameraMask.backgroundTintList = it
        }
    }

    private fun initSlider() {
        binding.apply {
            sliderChroma.addOnChangeListener { _, value, _ ->
                val id = when (value.roundToInt()) {
                    LEVEL1 -> rbChroma1.id
                    LEVEL2 -> rbChroma2.id
                    LEVEL3 -> rbChroma3.id
                    LEVEL4 -> rbChroma4.id
                    LEVEL5 -> rbChroma5.id
                    else -> View.NO_ID
                }

                layoutSlider.check(id)
            }

            sliderChroma.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    // Do nothing
                }

                // Snaps the thumb to the nearest whole level when the drag ends, e.g. 3.4 becomes
                // 3.0, which fires the change listener again.
                override fun onStopTrackingTouch(slider: Slider) {
                    val roundValue = slider.value.roundToInt()
                    slider.value = roundValue.toFloat()
                }
            })
        }
    }

    private fun initButton() {
        binding.apply {
            btnPrevious.setOnClickListener {
                Timber.tag(BTHEB_CHROMA).i("onClick - Previous")

                findNavController().popBackStack()
            }

            btnNext.setOnClickListener {
                Timber.tag(BTHEB_CHROMA).i("onClick - Next")

                // toInt truncates, so this relies on the value having already been snapped to a
                // whole number.
                val chroma = sliderChroma.value.toInt()
                Timber.tag(BTHEB_CHROMA).i("chroma = $chroma")

                viewModel.chroma = chroma

                findNavController().navigate(R.id.action_bthebChroma_to_bthebWarmCool)
            }

            btnHelp.setOnClickListener {
                Timber.tag(BTHEB_CHROMA).i("onClick - Help")

                helpDialog?.show()
            }

            btnClose.setOnClickListener {
                Timber.tag(BTHEB_CHROMA).i("onClick - Close")

                // Navigates by an action to the entry screen instead of popping, unlike Previous.
                findNavController().navigate(R.id.action_bthebEntry)
            }
        }
    }

    companion object {
        /**
         * Tag used for every log call in this fragment.
         */
        private const val BTHEB_CHROMA = "BtheB_Chroma"

        private const val LEVEL1 = 1
        private const val LEVEL2 = 2
        private const val LEVEL3 = 3
        private const val LEVEL4 = 4
        private const val LEVEL5 = 5
    }
}
