/*
 * Runs a five-step tone test over a live front-camera preview. At each step the user picks one of
 * two colour buttons, and the pick tints a mask view over the preview. Next stores the choice as
 * "warm", "cool" or empty in the shared view model's tones at index step minus one, then either
 * advances or, after step five, navigates to analytics. Previous steps back, or pops the back
 * stack from step one. changeStep keeps the binding's step, both button tints and the mask in sync
 * with mStep, so it runs after every click that handles a step.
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
import com.teltavan.databinding.FragmentBthebWarmCoolBinding
import com.teltavan.ui.kiosk.btheb.sheets.BthebWarmCoolModalDialog
import com.teltavan.util.customview.ConstraintCheckableGroup
import com.google.common.util.concurrent.ListenableFuture

import timber.log.Timber

private const val LOG_TAG = "BtheB_WarmCool"

class BthebWarmCoolFragment : Fragment() {

    companion object {
        private const val STEP1 = 1
        private const val STEP2 = 2
        private const val STEP3 = 3
        private const val STEP4 = 4
        private const val STEP5 = 5
    }

    /**
     * Scoped to the nav_btheb graph, so every destination in that graph shares this instance and
     * the tones written here.
     */
    private val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)
    private val args: BthebWarmCoolFragmentArgs by navArgs()
    private lateinit var binding: FragmentBthebWarmCoolBinding

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var helpDialog: BthebWarmCoolModalDialog? = null

    /**
     * Two tint colours per step, in the order of colorButton; changeStep applies entry i to button
     * i, so no list may hold more than two entries.
     */
    private val colorMap: Map<Int, List<String>> = mapOf(
        STEP1 to listOf("#FF7C85", "#FF7CC3"),
        STEP2 to listOf("#FAFF56", "#FFDA5A"),
        STEP3 to listOf("#9DE484", "#84E4D1"),
        STEP4 to listOf("#89EDF1", "#AAC7FD"),
        STEP5 to listOf("#8E694C", "#826262")
    )

    private lateinit var colorButton: List<RadioButton>

    /**
     * Kept within STEP1..STEP5 by the button handlers, and reset to STEP1 each time the view is
     * created.
     */
    private var mStep = STEP1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBthebWarmCoolBinding.inflate(inflater, container, false)
        // Step 1 button tints come from the layout itself, since changeStep runs only after a
        // button click.
        binding.step = 1
        binding.layoutStage.stage = args.stage
        colorButton = listOf(binding.rbColor1, binding.rbColor2)

        // Without an attached context neither dialog nor camera is set up, and helpDialog stays
        // null.
        context?.let {
            helpDialog = BthebWarmCoolModalDialog(it)
            requestCamera(it)
        }

        mStep = STEP1

        return binding.root
    }

    private fun requestCamera(context: Context) {
        Timber.tag(LOG_TAG).i("requestCamera()")
        // The listener reads the field, which is assigned only after also returns. This works
        // because the main executor posts the callback to run later rather than inline. By then
        // the future is done, so get() does not block.
        cameraProviderFuture = ProcessCameraProvider.getInstance(context).also {
            it.addListener(
                { bindPreview(cameraProviderFuture.get()) },
                ContextCompat.getMainExecutor(context)
            )
        }
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        Timber.tag(LOG_TAG).i("bindPreview()")
        val resolution = Size(1920, 1080)
        val preview = Preview.Builder().setTargetResolution(resolution).build()
        preview.setSurfaceProvider(binding.previewCamera.surfaceProvider)

        // viewLifecycleOwner throws IllegalStateException if the view is gone when the provider
        // resolves, and bindToLifecycle can throw it too; either way the error is only logged and
        // no preview appears.
        try {
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                CameraSelector.DEFAULT_FRONT_CAMERA,
                preview
            )
        } catch(e: IllegalStateException) {
            Timber.tag(LOG_TAG).e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown on every view creation; Help reopens this same instance.
        helpDialog?.show()

        initRadioGroup()
        initButton()
    }

    private fun initRadioGroup() {
        binding.layoutFooter.setOnCheckedStateChangeListener { group: ConstraintCheckableGroup, _: List<Int> ->
            Timber.tag(LOG_TAG).i("onCheckedStateChange - Footer")
            setCameraMask(group.checkedId)
        }
    }

    private fun setCameraMask(checkedId: Int) {
        // The mask copies the checked button's current tint, and with neither button checked the
        // tint is cleared.
        val maskBgColor = when (checkedId) {
            binding.rbColor1.id -> binding.rbColor1.backgroundTintList
            binding.rbColor2.id -> binding.rbColor2.backgroundTintList
            else -> null
        }
        binding.viewCameraMask.backgroundTintList = maskBgColor
    }

    private fun initButton() {
        binding.btnPrevious.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Previous, step: $mStep")
            // Going back from STEP1 pops the fragment, and changeStep still runs on the departing
            // view.
            if (mStep in STEP1..STEP5) {
                if (mStep == STEP1) {
                    findNavController().popBackStack()
                } else {
                    mStep--
                }
                changeStep()
            }
        }

        binding.btnNext.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Next, step: $mStep")
            if (mStep in STEP1..STEP5) {
                // Recorded before mStep changes, so it lands at the current step's index; for
                // example, Next on step 2 writes tones[1].
                setPersonalTone(binding.layoutFooter.checkedId)

                // At STEP5 mStep is not advanced, so changeStep only reapplies step 5.
                if (mStep == STEP5) {
                    findNavController().navigate(R.id.action_bthebWarmCool_to_bthebAnalytics)
                } else {
                    // 다음
                    mStep++
                }
                changeStep()
            }
        }

        binding.btnHelp.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Help")
            helpDialog?.show()
        }

        binding.btnClose.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Close")
            findNavController().navigate(R.id.action_bthebEntry)
        }
    }

    private fun setPersonalTone(checkedId: Int) {
        // Step 2 flips the mapping: there the first button means warm, while on every other step
        // it means cool. With nothing checked, an empty string is stored. mStep-1 ranges over
        // 0..4, so tones needs five slots.
        viewModel.tones[mStep-1] = when(checkedId) {
            binding.rbColor1.id -> if (mStep == STEP2) "warm" else "cool"
            binding.rbColor2.id -> if (mStep == STEP2) "cool" else "warm"
            else -> ""
        }
    }

    private fun changeStep() {
        binding.step = mStep

        // mStep is always one of the map's keys here, so the colours are always applied.
        colorMap[mStep]?.let { colorList ->
            colorList.forEachIndexed { i, color ->
                colorButton[i].backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
        }

        // Re-applied so the mask picks up the checked button's new tint.
        setCameraMask(binding.layoutFooter.checkedId)
    }
}
