/*
 * Shows the user's saved self-test color result and lets them retake the test, open a store page
 * or share the result. init() runs from onCreateView. It parses the account JSON stored in
 * MainActivity.prefs and splits color1 and color2 into season, detail and percentage fields.
 * onViewCreated then reads those fields to set the view model's tone, embed the recommendation
 * list and draw the season and warm/cool bars. It also sets up the share buttons. That order
 * matters, because every setup step in onViewCreated relies on fields that init() has already
 * filled. If there is no first result, a dialog is shown and its exit button pops the back stack.
 */
package com.teltavan.ui.my_page

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.Account
import com.teltavan.databinding.FragmentMyPageSelfTestResultBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.home.color_test.self_test.SelfTestViewModel
import com.teltavan.ui.home.recommend_contents.RecommendContentsFragment
import com.teltavan.util.GlobalMethods
import com.google.gson.Gson
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient

import kotlinx.coroutines.launch

import timber.log.Timber

class MyPageSelfTestResult : Fragment() {
    private lateinit var binding: FragmentMyPageSelfTestResultBinding
    private val viewModel: SelfTestViewModel by viewModels()
    /**
     * Filled in init() and read again by setTemperatureGraph for the warm and cool values, so
     * init() must run before onViewCreated.
     */
    private lateinit var userinfo: Account

    /**
     * These six fields hold the parts of a "season/detail/percentage" string and stay "" when a
     * part is absent. For example, "spring/light/62" gives spring, light and 62.
     */
    var firstSeason = ""
    var firstDetail = ""
    var firstPercentage = ""
    var secondSeason = ""
    var secondDetail = ""
    var secondPercentage = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_my_page_self_test_result,
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets the data-bound layout observe the view model's LiveData for as long as this
        // fragment is alive.
        binding.lifecycleOwner = this

