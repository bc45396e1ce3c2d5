/*
 * Shows the colour test result. onViewCreated requests the latest result, wires the close and
 * share buttons and loads a banner ad. Results and recommended contents are collected into handler
 * classes given this fragment; the internal members (binding, adapters and fill-in helpers) are
 * visible to them. The back callback is built in onAttach, registered with the view lifecycle in
 * onCreateView and removed in onDetach, so onAttach must come first.
 */
package com.teltavan.ui.test.color

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.self_test.Tag
import com.teltavan.databinding.FragmentColorTestResultBinding
import com.teltavan.main.MainViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.Extensions.getPersonalColorStringOrNull
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The personal colour test result: the saved latest result with its palettes, tags and the share
 * of testers per season, the contents recommended for the colour, and the link share.
 */
class ColorTestResultFragment : Fragment() {
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the nav_color_test graph, so every destination in that graph gets the same
     * instance while the graph is on the back stack.
     */
    private val colorTestViewModel: ColorTestViewModel by navGraphViewModels(R.id.nav_color_test)

    internal lateinit var colorTestResultBinding: FragmentColorTestResultBinding
    internal lateinit var contentsAdapter: RecommendContentsAdapter
    /**
     * Created with the fragment, not the view, so it outlives a recreated view and is set on each
     * new pager.
     */
    internal val imageAdapter = ColorTestResultImageAdapter()

    /**
     * Cached after the first successful share request. It is a plain field, so it is lost when the
     * fragment instance is recreated.
     */
    private var shareUrl: String? = null

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        colorTestResultBinding = FragmentColorTestResultBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            isLoaded = true
            selectedPosition = 1
            skinTone = mainViewModel.getProfile()?.personalInfo?.skinTone
            temperature = mainViewModel.getProfile()?.personalInfo?.temperature
            // The pager starts empty; pages appear once a list of URLs is submitted to
            // imageAdapter.
            vpTopImage.adapter = imageAdapter
        }
        // Back from the result leaves the whole colour test graph, not the last test step.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_result_view")
        return colorTestResultBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getColorTestResult()
        initColorTestResultButton()
        initAds()
    }

    private fun getColorTestResult() {
        lifecycleScope.launch {
            colorTestViewModel.getColorTestResult()
                .catch(ColorTestResultFragmentGetColorTestResultClosure1x1())
                .collect(ColorTestResultFragmentGetColorTestResultClosure1x2(this@ColorTestResultFragment))
        }
    }

    internal fun collectRecommendContents(personalColor: String?) {
        lifecycleScope.launch {
            // The board id comes from getRecommendBoardId, so any colour not listed there, null
            // included, falls back to the default board.
            colorTestViewModel.getRecommendContents(colorTestViewModel.getRecommendBoardId(personalColor))
                .catch(ColorTestResultFragmentCollectRecommendContentsClosure1x1())
                .collect(ColorTestResultFragmentCollectRecommendContentsClosure1x2(this@ColorTestResultFragment))
        }
    }

    /**
     * Each palette needs five colours, one per swatch.
     */
    internal fun setColorPalette(colorsTop: List<String>, colorsBottom: List<String>) =
        with(colorTestResultBinding.layoutColorTestResultColorPalette) {
            // Entries past the fifth are ignored. Each string must be a form Color.parseColor
            // accepts, such as "#FF8800", or it throws IllegalArgumentException.
            listOf(firstPaletteColor1, firstPaletteColor2, firstPaletteColor3, firstPaletteColor4, firstPaletteColor5)
                .forEachIndexed { index, view -> view.setBackgroundColor(Color.parseColor(colorsTop[index])) }
            listOf(secondPaletteColor1, secondPaletteColor2, secondPaletteColor3, secondPaletteColor4, secondPaletteColor5)
                .forEachIndexed { index, view -> view.setBackgroundColor(Color.parseColor(colorsBottom[index])) }
        }

    /**
     * The share of testers per season (autumn, spring, summer, winter) on the bars of the percent
     * section, in that order.
     */
    internal fun initTestedUserProgress(progress: Array<Int>) {
        (colorTestResultBinding.layoutColorTestResultColorPercent.root as ViewGroup).children
            .filterIsInstance<LinearProgressIndicator>()
            .zip(progress.asSequence())
            .forEach { (indicator, value) -> indicator.progress = value }
    }

    /**
     * Approved and disapproved tags of the first and of the second colour, in that order.
     */
    internal fun processTagLists(first: Tag, second: Tag): List<List<String>> =
        listOf(first.recommend, first.unRecommend, second.recommend, second.unRecommend)

    /**
     * Appends one chip TextView per label to parent, all checked or all unchecked. The gap is 4 dp
     * in pixels, truncated: at density 2.75 it is 11 px, giving padding of 33 by 11 and margins of
     * 0 left, 11 top, 22 right and 11 bottom.
     */
    internal fun addTextViews(labels: Array<String>, isChecked: Boolean, parent: FlexboxLayout) {
        // Each chip's word sits inside its outline, a small gap between chips.
        val gap = (4 * parent.resources.displayMetrics.density).toInt()
        // Views are only added, never removed, so a second call on the same parent appends a
        // second set.
        labels.forEach { label ->
            parent.addView(TextView(parent.context).apply {
                text = label
                isSelected = isChecked
                setBackgroundResource(if (isChecked) R.drawable.background_check_on else R.drawable.background_check_off)
                setPadding(3 * gap, gap, 3 * gap, gap)
            }, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(0, gap, 2 * gap, gap) })
        }
    }

    /**
     * Unknown or null colours give an empty string instead of null.
     */
    internal fun getPersonalColorString(personalColor: String?): String =
        requireContext().getPersonalColorStringOrNull(personalColor) ?: ""

    private fun initColorTestResultButton() {
        colorTestResultBinding.btnClose.setOnSingleClickListener {
            // Close takes the same pop action as the back callback.
            findNavController().navigate(R.id.action_navColorTest_pop)
        }
        colorTestResultBinding.btnColorTestResultShare.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEvent("copy_link_color_test_result")
            // startResultShareIntent returns Unit, never null, so the elvis branch launches only
            // when no URL is cached. The first tap requests a URL, and later taps reuse it.
            shareUrl?.let { startResultShareIntent(it) } ?: lifecycleScope.launch {
                colorTestViewModel.postShareColorTest()
                    .catch {
                        // On failure shareUrl stays null, so the next tap tries the request again.
                        Timber.e(it)
                        GlobalMethods.errorMessageSnackBar()
                    }
                    .collect {
                        shareUrl = it.url
                        shareUrl?.let(::startResultShareIntent)
                    }
            }
        }
    }

    private fun startResultShareIntent(url: String) {
        val resultShareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        // The chooser shows the app picker with the color_test_result_share title on every share
        // instead of using a remembered default.
        startActivity(Intent.createChooser(resultShareIntent, getString(R.string.color_test_result_share)))
    }

    private fun initAds() {
        AdUtils.loadAdManagerBanner(
            colorTestResultBinding.layoutAdContainer,
            "AD_UNIT_ID_PLACEHOLDER",
            onAdClicked = ColorTestResultFragmentInitAdsClosure,
            onAdImpression = ColorTestResultFragmentInitAdsClosure2
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created before onCreateView registers it and enabled from the start, so it takes every
        // back press while the view is alive.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_navColorTest_pop)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Also detaches it from the dispatcher; addCallback with viewLifecycleOwner already
        // removes it when the view is destroyed, and a second remove has no effect.
        onBackPressedCallback.remove()
    }
}
