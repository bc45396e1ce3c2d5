/*
 * Builds the result screen from two view models. onCreateView binds the profile's skin tone and
 * temperature from the activity-wide MainViewModel. onViewCreated then starts collecting the
 * stored result from a fragment-scoped ColorTestViewModel, wires the close and share buttons, and
 * loads a banner ad. The internal helpers (palette, percent bars, tag lists, chips, recommended
 * contents) each fill part of the layout through myPageColorTestResultBinding, so they can only
 * run after onCreateView. The share link is requested on the first tap and kept in shareUrl for
 * later taps.
 */
package com.teltavan.ui.my_page.test.color

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import com.teltavan.R
import com.teltavan.data.self_test.Tag
import com.teltavan.databinding.FragmentMyPageColorTestResultBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.test.color.ColorTestResultImageAdapter
import com.teltavan.ui.test.color.ColorTestViewModel
import com.teltavan.ui.test.color.RecommendContentsAdapter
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
 * The saved personal colour test result shown again from my page, as the test's own result
 * screen shows it.
 */
class MyPageColorTestResultFragment : Fragment() {
    /**
     * Activity-scoped, so this is the same MainViewModel, and the same profile, that other
     * fragments of the activity get with activityViewModels.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped: each instance of this screen gets its own ColorTestViewModel, kept across
     * configuration changes until the fragment is destroyed.
     */
    private val colorTestViewModel: ColorTestViewModel by viewModels()

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var myPageColorTestResultBinding: FragmentMyPageColorTestResultBinding
    internal lateinit var contentsAdapter: RecommendContentsAdapter
    /**
     * Created once with the fragment, so a recreated view gets the same adapter in onCreateView.
     */
    internal val imageAdapter = ColorTestResultImageAdapter()

    /**
     * Null until a share request returns a URL; after that, taps open the chooser without another
     * request.
     */
    private var shareUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view's lifecycle owner stops LiveData bound in the layout once the view is
        // destroyed. skinTone and temperature are null when the profile or its personalInfo is
        // missing.
        myPageColorTestResultBinding = FragmentMyPageColorTestResultBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            isLoaded = true
            selectedPosition = 1
            skinTone = mainViewModel.getProfile()?.personalInfo?.skinTone
            temperature = mainViewModel.getProfile()?.personalInfo?.temperature
            vpTopImage.adapter = imageAdapter
        }
        FirebaseAnalyticsUtil.setCurrentScreen(this, "my_page_color_test_result_view")
        return myPageColorTestResultBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getColorTestResult()
        initColorTestResultButton()
        initAds()
    }

    private fun getColorTestResult() {
        // Launched in the fragment's lifecycleScope, so collection lasts until the fragment itself
        // is destroyed, not just its view.
        lifecycleScope.launch {
            colorTestViewModel.getColorTestResult()
                .catch(MyPageColorTestResultFragmentGetColorTestResultClosure1x1())
                .collect(MyPageColorTestResultFragmentGetColorTestResultClosure1x2(this@MyPageColorTestResultFragment))
        }
    }

    /**
     * Works in two steps: the view model maps personalColor, which may be null, to a board id, and
     * that id picks the recommended contents flow. Each call starts a new collection.
     */
    internal fun collectRecommendContents(personalColor: String?) {
        lifecycleScope.launch {
            colorTestViewModel.getRecommendContents(colorTestViewModel.getRecommendBoardId(personalColor))
                .catch(MyPageColorTestResultFragmentCollectRecommendContentsClosure1x1())
                .collect(MyPageColorTestResultFragmentCollectRecommendContentsClosure1x2(this@MyPageColorTestResultFragment))
        }
    }

    /**
     * Each palette needs five colours, one per swatch.
     */
    internal fun setColorPalette(colorsTop: List<String>, colorsBottom: List<String>) =
        with(myPageColorTestResultBinding.layoutColorTestResultColorPalette) {
            // Swatches are filled by position, and entries past the fifth are ignored. A list
            // shorter than five throws IndexOutOfBoundsException. A string Color.parseColor can't
            // read, such as one not in #RRGGBB or #AARRGGBB form, throws IllegalArgumentException,
            // and the remaining swatches stay unset.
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
        (myPageColorTestResultBinding.layoutColorTestResultColorPercent.root as ViewGroup).children
            .filterIsInstance<LinearProgressIndicator>()
            .zip(progress.asSequence())
            .forEach { (indicator, value) -> indicator.progress = value }
    }

    /**
     * Approved and disapproved tags of the first and of the second colour, in that order.
     */
    internal fun processTagLists(firstList: Tag, secondList: Tag): List<List<String>> =
        listOf(firstList.recommend, firstList.unRecommend, secondList.recommend, secondList.unRecommend)

    /**
     * Appends one chip per label without clearing parent, so a second call adds the chips again.
     * isChecked sets both the selected state and the on or off outline for every chip in the call.
     */
    internal fun addTextViews(labels: Array<String>, isChecked: Boolean, parent: FlexboxLayout) {
        // Each chip's word sits inside its outline, a small gap between chips.
        val gap = (4 * parent.resources.displayMetrics.density).toInt()
        // The gap is 4 dp in pixels, truncated. At density 2.0 it is 8, giving padding 24/8/24/8
        // and margins 0/8/16/8 (left, top, right, bottom). At density 2.625 it is 10, not 10.5.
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
     * Falls back to an empty string when the extension finds no string for personalColor, null
     * included.
     */
    internal fun getPersonalColorString(personalColor: String?): String =
        requireContext().getPersonalColorStringOrNull(personalColor) ?: ""

    private fun initColorTestResultButton() {
        myPageColorTestResultBinding.btnClose.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        myPageColorTestResultBinding.btnColorTestResultShare.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEvent("copy_link_color_test_result")
            // The elvis branch runs only when shareUrl is null, because startResultShareIntent
            // returns Unit, never null; a cached URL opens the chooser at once.
            shareUrl?.let { startResultShareIntent(it) } ?: lifecycleScope.launch {
                colorTestViewModel.postShareColorTest()
                    .catch {
                        // Nothing is cached on failure, so the next tap posts again.
                        Timber.e(it)
                        GlobalMethods.errorMessageSnackBar()
                    }
                    .collect {
                        // Cached before use. A null url leaves shareUrl null, so no chooser opens
                        // and the next tap requests again.
                        shareUrl = it.url
                        shareUrl?.let(::startResultShareIntent)
                    }
            }
        }
    }

    private fun startResultShareIntent(url: String) {
        // Sends the bare URL as plain text. Wrapping it in a chooser makes the user pick the
        // target app on every share.
        val resultShareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        startActivity(Intent.createChooser(resultShareIntent, getString(R.string.color_test_result_share)))
    }

    private fun initAds() {
        AdUtils.loadAdManagerBanner(
            myPageColorTestResultBinding.layoutAdContainer,
            "AD_UNIT_ID_PLACEHOLDER",
            onAdClicked = MyPageColorTestResultFragmentInitAdsClosure
        )
    }
}
