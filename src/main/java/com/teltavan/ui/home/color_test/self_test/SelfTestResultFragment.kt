/*
 * Turns the answers held in the shared SelfTestViewModel into a personal-color result and shows
 * it. onCreateView fills four 4-slot score arrays from the hair, face, lightness and chroma
 * answers. It then counts warm versus cool answers, totals and ranks the tones, and picks a main
 * and a secondary tone. onViewCreated maps those tones to seasons, draws the warm/cool and season
 * bars, reports the result to the view model and wires the share buttons. The counters, arrays,
 * ranking and chosen tones are fields, so the calculation must finish before onViewCreated reads
 * them, and saveUserPersonalColorToPreference needs userinfo set first.
 */
package com.teltavan.ui.home.color_test.self_test

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.data.Account
import com.teltavan.data.user_account.MyTone
import com.teltavan.data.user_account.UserPersonalColor
import com.teltavan.databinding.FragmentSelfTestResultBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.recommend_contents.RecommendContentsFragment
import com.teltavan.util.GlobalMethods
import com.google.gson.Gson
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient
import kotlinx.coroutines.launch
import timber.log.Timber

class SelfTestResultFragment : Fragment() {

    /**
     * Scoped to the activity, so it carries the answers given on the earlier self-test screens;
     * the data binding reads it too.
     */
    private val viewModel by activityViewModels<SelfTestViewModel>()
    /**
     * Scoped to this fragment and used only to log button taps.
     */
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Starts true, so the first view creation always runs the one-time calculation; the observer
     * in onCreateView later replaces it with the view model's flag.
     */
    private var isFirst = true
    private lateinit var callback: OnBackPressedCallback

    private lateinit var binding: FragmentSelfTestResultBinding

    /**
     * Incremented once per warm/cool answer, five answers in all, so warmCnt + coolCnt is 5 after
     * one run and the two can never tie.
     */
    var warmCnt = 0
    var coolCnt = 0

    /**
     * Each tone array is indexed 0 hair, 1 face, 2 lightness, 3 chroma, and each slot holds that
     * step's weight (10, 20, 35, 35) or 0, so a tone's total ranges from 0 to 100.
     */
    var bright: Array<Int> = arrayOf(0, 0, 0, 0)
    var light: Array<Int> = arrayOf(0, 0, 0, 0)
    var mute: Array<Int> = arrayOf(0, 0, 0, 0)
    var autumndark: Array<Int> = arrayOf(0, 0, 0, 0)
    var winterdark: Array<Int> = arrayOf(0, 0, 0, 0)

    /**
     * Four (tone, total) pairs ranked highest first; calResult, the season bar and the save code
     * read positions 0 to 3.
     */
    private lateinit var allResultToneAndScore: List<Pair<String, Int>>

    var firstSeason: String = ""
    var secondSeason: String = ""
    /**
     * Main tone, then secondary tone; once calResult has run, each is one of bright, light, mute
     * or dark.
     */
    var resultTone: List<String> = listOf("", "")

    /**
     * Must be assigned before saveUserPersonalColorToPreference runs, because reading an unset
     * lateinit property throws.
     */
    lateinit var userinfo: Account

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_self_test_result, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setNavigation()

        // The step scores only write fixed values, so repeating this on every view creation leaves
        // the arrays unchanged.
        setStepScore()
        // setWarmCoolScore increments counters, so a second run on this instance would double
        // them; the flag limits the calculation to one pass.
        if (isFirst) {
            setWarmCoolScore()
            setTotalScore()
            calResult()
        }

        // Runs after the calculation above, so the flag only affects the next onCreateView on this
        // instance.
        viewModel.isFirst().observe(viewLifecycleOwner) {
            isFirst = it
        }