        lifecycleScope.launch {
        }
        // Must run before onViewCreated, because setResult and shareTestResultLink read the fields
        // this call fills.
        init()
        setNavigationListener()
        return binding.root
    }

    private fun init() {
        val gson = Gson()
        userinfo = gson.fromJson(
            MainActivity.prefs.getString("userInfo", ""),
            Account::class.java
        )
        // toString() on the null-safe chain returns the text "null" when extra or color1 is null,
        // which is why the check below tests for both "null" and "".
        val first = userinfo.extra?.color1.toString()
        val second = userinfo.extra?.color2.toString()
        Timber.d("first result $first")
        Timber.d("second result $second")

        // With no first result the fields keep their "" defaults. The setup in onViewCreated still
        // runs: the conversion methods fall to their default branches, and the color bar is hidden
        // because the percentages are empty.
        if (first == "null" || first == "") {
            binding.myTestResultLayout.visibility = View.INVISIBLE
            val dialog = AlertDialog.Builder(requireContext()).create()
            val layout = layoutInflater.inflate(R.layout.self_test_dialog, null)
            val exit = layout.findViewById<Button>(R.id.exit)
            // The transparent background lets the custom layout's own shape show. requestFeature
            // is called before setView and show because window features must be requested before
            // content is added.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setView(layout)
            dialog.show()
            exit.setOnClickListener {
                dialog.dismiss()
                findNavController().popBackStack()
            }
        } else {
            // Index 0 is the season, 1 is the detail and the optional 2 is the percentage.
            val firstResponseResult = first.split("/")
            firstSeason = firstResponseResult[0]
            firstDetail = firstResponseResult[1]
            firstPercentage = if (firstResponseResult.count() > 2) firstResponseResult[2] else ""

            // With no second result, the second half copies the first. If a percentage exists, the
            // color bar then shows an even 50% split.
            if (second == "null" || second == "") {
                secondSeason = firstResponseResult[0]
                secondDetail = firstResponseResult[1]
                secondPercentage = if (firstResponseResult.count() > 2) firstResponseResult[2] else ""
            } else {
                val secondResponseResult = second.split("/")
                secondSeason = secondResponseResult[0]
                secondDetail = secondResponseResult[1]
                secondPercentage = if (secondResponseResult.count() > 2) secondResponseResult[2] else ""
            }
        }
    }

    private fun setNavigationListener() {
        binding.testResultToolBar.arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.testResultToolBar.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.testAgainButton.setOnClickListener {
            // Uses a global action, so it reaches the self-test screen from this destination too.
            val action = MyPageFragmentDirections.actionGlobalSelfTestFragment()
            findNavController().navigate(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeReservationToNaverStore()
        setResult()
        shareTestResultLink()
    }

    private fun makeReservationToNaverStore() {
        binding.makeReservationButton.setOnClickListener {
            val uri = Uri.parse("https://smartstore.naver.com/sampleshop")
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Called from onViewCreated after init(), so the season and detail fields are already set
     * here.
     */
    private fun setResult() {
        viewModel.tone.value = resultConvertToKorean(firstSeason, firstDetail)
        setRecommendContents()
        setColorGraph()
        setTemperatureGraph()
    }

    private fun setRecommendContents() {
        // Each call creates a new child fragment that replaces whatever is in the container, and
        // it shares this fragment's view model instance.
        val fragment = RecommendContentsFragment(viewModel)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.recommend_contents, fragment)
            .commit()
    }

    private fun setColorGraph() {
        val reportToggle = binding.seasonBar
        val firstResult = resultConvertToKorean(firstSeason, firstDetail)
        val secondResult = resultConvertToKorean(secondSeason, secondDetail)

        // The bar needs both percentages. The first share is normalized against their sum: 60 and
        // 20 give 60/80*100 = 75, so the left side shows 75% and the right side 25%.
        if (firstPercentage != "" && secondPercentage != "") {
            reportToggle.root.visibility = View.VISIBLE
            val firstValue = firstPercentage.toFloat() / (firstPercentage.toFloat() + secondPercentage.toFloat()) * 100

            reportToggle.leftSide1.text = "${firstValue.toInt()}%"
            reportToggle.leftSide2.text = firstResult
            // The color key is the season and detail joined with no space, for example
            // "springlight", matching the keys in changeTextColor.
            reportToggle.leftSide1.setTextColor(Color.parseColor(changeTextColor(firstSeason + firstDetail)))
            reportToggle.leftSide2.setTextColor(Color.parseColor(changeTextColor(firstSeason + firstDetail)))
            reportToggle.barGraph.progress = firstValue.toInt()
            reportToggle.barGraph.progressDrawable = getColorGraphDrawable(firstSeason, firstDetail)
            // The right side is computed as 100 minus the truncated left value, so the two labels
            // always add up to 100. For example, 2 and 1 give 66.66, which shows as 66% and 34%.
            reportToggle.rightSide1.text = "${100 - firstValue.toInt()}%"
            reportToggle.rightSide2.text = secondResult
        } else {
            reportToggle.root.visibility = View.GONE
        }
    }

    /**
     * Any season outside spring, autumn and summer maps to the winter label, and any tone outside
     * bright, light and mute maps to the dark label. The result joins the two labels with a space.
     */
    private fun resultConvertToKorean(season: String, tone: String): String {
        val first = when (season) {
            "spring" -> "봄"
            "autumn" -> "가을"
            "summer" -> "여름"
            else -> "겨울"
        }
        val second = when (tone) {
            "bright" -> "브라이트"
            "light" -> "라이트"
            "mute" -> "뮤트"
            else -> "다크"
        }
        return "$first $second"
    }

    /**
     * Eight season–detail pairs are keyed with a space between the two words. Any pair not listed,
     * including empty fields, gets the winter-dark drawable.
     */
    private fun getColorGraphDrawable(season: String, detail: String): Drawable {
        return when ("$season $detail") {
            "spring light" -> resources.getDrawable(R.drawable.self_test_seek_bar_background_spring_light, null)
            "spring bright" -> resources.getDrawable(R.drawable.self_test_seek_bar_background_spring_bright, null)
            "summer light" -> resources.getDrawable(R.drawable.self_test_seek_bar_background_summer_light, null)
            "summer mute" -> resources.getDrawable(R.drawable.self_test_seek_bar_background_summer_mute, null)
            "autumn mute" -> resources.getDrawable(R.drawable.self_test_seek_bar_background_autumn_mute, null)
            "autumn dark" -> resources.getDrawable(R.drawable.self_test_seek_bar_background_autumn_dark, null)
            "winter bright" -> resources.getDrawable(R.drawable.self_test_seek_bar_background_winter_bright, null)
            else -> resources.getDrawable(R.drawable.self_test_seek_bar_background_winter_dark, null)
        }
    }

    private fun setTemperatureGraph() {
        val tempToggle = binding.temperatureBar
        // A missing or empty value becomes -1, and either -1 hides the temperature bar.
        val warm = if (userinfo.extra?.warm.isNullOrEmpty()) -1 else userinfo.extra?.warm?.toInt()
        val cool = if (userinfo.extra?.cool.isNullOrEmpty()) -1 else userinfo.extra?.cool?.toInt()

        if (warm == -1 || cool == -1) {
            tempToggle.root.visibility = View.GONE
        } else {
            tempToggle.root.visibility = View.VISIBLE
            // The larger value takes the left labels and the bar's progress. A tie goes to the
            // cool branch. For example, warm 70 and cool 30 give progress 70 in left-to-right
            // layout.
            if (warm!! > cool!!) {
                tempToggle.barGraph.progress = warm
                tempToggle.barGraph.progressDrawable = resources.getDrawable(R.drawable.self_test_seek_bar_background_warm, null)
                tempToggle.graphRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR
                tempToggle.leftSide1.text = "$warm%"
                tempToggle.leftSide2.text = resources.getString(R.string.warm_tone)
                tempToggle.leftSide1.setTextColor(resources.getColor(R.color.autumn_dark_color, null))
                tempToggle.leftSide2.setTextColor(resources.getColor(R.color.autumn_dark_color, null))
                tempToggle.rightSide1.text = "$cool%"
                tempToggle.rightSide2.text = resources.getString(R.string.cool_tone)
            } else {
                tempToggle.barGraph.progress = cool
                tempToggle.barGraph.progressDrawable = resources.getDrawable(R.drawable.self_test_seek_bar_background_cool, null)
                // The cool branch sets the graph row to right-to-left, while the cool value still
                // goes into the left-side text views.
                tempToggle.graphRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
                tempToggle.leftSide1.text = "$cool%"
                tempToggle.leftSide2.text = resources.getString(R.string.cool_tone)
                tempToggle.leftSide1.setTextColor(resources.getColor(R.color.winter_bright_color, null))
                tempToggle.leftSide2.setTextColor(resources.getColor(R.color.winter_bright_color, null))
                tempToggle.rightSide1.text = "$warm%"
                tempToggle.rightSide2.text = resources.getString(R.string.warm_tone)
            }
        }
    }

    /**
     * Picks an entry of the detail_tone string array by its position, keyed by the joined season
     * and detail. Unmatched keys use index 7, so the array needs at least eight entries. The
     * chosen string is passed to Color.parseColor by the caller.
     */
    private fun changeTextColor(value: String): String {
        return when (value) {
            "winterbright" -> resources.getStringArray(R.array.detail_tone)[6]
            "autumndark" -> resources.getStringArray(R.array.detail_tone)[4]
            "autumnmute" -> resources.getStringArray(R.array.detail_tone)[5]
            "summermute" -> resources.getStringArray(R.array.detail_tone)[3]
            "summerlight" -> resources.getStringArray(R.array.detail_tone)[2]
            "springbright" -> resources.getStringArray(R.array.detail_tone)[1]
            "springlight" -> resources.getStringArray(R.array.detail_tone)[0]
            else -> resources.getStringArray(R.array.detail_tone)[7]
        }
    }

    private fun shareTestResultLink() {
        // 클립보드에 Url 복사
        val tone = "$firstSeason $firstDetail"
        // The same eight pairs as the drawable lookup, with the same winter-dark default for
        // anything else.
        val urlValue = when (tone) {
            "spring light" -> "https://tone-share.example/sharingspringlight"
            "spring bright" -> "https://tone-share.example/sharingspringbright"
            "summer light" -> "https://tone-share.example/sharingsummerlight"
            "summer mute" -> "https://tone-share.example/sharingsummermute"
            "autumn mute" -> "https://tone-share.example/sharingfallmute"
            "autumn dark" -> "https://tone-share.example/sharingfalldark"
            "winter bright" -> "https://tone-share.example/sharingwinterbright"
            else -> "https://tone-share.example/sharingwinterdark"
        }
        binding.shareToUrlLink.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the link as a URI clip labeled "URI".
            val clip = ClipData.newUri(requireActivity().contentResolver, "URI", Uri.parse(urlValue))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), R.string.copy_to_clipboard, Toast.LENGTH_SHORT).show()
        }

        // 카카오톡으로 공유 (카카오톡 템플릿)
        binding.shareToKakaoLink.setOnClickListener {
            sendKakaoLink(tone)
        }
    }

    private fun sendKakaoLink(tone: String) {
        // Each tone has its own share template id, and unlisted tones use the last one.
        val templateId = when (tone) {
            "spring light" -> 67552L
            "spring bright" -> 67561L
            "summer light" -> 67563L
            "summer mute" -> 67564L
            "autumn mute" -> 67565L
            "autumn dark" -> 67566L
            "winter bright" -> 67567L
            else -> 67568L
        }
        // If the messaging app can take the link, the SDK builds an intent in a callback.
        // Otherwise, a web sharer URL opens in a custom tab.
        if (LinkClient.instance.isKakaoLinkAvailable(requireContext())) {
            LinkClient.instance.customTemplate(requireContext(), templateId) { linkResult, error ->
                if (error != null) {
                    GlobalMethods.errorMessageToast()
                } else if (linkResult != null) {
                    Timber.d("카카오톡 링크 보내기 성공")
                    // The intent returned in the result opens the share screen in the messaging
                    // app.
                    startActivity(linkResult.intent)

                    // 카카오링크 Warning Msg
                    Timber.w("kakao link warning : ${linkResult.warningMsg}")
                    // 카카오링크 Argument Msg
                    Timber.w("kakao link argument : ${linkResult.argumentMsg}")
                }
            }
        } else {
            val sharerUrl = WebSharerClient.instance.customTemplateUri(templateId)
            try {
                // Opening the custom tab throws ActivityNotFoundException when no app can show it,
                // and the catch turns that into an error toast.
                KakaoCustomTabsClient.open(requireContext(), sharerUrl)
            } catch (e: ActivityNotFoundException) {
                GlobalMethods.errorMessageToast()
            }
        }
    }
}
