/*
 * Shows the result of a personal color test: it collects the latest results from the graph-scoped
 * view model and fills an analysis bar graph, an HTML description, tag chips, palette swatches and
 * a recommended goods list. The binding and goods adapter are created in onCreateView, so every
 * internal init method and collectGoods must run only after that. The collector objects receive
 * this fragment, which is why the layout helpers are internal rather than private. A
 * fragment-level flag keeps the save request from being sent more than once per instance. Buttons
 * and list clicks only navigate or open the QR dialog.
 */
package com.teltavan.ui.kiosk.btheb

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.self_test.ColorPallet
import com.teltavan.data.self_test.PersonalColorInfo
import com.teltavan.data.self_test.Tag
import com.teltavan.databinding.FragmentBthebResultBinding
import com.teltavan.ui.kiosk.btheb.sheets.BthebResultQrModalDialog
import com.teltavan.util.Extensions
import com.teltavan.util.customview.HorizontalBarGraphView
import com.teltavan.util.decoration.WidthDecoration
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Log tag
 *
 * String type
 */
private const val LOG_TAG = "BtheB_Result"

class BthebResultFragment : Fragment() {
    /**
     * Scoped to the nav_btheb graph, so every destination in that graph shares this instance while
     * the graph stays on the back stack.
     */
    internal val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)
    internal lateinit var binding: FragmentBthebResultBinding
    internal lateinit var goodsAdapter: BthebGoodsListAdapter
    private lateinit var imageAdapter: BthebImageAdapter
    /**
     * Lives on the fragment rather than the view, so it survives view recreation and blocks a
     * second save request.
     */
    private var isColorTestSaved = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBthebResultBinding.inflate(inflater, container, false)
        // Rebuilt on each view creation. The AR callback navigates only when the goods has arInfo
        // with a non-null guid and passes that guid as the argument.
        goodsAdapter = BthebGoodsListAdapter(
            language = viewModel.getAppLanguage(),
            onItemClick = { _, goods ->
                findNavController().navigate(
                    R.id.action_bthebBeautyDetail,
                    bundleOf("goodsId" to goods.id)
                )
            },
            onArTryClick = { _, goods ->
                goods.arInfo?.guid?.run {
                    // Stored on the shared view model before navigating, so the selected goods
                    // stays reachable beyond this fragment.
                    viewModel.arGoods = goods
                    findNavController().navigate(R.id.action_bthebBeautyAr, bundleOf("guid" to this))
                }
            }
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reacts only to completed transitions: reaching constraint_detail hides the loading
        // overlay, reaching constraint_transparent reveals the header, and any other state is
        // ignored.
        binding.layoutMotion.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
            ) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, newState: Int) {
                Timber.tag(LOG_TAG).i("onTransitionCompleted - currentId: $newState")
                when (newState) {
                    R.id.constraint_detail -> {
                        binding.layoutLoading.visibility = View.GONE
                    }
                    R.id.constraint_transparent -> {
                        binding.layoutHeader.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
            }
        })
        // The listener is registered first, so a transition started while the result is being
        // collected is still observed.
        collectTestResult()
        collectShareUrl()
        initButton()
    }

    /**
     * Uses the fragment's lifecycleScope, not the view's, so each onViewCreated starts a fresh
     * collection. Upstream errors go to the object passed to catch.
     */
    private fun collectTestResult() {
        lifecycleScope.launch {
            viewModel.getResultsLatest()
                .catch(BthebResultFragmentCollectTestResultClosure1x1())
                .collect(BthebResultFragmentCollectTestResultClosure1x2(this@BthebResultFragment))
        }
    }

    /**
     * Selects transition_load, animates to its end state and returns the MotionLayout to the
     * caller.
     */
    internal fun startTransition(): MotionLayout {
        with(binding.layoutMotion) {
            setTransition(R.id.transition_load)
            transitionToEnd()
            return this
        }
    }


    /**
     * Bar progress is the first rate over 100. For example, rate 70 gives 0.7, so 70% is filled
     * with the first color and the rest of the track shows the second.
     */
    internal fun initAnalysisLayout(first: PersonalColorInfo, second: PersonalColorInfo): HorizontalBarGraphView {
        with(binding.layoutAnalysis) {
            setFirstColor(first.color.type to first.rate)
            setSecondColor(second.color.type to second.rate)

            with(graphPersonalColor) {
                setProgress(first.rate.toFloat() / 100f)
                setIndicatorFillColor(Extensions.getPersonalColorIntOrNull(context, first.color.type))
                setTrackFillColor(Extensions.getPersonalColorIntOrNull(context, second.color.type))
                return this
            }
        }
    }

    /**
     * Html.fromHtml ignores CSS classes but honors inline span colors, so the two known classes
     * are rewritten as inline styles. A match needs the exact attribute text, and other classes
     * stay uncolored.
     */
    internal fun initCharacterLayout(description: String) {
        with(binding.layoutCharacter) {
            tvDescription.run {
                val replaceDescription = description
                    .replace("<span class=\"tag-blue\">", "<span style=\"color:#4474FA\">")
                    .replace("<span class=\"tag-red\">", "<span style=\"color:#DA3939\">")
                text = SpannedString(Html.fromHtml(replaceDescription, Html.FROM_HTML_MODE_LEGACY))
            }
        }
    }

    /**
     * Chips and the drawable tint are applied only when the context exists and the first color
     * type resolves to a color int. The image list is bound either way.
     */
    internal fun initStyleLayout(images: List<String>, firstPersonalColor: PersonalColorInfo): RecyclerView {
        with(binding.layoutStyle) {
            context?.let { context ->
                Extensions.getPersonalColorIntOrNull(context, firstPersonalColor.color.type)?.let { colorInt ->
                    val personalColorStateList = ColorStateList.valueOf(colorInt)
                    TextViewCompat.setCompoundDrawableTintList(tvStyleRecommend, personalColorStateList)

                    // "in" tests whether the title is contained in the literal, so "HAIR" or any
                    // part of a literal selects that branch. Branches are checked in order, and
                    // unmatched titles add nothing.
                    firstPersonalColor.tags.forEach { tag ->
                        when (tag.title) {
                            in "COLOR" -> setTagChips(chipsColor, tag, personalColorStateList)
                            in "HAIR" -> setTagChips(chipsHair, tag, personalColorStateList)
                            in "Accessories" -> setTagChips(chipsAccessory, tag, personalColorStateList)
                            else -> {

                            }
                        }
                    }
                }
            }

            imageAdapter = BthebImageAdapter(images)
            with(rvCoordination) {
                adapter = imageAdapter
                // The guard stops repeated binding from stacking identical decorations on the same
                // RecyclerView.
                if (this.itemDecorationCount == 0) {
                    this.addItemDecoration(WidthDecoration(12, 12, 60, 60))
                }
                return rvCoordination
            }
        }
    }

    /**
     * Recommended items are added first in the personal color, then unrecommended ones in
     * translucent white, so the two kinds keep that order within the group.
     */
    private fun setTagChips(chipGroup: ChipGroup, tag: Tag, personalColorStateList: ColorStateList) {
        tag.recommend.forEach {
            addRecommendChip(chipGroup, it, personalColorStateList)
        }
        tag.unRecommend.forEach {
            addRecommendChip(chipGroup, it, UN_RECOMMEND_COLOR_STATE_LIST)
        }
    }

    /**
     * Expects at least two palettes, personal at index 0 and basic at index 1, each with five or
     * more color strings that Color.parseColor accepts. Otherwise indexing or parsing throws.
     */
    internal fun initColorPaletteLayout(colorPallet: List<ColorPallet>) {
        with(binding.layoutColorPalette) {
            val personalColorPallet = colorPallet[0]
            val basicColorPallet = colorPallet[1]

            listOf(
                ivColorPaletteBest1, ivColorPaletteBest2, ivColorPaletteBest3, ivColorPaletteBest4, ivColorPaletteBest5
            ).forEachIndexed { index, view ->
                view.setBackgroundColor(Color.parseColor(personalColorPallet.colors[index]))
            }

            listOf(
                ivColorPaletteBasic1, ivColorPaletteBasic2, ivColorPaletteBasic3, ivColorPaletteBasic4, ivColorPaletteBasic5
            ).forEachIndexed { index, view ->
                view.setBackgroundColor(Color.parseColor(basicColorPallet.colors[index]))
            }
        }
    }

    /**
     * Reuses the adapter built in onCreateView, so goods delivered by collectGoods show up in this
     * list.
     */
    internal fun initRecommendedBeautyLayout(color: String): RecyclerView {
        with(binding.layoutRecommendedBeauty) {
            setPersonalColor(color)
            btnMore.setOnClickListener {
                findNavController().navigate(R.id.action_global_bthebBeauty)
            }
            with(rvRecommendedGoods) {
                adapter = goodsAdapter
                if (itemDecorationCount == 0) {
                    addItemDecoration(WidthDecoration(12, 12, 60, 60))
                }
                return this
            }
        }
    }

    /**
     * Passes 5 and the color to the request and hands the result to the collector object, which
     * receives this fragment.
     */
    internal fun collectGoods(personalColor: String) {
        lifecycleScope.launch {
            viewModel.postGoods2Filter(5, personalColor)
                .catch(BthebResultFragmentCollectGoodsClosure1x1())
                .collect(BthebResultFragmentCollectGoodsClosure1x2(this@BthebResultFragment))
        }
    }

    private fun collectShareUrl() {
        // The flag is set before launching, so a failed request is not retried for this fragment
        // instance.
        if (isColorTestSaved) return
        isColorTestSaved = true
        lifecycleScope.launch {
            // Collected once per fragment instance, not again when the view is recreated.
            viewModel.postAccountsSaveColorTest(true)
                .catch(BthebResultFragmentCollectShareUrlClosure1x1())
                .collect(BthebResultFragmentCollectShareUrlClosure1x2(this@BthebResultFragment))
        }
    }

    private fun initButton() {
        binding.run {
            btnClose1.setOnClickListener {
                findNavController().navigate(R.id.action_bthebEntry)
            }
            btnClose2.setOnClickListener {
                findNavController().navigate(R.id.action_bthebEntry)
            }
            btnBackToMain.setOnClickListener {
                findNavController().navigate(R.id.action_bthebResult_to_bthebHair)
            }
            btnResultQr.setOnClickListener {
                // Builds a new dialog on each click, with the shared view model, the nav
                // controller and the context.
                BthebResultQrModalDialog(viewModel, findNavController(), requireContext()).show()
            }
        }
    }

    private fun addRecommendChip(
        chipGroup: ChipGroup,
        text: String,
        chipBackgroundColor: ColorStateList
    ) {
        // Builds the drawable from the chip style alone: no attribute set and defStyleAttr 0. The
        // background color set next overrides the style's color.
        val chipDrawable = ChipDrawable.createFromAttributes(
            chipGroup.context,
            null,
            0,
            R.style.Theme_BtheB_Chip_Recommend
        )
        val chip = Chip(chipGroup.context).apply {
            setChipDrawable(chipDrawable)
            setChipBackgroundColor(chipBackgroundColor)
            this.text = text
            setTextAppearanceResource(R.style.Theme_BtheB_Chip_TextAppearance)
        }
        chipGroup.addView(chip)
    }

    companion object {
        /**
         * White with alpha 0x33 (51 of 255), used as the background for unrecommended chips.
         */
        private val UN_RECOMMEND_COLOR_STATE_LIST = ColorStateList.valueOf(Color.parseColor("#33FFFFFF"))
    }
}