        return binding.root
    }

    //toolbar navigation
    private fun setNavigation() {
        binding.testResultToolBar.arrowBack.visibility = View.INVISIBLE
        // Pops the child back stack down to one entry before navigating home, the same steps as
        // the back handler set in onAttach.
        binding.testResultToolBar.closeButton.setOnClickListener {
            while (childFragmentManager.backStackEntryCount > 1) {
                childFragmentManager.popBackStackImmediate()
            }
            val action = SelfTestResultFragmentDirections.actionGlobalHome()
            findNavController().navigate(action)
        }
        binding.testAgainButton.setOnClickListener {
            val action = SelfTestResultFragmentDirections.actionGlobalSelfTestFragment()
            findNavController().navigate(action)
        }
    }


    //Calculate valid intervals(at bright, light, mute, autumn dark, winter dark)
    private fun setStepScore() {
        // Each answer is matched against 1 to 5; any other value hits no branch and leaves that
        // slot at 0 in every tone array.
        val tone = arrayListOf(viewModel.hair, viewModel.face, viewModel.brightIndex, viewModel.chromaIndex)
        setHairScore(tone[0])
        setFaceScore(tone[1])
        setLightnessScore(tone[2])
        setChromaScore(tone[3])
    }

    private fun setWarmCoolScore() {
        val ans = arrayListOf(viewModel.wc1, viewModel.wc2, viewModel.wc3, viewModel.wc4, viewModel.wc5)
        warmCoolCheck(ans)
    }

    private fun setTotalScore() {
        val totalBright: Int = totalSum(bright)
        val totalLight: Int = totalSum(light)
        val totalMute: Int = totalSum(mute)
        val totalAutumnDark: Int = totalSum(autumndark)
        val totalWinterDark: Int = totalSum(winterdark)

        val totalsByTone = mutableMapOf<String, Int>()
        totalsByTone["bright"] = totalBright
        totalsByTone["light"] = totalLight
        totalsByTone["mute"] = totalMute
        // Only one dark total is ranked: autumn dark when warm answers win, winter dark otherwise,
        // so the map always holds four entries.
        if (warmCnt > coolCnt) totalsByTone["dark"] = totalAutumnDark
        else totalsByTone["dark"] = totalWinterDark
        // sortedWith is stable, so equal totals keep the insertion order bright, light, mute,
        // dark. For example, hair 3, face 3, lightness 2 and chroma 3 give bright 55, light 100,
        // mute 100 and dark 65, which rank as light, mute, dark, bright.
        allResultToneAndScore = totalsByTone.toList().sortedWith(compareByDescending { it.second })
    }

    private fun calResult() {
        val first = allResultToneAndScore[0].first
        val second = allResultToneAndScore[1].first
        // When the top two tones form a pair accepted by condition, the secondary becomes the
        // third-ranked tone, or a random pick of third and fourth when their totals are equal.
        // Otherwise the top two are used and shuffled when their totals tie; in the example above,
        // light and mute tie at 100, so either may come first.
        resultTone =

            if (condition(first, second)) {
                val mainTone = allResultToneAndScore[0].first
                if (sameScore() == 0) listOf(mainTone, allResultToneAndScore[2].first)
                else {
                    val twoTone = arrayOf(allResultToneAndScore[2].first, allResultToneAndScore[3].first)
                    listOf(mainTone, twoTone.random())
                }

            } else {
                if (allResultToneAndScore[0].second == allResultToneAndScore[1].second) {
                    arrayOf(allResultToneAndScore[0].first, allResultToneAndScore[1].first).toList().shuffled()
                } else {
                    arrayOf(allResultToneAndScore[0].first, allResultToneAndScore[1].first).toList()
                }
            }
    }


    private fun sameScore() = if (allResultToneAndScore[2].second == allResultToneAndScore[3].second) 1 else 0

    fun score() = if (allResultToneAndScore[2].second == allResultToneAndScore[3].second) 1 else 0

    /**
     * Matches light with dark and mute with bright, in either order, so those pairs never end up
     * as main and secondary together.
     */
    private fun condition(first: String, second: String): Boolean {
        if (first == "light" && second == "dark") return true
        if (first == "dark" && second == "light") return true
        if (first == "mute" && second == "bright") return true
        if (first == "bright" && second == "mute") return true
        return false
    }

    private fun warmCoolCheck(ans: ArrayList<Int>) {
        // Answers 0, 1 and 3 add to warm when equal to 1, and answers 2 and 4 add to cool when
        // equal to 1; any other value counts for the opposite side. Example: 1, 1, 1, 2, 2 gives
        // warm 3 (answers 0, 1, 4) and cool 2 (answers 2, 3).
        if (ans[0] != 1) coolCnt++ else warmCnt++
        if (ans[1] != 1) coolCnt++ else warmCnt++
        if (ans[2] != 1) warmCnt++ else coolCnt++
        if (ans[3] != 1) coolCnt++ else warmCnt++
        if (ans[4] != 1) warmCnt++ else coolCnt++
    }

    private fun totalSum(score: Array<Int>): Int {
        var sum = 0
        for (i in 0..3) sum += score[i]
        return sum
    }

    /**
     * Hair step, weight 10 in slot 0; answer 1 scores light only, and answer 5 scores bright and
     * both darks.
     */
    private fun setHairScore(it: Int) {
        when (it) {
            1 -> {
                light[0] = 10
            }
            2 -> {
                light[0] = 10
                mute[0] = 10
            }
            3 -> {
                light[0] = 10
                mute[0] = 10
                autumndark[0] = 10
                winterdark[0] = 10
            }
            4 -> {
                mute[0] = 10
                bright[0] = 10
                autumndark[0] = 10
                winterdark[0] = 10
            }
            5 -> {
                bright[0] = 10
                autumndark[0] = 10
                winterdark[0] = 10
            }
        }
    }

    /**
     * Face step, weight 20 in slot 1; bright and mute score for every answer, light only for 1 to
     * 3, autumn dark only for 3 to 5, and winter dark for all but 2.
     */
    private fun setFaceScore(it: Int) {
        when (it) {
            1 -> {
                light[1] = 20
                bright[1] = 20
                mute[1] = 20
                winterdark[1] = 20
            }
            2 -> {
                light[1] = 20
                bright[1] = 20
                mute[1] = 20
            }
            3 -> {
                light[1] = 20
                bright[1] = 20
                mute[1] = 20
                autumndark[1] = 20
                winterdark[1] = 20
            }
            4 -> {
                bright[1] = 20
                mute[1] = 20
                autumndark[1] = 20
                winterdark[1] = 20
            }
            5 -> {
                bright[1] = 20
                mute[1] = 20
                autumndark[1] = 20
                winterdark[1] = 20
            }
        }
    }

    /**
     * Lightness step, weight 35 in slot 2; answers run from light alone at 1 to the two darks at
     * 5.
     */
    private fun setLightnessScore(it: Int) {
        when (it) {
            1 -> {
                light[2] = 35
            }
            2 -> {
                light[2] = 35
                bright[2] = 35
                mute[2] = 35
            }
            3 -> {
                bright[2] = 35
                mute[2] = 35
            }
            4 -> {
                mute[2] = 35
                autumndark[2] = 35
                winterdark[2] = 35
            }
            5 -> {
                autumndark[2] = 35
                winterdark[2] = 35
            }
        }
    }

    /**
     * Chroma step, weight 35 in slot 3; answers 1 and 2 score mute only, and bright scores only at
     * 4 and 5.
     */
    private fun setChromaScore(it: Int) {
        when (it) {
            1 -> {
                mute[3] = 35
            }
            2 -> {
                mute[3] = 35
            }
            3 -> {
                light[3] = 35
                mute[3] = 35
                autumndark[3] = 35
                winterdark[3] = 35
            }
            4 -> {
                light[3] = 35
                bright[3] = 35
                autumndark[3] = 35
                winterdark[3] = 35
            }
            5 -> {
                bright[3] = 35
                autumndark[3] = 35
                winterdark[3] = 35
            }
        }
    }


    //returns color codes differently by each person's surface tone
    private fun changeTextColor(value: String): String {
        // Assumes detail_tone holds at least eight strings in this order, each one accepted by
        // Color.parseColor in setColorGraph.
        val colorList = resources.getStringArray(R.array.detail_tone)
        // Keys join season and tone with no space; seasonCheck can only produce eight
        // combinations, and winter dark falls to the else branch.
        return when (value) {
            "springlight" -> colorList[0]
            "springbright" -> colorList[1]
            "summerlight" -> colorList[2]
            "summermute" -> colorList[3]
            "autumndark" -> colorList[4]
            "autumnmute" -> colorList[5]
            "winterbright" -> colorList[6]
            else -> colorList[7]
        }
    }

    /**
     * Korean labels sent with the daily count in onViewCreated; anything other than light, bright
     * or mute becomes dark.
     */
    private fun changeText(value: String): String {
        return when (value) {
            "light" -> "라이트"
            "bright" -> "브라이트"
            "mute" -> "뮤트"
            else -> "다크"
        }
    }

    private fun changeSeason(value: String): String {
        return when (value) {
            "spring" -> "봄"
            "summer" -> "여름"
            "autumn" -> "가을"
            else -> "겨울"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setResult must run before the view-model calls below, because it derives firstSeason
        // from resultTone.
        makeReservationToNaverStore()
        setResult()
        // Sends Korean labels, while the next call sends the raw English keys.
        viewModel.setDailySelfTestResultCount(changeSeason(firstSeason), changeText(resultTone[0]))
        viewModel.setAllPersonalColorResult(firstSeason, resultTone[0])

        //Retrieve logged-in user information from Datastore
        val dataStore = TeltaVanApplication.instance.dataStore
        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(block = SelfTestResultFragmentOnViewCreatedClosure(dataStore, this))

        shareTestResultLink(firstSeason, resultTone[0])

    }

    private fun makeReservationToNaverStore() {
        // Logs a Reservation tap, then opens the store page with an ACTION_VIEW intent.
        binding.makeReservationButton.setOnClickListener {
            mainViewModel.sendTabTouchCountToFirebase("Reservation")

            val uri = Uri.parse("https://shop.example/store")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireContext().startActivity(intent)
        }
    }


    private fun setResult() {
        // Both seasons use the same warm/cool majority, so main and secondary always fall on the
        // same warm or cool side.
        firstSeason = seasonCheck(resultTone[0])
        secondSeason = seasonCheck(resultTone[1])
        setRecommendContents()
        setTemperatureGraph()
        setColorGraph()
    }


    /**
     * Warm results split into spring (light, bright) and autumn (mute, dark), and cool results
     * into summer (light, mute) and winter (bright, dark). Example: cool 3 with tone mute gives
     * summer.
     */
    private fun seasonCheck(value: String): String {
        return if (warmCnt > coolCnt) {
            if (value == "light" || value == "bright") "spring"
            else "autumn"

        } else {
            if (value == "light" || value == "mute") "summer"
            else "winter"
        }
    }

    private fun setRecommendContents() {
        viewModel.tone.value = resultConvertToKorean(firstSeason, resultTone[0])
        // Replaces whatever fills the recommend_contents container without adding a back-stack
        // entry, and passes this view model straight to the child.
        childFragmentManager.beginTransaction().replace(R.id.recommend_contents, RecommendContentsFragment(viewModel))
            .commit()
    }

    //Display graphs in order of "warm/cool" tone and season
    private fun setTemperatureGraph() {
        binding.temperatureBar.apply {
            if (warmCnt > coolCnt) {

                // Counts are out of five, so times 20 gives a percentage: warm 3 shows 60% on the
                // left and cool 40% on the right.
                barGraph.progress = warmCnt * 20
                barGraph.progressDrawable =
                    resources.getDrawable(R.drawable.self_test_seek_bar_background_warm, null)

                // Mirroring the layout keeps the majority tone on the left side in both branches.
                graphRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR
                leftSide1.text = "${warmCnt * 20}%"
                leftSide2.text = resources.getString(R.string.warm_tone)
                leftSide1.setTextColor(resources.getColor(R.color.autumn_dark_color, null))
                leftSide2.setTextColor(resources.getColor(R.color.autumn_dark_color, null))
                rightSide1.text = "${coolCnt * 20}%"
                rightSide2.text = resources.getString(R.string.cool_tone)

            } else {
                barGraph.progress = coolCnt * 20
                barGraph.progressDrawable =
                    resources.getDrawable(R.drawable.self_test_seek_bar_background_cool, null)

                graphRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
                leftSide1.text = "${coolCnt * 20}%"
                leftSide2.text = resources.getString(R.string.cool_tone)
                leftSide1.setTextColor(resources.getColor(R.color.winter_bright_color, null))
                leftSide2.setTextColor(resources.getColor(R.color.winter_bright_color, null))
                rightSide1.text = "${warmCnt * 20}%"
                rightSide2.text = resources.getString(R.string.warm_tone)
            }
        }
    }

    private fun setColorGraph() {
        val mainColor = resultConvertToKorean(firstSeason, resultTone[0])
        val subColor = resultConvertToKorean(secondSeason, resultTone[1])
        val firstScore = allResultToneAndScore[0].second.toFloat()
        val secondScore = allResultToneAndScore[1].second
        // The top tone's share of the top two totals, truncated: 100 and 65 give 60, leaving 40 on
        // the right. If both totals are 0, the float division gives NaN and toInt turns that into
        // 0.
        val seasonBarValue = (firstScore / (firstScore + secondScore) * 100).toInt()


        binding.seasonBar.apply {
            leftSide1.text = "$seasonBarValue%"
            leftSide2.text = "1순위: $mainColor"
            // changeTextColor expects the key without a space, while getColorGraphDrawable builds
            // its key with one.
            leftSide1.setTextColor(Color.parseColor(changeTextColor(firstSeason + resultTone[0])))
            leftSide2.setTextColor(Color.parseColor(changeTextColor(firstSeason + resultTone[0])))

            barGraph.progress = seasonBarValue
            barGraph.progressDrawable = getColorGraphDrawable(firstSeason, resultTone[0])
            rightSide1.text = "${100 - seasonBarValue}%"
            rightSide2.text = "2순위: $subColor"
        }
    }


    /**
     * Same mappings as changeSeason and changeText, joined with a space for display.
     */
    private fun resultConvertToKorean(season: String, tone: String): String {
        val seasonKorean = when (season) {
            "spring" -> "봄"
            "summer" -> "여름"
            "autumn" -> "가을"
            else -> "겨울"
        }

        val toneKorean = when (tone) {
            "light" -> "라이트"
            "bright" -> "브라이트"
            "mute" -> "뮤트"
            else -> "다크"
        }

        return seasonKorean + " " + toneKorean
    }

    private fun getColorGraphDrawable(season: String, tone: String): Drawable {
        // Covers the same eight season and tone combinations as changeTextColor, with winter dark
        // as the else branch.
        return when (season + " " + tone) {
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

    internal fun saveUserPersonalColorToPreference() {
        val firstScore = allResultToneAndScore[0].second.toFloat()
        val secondScore = allResultToneAndScore[1].second
        // Computed the same way as in setColorGraph, so the stored percentages match the ones
        // shown.
        val seasonBarValue = (firstScore / (firstScore + secondScore) * 100).toInt()

        if (!isUserPersonalColorSame(seasonBarValue)) {
            // Stored as season/tone/percent, for example summer/light/60 with summer/mute/40, warm
            // 40 and cool 60.
            val color1 = "$firstSeason/${resultTone[0]}/${seasonBarValue}"
            val color2 = "$secondSeason/${resultTone[1]}/${100 - seasonBarValue}"
            val warm = "${warmCnt * 20}"
            val cool = "${coolCnt * 20}"

            val myTone = MyTone(color1, color2, warm, cool)
            val personalColor = UserPersonalColor(myTone)

            viewModel.putUserPersonalColor(personalColor)

            //userinfo에 color 값 업데이트
            userinfo.extra?.color1 = "$firstSeason/${resultTone[0]}/${seasonBarValue}"
            // When extra is null these assignments do nothing, but the account JSON below is still
            // written.
            userinfo.extra?.color2 = "$secondSeason/${resultTone[1]}/${100 - seasonBarValue}"
            userinfo.extra?.warm = "${warmCnt * 20}"
            userinfo.extra?.cool = "${coolCnt * 20}"

            // The whole account, with its updated color fields, is serialized and stored under the
            // userInfo key.
            val gson = Gson()
            val userInfoJson = gson.toJson(userinfo)

            //preference 설정
            MainActivity.prefs.setString("userInfo", userInfoJson)
        }

        // Clears the shared flag whether or not anything was written; the observer in onCreateView
        // copies it into isFirst on the next view.
        viewModel.isFirst().value = false
    }

    /**
     * When extra is null every comparison is false, so the result counts as different and gets
     * saved.
     */
    private fun isUserPersonalColorSame(seasonBarValue: Int): Boolean {
        val extra = userinfo.extra
        val color1 = "$firstSeason/${resultTone[0]}/${seasonBarValue}"
        val color2 = "$secondSeason/${resultTone[1]}/${100 - seasonBarValue}"
        val warm = "${warmCnt * 20}"
        val cool = "${coolCnt * 20}"

        return (extra?.color1 == color1
                && extra?.color2 == color2
                && extra?.warm == warm
                && extra?.cool == cool)
    }


    //Share your test results as a link to KakaoTalk or clipboard
    private fun shareTestResultLink(season: String, tone: String) {
        // Chosen once here and captured by the click listener below; the else branch covers winter
        // dark.
        val url = when (season + " " + tone) {
            "spring light" -> "https://share.example/sharingspringlight"
            "spring bright" -> "https://share.example/sharingspringbright"
            "summer light" -> "https://share.example/sharingsummerlight"
            "summer mute" -> "https://share.example/sharingsummermute"
            "autumn mute" -> "https://share.example/sharingfallmute"
            "autumn dark" -> "https://share.example/sharingfalldark"
            "winter bright" -> "https://share.example/sharingwinterbright"
            else -> "https://share.example/sharingwinterdark"

        }
        binding.shareToUrlLink.setOnClickListener {
            val clipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the link as a URI clip labeled URI, then logs a Share tap and shows a toast.
            val clipData = ClipData.newUri(requireActivity().contentResolver, "URI", Uri.parse(url))
            clipboardManager.setPrimaryClip(clipData)

            mainViewModel.sendTabTouchCountToFirebase("Share")
            Toast.makeText(requireContext(), "클립보드에 복사되었습니다.", Toast.LENGTH_SHORT).show()
        }

        binding.shareToKakaoLink.setOnClickListener {
            // Passes the space-joined key that sendKakaoLink matches against.
            sendKakaoLink(season + " " + tone)
            mainViewModel.sendTabTouchCountToFirebase("Share")
        }
    }

    // 카카오 Link로 공유하기
    // [내 메시지 템플릿]
    private fun sendKakaoLink(tone: String) {
        // Template ids follow the same eight combinations, with winter dark as the else branch.
        val templateId: Long = when (tone) {
            "spring light" -> 67552
            "summer light" -> 67563
            "spring bright" -> 67561
            "summer mute" -> 67564
            "autumn mute" -> 67565
            "autumn dark" -> 67566
            "winter bright" -> 67567
            else -> 67568
        }


        // 카카오톡 설치여부 확인
        if (LinkClient.instance.isKakaoLinkAvailable(requireContext())) {
            // 카카오톡으로 카카오톡 공유 가능
            LinkClient.instance.customTemplate(
                requireContext(),
                templateId
            ) { linkResult, error ->

                if (error != null) {
                    // The callback reports either an error or a result; on success the returned
                    // intent is started and its warning and argument messages are logged.
                    GlobalMethods.errorMessageToast()
                } else if (linkResult != null) {
                    startActivity(linkResult.intent)
                    Timber.w("kakao link warning : ${linkResult.warningMsg}")
                    Timber.w("kakao link argument : ${linkResult.argumentMsg}")

                }
            }
        } else {
            // 카카오톡 미설치: 웹 공유 사용 권장
            val sharerUrl = WebSharerClient.instance
                .customTemplateUri(
                    templateId
                )

            // CustomTabs으로 웹 브라우저 열기

            try {
                // Opening the custom tab can throw; any exception shows the shared error toast
                // instead.
                KakaoCustomTabsClient.open(requireContext(), sharerUrl)
            } catch (e: Exception) {
                GlobalMethods.errorMessageToast()
            }
        }
    }

    // Back Pressed
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and registered with this fragment as lifecycle owner, so the
        // dispatcher drops it when the fragment is destroyed; onDetach removes it explicitly as
        // well.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                while (childFragmentManager.backStackEntryCount > 1) {
                    childFragmentManager.popBackStackImmediate()
                }
                val action = SelfTestResultFragmentDirections.actionGlobalHome()
                findNavController().navigate(action)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }
}
