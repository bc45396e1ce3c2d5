/*
 * Lets the user pick one image from the shared media list, adjust it with slider effects and color
 * filters, and write the result back into the list before moving to the write screen. The adapter
 * callback loads a mutable copy of the tapped item into procBitmap. Each slider change re-copies
 * procBitmap into editBitmap and applies one Utils effect, so effects never stack. The currentView
 * string on the binding picks which effect applyAdjustment runs and where back navigation returns
 * to. onAttach must create the back callback before onCreateView registers it.
 */
package com.teltavan.ui.feed.write

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentFeedImageProcessingBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import com.teltavan.util.opencv.Utils

class FeedImageProcessingFragment : Fragment() {

    /**
     * Scoped to the nav_feed_write graph, so mediaSelector is the same list across that graph's
     * destinations.
     */
    private val viewModel: FeedWriteViewModel by navGraphViewModels(R.id.nav_feed_write)

    private lateinit var binding: FragmentFeedImageProcessingBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private lateinit var imageProcessingAdapter: ImageProcessingAdapter

    /**
     * Index in viewModel.mediaSelector of the image being edited; it stays -1 until the adapter
     * callback sets it.
     */
    private var selectPosition = -1
    /**
     * Working copy that holds the committed edits; the list entry is untouched until btnComplete.
     */
    private var procBitmap: Bitmap? = null
    /**
     * Preview of the current, uncommitted effect, rebuilt from procBitmap on every change.
     */
    private var editBitmap: Bitmap? = null
    /**
     * Resolved ARGB color of the chosen filter; -1 means none chosen, and applyColorFilter does
     * nothing while it is -1.
     */
    private var colorFilter = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedImageProcessingBinding.inflate(inflater, container, false)
        binding.currentView = "main"
        // Tied to viewLifecycleOwner, so the callback stops receiving back presses once the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initButton()
        initTextView()
        initImageView()
        initSlider()
        initTabLayout()
    }

    private fun initRecyclerView() {
        imageProcessingAdapter = ImageProcessingAdapter(
            viewModel,
            { _, position, bitmap ->
                binding.layoutImageProcessing.apply {
                    // Selecting an image resets the tab row to the first tab.
                    tabImageProcessing.selectTab(tabImageProcessing.getTabAt(0))
                    selectPosition = position
                    // A mutable ARGB_8888 copy lets the effects draw into it without changing the
                    // list's own bitmap.
                    procBitmap = bitmap.mBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                    ivImage.setImageBitmap(procBitmap)
                }
            }
        )

        binding.rvFeedImage.apply {
            // Decorations are added only when none are present, so calling this again does not
            // double the spacing.
            if (itemDecorationCount == 0) {
                val widthDecoration = WidthDecoration(8, 0, 16, 16)
                addItemDecoration(widthDecoration)

                val heightDecoration = HeightDecoration(16, 16, 16, 16)
                addItemDecoration(heightDecoration)
            }

            adapter = imageProcessingAdapter
        }
    }

    private fun initButton() {
        binding.btnPrevious.setOnSingleClickListener {
            showGoBackWarningDialog()
        }

        binding.btnNext.setOnSingleClickListener {
            viewModel.postImageUpload(85)
            findNavController().navigate(R.id.action_feedImageProcessing_to_feedWrite)
        }

        binding.layoutImageProcessing.apply {
            // Discards the working copy; the list still holds its own bitmap, because procBitmap
            // was a copy.
            btnCancel.setOnClickListener {
                binding.currentView = "main"
                procBitmap?.recycle()
            }
            // Commits the working copy into the list and redraws only that row.
            btnComplete.setOnClickListener {
                binding.currentView = "main"
                viewModel.mediaSelector[selectPosition].mBitmap = procBitmap
                imageProcessingAdapter.notifyItemChanged(selectPosition)
            }
            // Drops the preview and shows the last committed state again.
            btnEditCancel.setOnClickListener {
                binding.currentView = "editor"
                editBitmap?.recycle()
                ivImage.setImageBitmap(procBitmap)
            }
            // Adopts the preview as the new working copy, so later effects start from it.
            btnEditComplete.setOnClickListener {
                binding.currentView = "editor"
                procBitmap = editBitmap
                ivImage.setImageBitmap(procBitmap)
            }
        }
    }

    private fun showGoBackWarningDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.feed_alert_go_back_edits)
            // Done clears every selected image before leaving; Cancel only closes the dialog.
            setPositiveButton(R.string.feed_done) { dialog, _ ->
                viewModel.mediaSelector.clear()
                dialog.dismiss()
                findNavController().popBackStack()
            }
            setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    private fun initTextView() = binding.layoutImageProcessing.layoutEditor.apply {
        // Every label, including color, opens its panel through setEditorLayout, which resets both
        // sliders.
        tvBrightness.setOnClickListener { setEditorLayout("brightness") }
        tvContrast.setOnClickListener { setEditorLayout("contrast") }
        tvWarmth.setOnClickListener { setEditorLayout("warmth") }
        tvSaturation.setOnClickListener { setEditorLayout("saturation") }
        tvColor.setOnClickListener { setEditorLayout("color") }
        tvFade.setOnClickListener { setEditorLayout("fade") }
        tvSharpen.setOnClickListener { setEditorLayout("sharpen") }
    }

    private fun setEditorLayout(editMenu: String) = binding.let {
        // Fade and sharpen run from 0 to 100; the rest run from -100 to 100. For example,
        // brightness at -100 becomes Utils.brightness(-50).
        val editRange: ClosedFloatingPointRange<Float> = when (editMenu) {
            "fade", "sharpen" -> 0f..100f
            else -> -100f..100f
        }

        it.currentView = editMenu
        it.title = when (editMenu) {
            "rotate" -> getString(R.string.feed_filter_rotate)
            "warmth" -> getString(R.string.feed_filter_warmth)
            "contrast" -> getString(R.string.feed_filter_contrast)
            "saturation" -> getString(R.string.feed_filter_saturation)
            "fade" -> getString(R.string.feed_filter_fade)
            "color" -> getString(R.string.feed_filter_color)
            "brightness" -> getString(R.string.feed_filter_brightness)
            "sharpen" -> getString(R.string.feed_filter_sharpen)
            else -> ""
        }

        // Zero lies inside both ranges, so setting it before the bounds change keeps the slider
        // valid whichever range it had before.
        it.layoutImageProcessing.layoutSliders.slider.let { slider ->
            slider.value = 0f
            slider.valueFrom = editRange.start
            slider.valueTo = editRange.endInclusive
        }
        it.layoutImageProcessing.layoutColor.slider.value = 0f
        // Seeds the preview so that Edit Complete without moving a slider keeps the image
        // unchanged.
        editBitmap = procBitmap?.copy(Bitmap.Config.ARGB_8888, true)
    }

    private fun initImageView() = binding.layoutImageProcessing.layoutColor.run {
        ivColor1.setOnClickListener { setColorFilterLayout(R.color.color_filter1) }
        ivColor2.setOnClickListener { setColorFilterLayout(R.color.color_filter2) }
        ivColor3.setOnClickListener { setColorFilterLayout(R.color.color_filter3) }
        ivColor4.setOnClickListener { setColorFilterLayout(R.color.color_filter4) }
        ivColor5.setOnClickListener { setColorFilterLayout(R.color.color_filter5) }
        ivColor6.setOnClickListener { setColorFilterLayout(R.color.color_filter6) }
        ivColor7.setOnClickListener { setColorFilterLayout(R.color.color_filter7) }
        ivColor8.setOnClickListener { setColorFilterLayout(R.color.color_filter8) }
    }

    private fun setColorFilterLayout(res: Int) {
        // The color is reapplied at the current color slider value, so switching colors keeps the
        // chosen strength.
        colorFilter = ContextCompat.getColor(requireContext(), res)
        applyColorFilter(binding.layoutImageProcessing.layoutColor.slider.value)
        binding.layoutImageProcessing.ivImage.setImageBitmap(editBitmap)
    }

    private fun initSlider() = binding.let {
        // The fromUser check ignores value changes made in code, such as the reset to 0 in
        // setEditorLayout.
        it.layoutImageProcessing.layoutSliders.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                applyAdjustment(value)
                it.layoutImageProcessing.ivImage.setImageBitmap(editBitmap)
            }
        }
        it.layoutImageProcessing.layoutColor.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                applyColorFilter(value)
                it.layoutImageProcessing.ivImage.setImageBitmap(editBitmap)
            }
        }
    }

    private fun applyAdjustment(value: Float) {
        // Each call starts again from procBitmap, so the result matches the slider position and is
        // not added to the last preview.
        editBitmap = procBitmap?.copy(Bitmap.Config.ARGB_8888, true)

        // Values strictly between -1 and 1 leave the copy unchanged
        if (value >= 1f || value <= -1f) {
            (editBitmap ?: return).let {
                // A null currentView returns with the plain copy, and views with no branch here
                // leave it unchanged. Contrast maps -100, 0 and 100 to 0.75, 1.25 and 1.75;
                // saturation maps them to 0.5, 1.0 and 1.5; fade at 100 gives 0.2 and sharpen at
                // 100 gives 1.0.
                when (binding.currentView ?: return) {
                    "brightness" -> Utils.brightness(it, value * 0.5f)
                    "contrast" -> Utils.contrast(it, (value + 100f) * 0.005f + 0.75f)
                    "warmth" -> Utils.warmth(it, value * 0.1f)
                    "saturation" -> Utils.saturation(it, (value + 100f) * 0.005f + 0.5f)
                    "fade" -> Utils.fade(it, Color.parseColor("#C8C8C8"), value * 0.002f)
                    "sharpen" -> Utils.sharpen(it, value * 0.01f)
                }
            }
        }
    }

    private fun applyColorFilter(value: Float) {
        // The filter is also rebuilt from procBitmap each time, so strengths don't build up.
        editBitmap = procBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        // It needs a chosen color and a value of at least 1; a value of 40 gives a strength of
        // 0.1.
        if (value >= 1f && colorFilter != -1) {
            editBitmap?.let { Utils.filterColor(it, colorFilter, value * 0.0025f) }
        }
    }

    private fun initTabLayout() {
        binding.layoutImageProcessing.tabImageProcessing.addOnTabSelectedListener(
            FeedImageProcessingFragmentInitTabLayoutClosure1x1(binding)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here, before onCreateView registers it, and enabled from the start.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.also {
                    // Main asks before leaving. Filter and editor drop the working copy, as Cancel
                    // does. Any other view drops the preview, as Edit Cancel does.
                    when (it.currentView) {
                        "main" -> showGoBackWarningDialog()
                        "filter", "editor" -> {
                            it.currentView = "main"
                            procBitmap?.recycle()
                        }
                        // Any single effect screen goes back to the editor
                        else -> {
                            it.currentView = "editor"
                            editBitmap?.recycle()
                            it.layoutImageProcessing.ivImage.setImageBitmap(procBitmap)
                        }
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the callback when the fragment detaches, so it no longer handles back presses
        // after that.
        onBackPressedCallback.remove()
    }
}
