/*
 * Shows the detail screen for one cosmetic item. onCreateView looks the item up in the
 * activity-scoped BeautyViewModel by the navigation argument id and binds it to the layout.
 * onViewCreated then runs a fixed series of init steps that fill in the matching rate, skin tones,
 * textures, seasonal tone graph and color-list tip, all from the same goods field. Favorite state
 * and the tip's expanded state are observable values in the shared view model, so click handlers
 * change them and the observers from subscribeObserver redraw the views. The goods field must be
 * set before any init step runs, which is why onViewCreated returns early when the lookup failed.
 */
package com.teltavan.ui.beauty

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.beauty.GoodsInfo
import com.teltavan.databinding.FragmentBeautyItemDetailBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.MainViewModel
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class BeautyItemDetailFragment : Fragment() {

    /**
     * Scoped to this fragment rather than the activity; here it is only used to count price-search
     * taps.
     */
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Activity-scoped, so item lookup, brand filter, favorite, expand and previous-screen state
     * are shared with any other fragment of the same activity that requests this view model.
     */
    private val beautyViewModel: BeautyViewModel by activityViewModels()

    private val args: BeautyItemDetailFragmentArgs by navArgs()
    /**
     * Assigned only in onCreateView when the lookup succeeds. Every init method and click handler
     * reads it, so none of them may run while it is uninitialized.
     */
    lateinit var goods: GoodsInfo

    private lateinit var beautyItemDetailBinding: FragmentBeautyItemDetailBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null result means no goods matches the id. The fragment then pops itself off the back
        // stack and returns an empty placeholder View, because onCreateView must still return a
        // non-null view.
        val item = beautyViewModel.getGoodsById(args.cosmeticId)
        if (item != null) goods = item
        else {
            findNavController().popBackStack()
            return View(requireContext())
        }

        // Setting lifecycleOwner lets LiveData bound in the layout update with the view's
        // lifecycle. The layout variables beautyViewModel and cosmetic are filled before the view
        // is returned.
        beautyItemDetailBinding =
            FragmentBeautyItemDetailBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                beautyViewModel = this@BeautyItemDetailFragment.beautyViewModel
                cosmetic = goods
            }

        // Launched on the fragment's lifecycleScope, not the view lifecycle's scope, so it keeps
        // running until the fragment itself is destroyed.
        lifecycleScope.launch(block = BeautyItemDetailFragmentOnCreateViewClosure3())

        // 브랜드 화면에서 들어온 경우 브랜드 이동 버튼을 숨긴다.
        if (args.isFromBrand) {
            beautyItemDetailBinding.btnItemDetailMoveBrand.visibility = View.GONE
        } else {
            // Entering from anywhere other than the brand screen clears the brand id filter held
            // in the shared view model.
            beautyViewModel.setBrandIdFilter(null)
        }

        // Firebase Analytics
        firebaseAnalytics = Firebase.analytics
        // firebaseAnalytics is assigned just above, before any click listener set up in
        // onViewCreated can log an event with it.
        FirebaseAnalyticsUtil.setCurrentScreen(this, "beauty_detail_view")

        return beautyItemDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup failed and the back stack was already popped, so the init steps are skipped
        // to avoid reading the uninitialized lateinit goods.
        if (!::goods.isInitialized) return

        // initColorListTip, called last, sets the expand value that the observer registered here
        // reacts to.
        subscribeObserver()
        initItemDetailToolbar()
        initItemDetailButton()
        initMatchingRate()
        initItemDetailSkinTone()
        initItemDetailTexture()
        initItemDetailToneGraph()
        initColorListTip()
    }

    private fun subscribeObserver() {
        // favorite image 변경
        beautyViewModel.isFavorite().observe(viewLifecycleOwner) { favorite ->
            beautyItemDetailBinding.btnItemDetailFavorite.apply {
                if (favorite) {
                    setTextColor(Color.parseColor("#030C3C"))
                    setStrokeColorResource(R.color.app_main_color)
                    setIconResource(R.drawable.ic_heart_enable)
                    setIconTintResource(R.color.app_main_color)
                } else {
                    setTextColor(Color.parseColor("#929292"))
                    setStrokeColorResource(R.color.gray_c2)
                    setIconResource(R.drawable.ic_heart_disable)
                    setIconTintResource(R.color.gray_c2)
                }
            }
        }

        // 컬러리스트 Tip 확장/축소
        beautyViewModel.isExpand().observe(viewLifecycleOwner) { expand ->
            beautyItemDetailBinding.layoutItemDetailColorListTip.run {
                // Only the tip body is shown or hidden; its title and expand button are hidden
                // separately in initColorListTip.
                visibility = if (expand) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initItemDetailToolbar() {
        val navController = findNavController()

        // An AppBarConfiguration built from the whole graph treats only the graph's start
        // destination as top-level, so on this screen the toolbar shows an Up arrow wired to the
        // NavController.
        beautyItemDetailBinding.toolbarItemDetail.setupWithNavController(
            navController,
            AppBarConfiguration(navController.graph)
        )
    }

    private fun initItemDetailButton() {
        setMoveBrand()
        setSearchPrice()
        setFavorite()
        setPersonalInfoSetting()
        setPersonalInfoReset()
        setAnalysisHelp()
    }

    // 브랜드 정보가 없으면 '브랜드 준비 중' 팝업을 띄우고, 있으면 브랜드 화면으로 이동한다.
    private fun setMoveBrand() {
        beautyItemDetailBinding.btnItemDetailMoveBrand.setOnClickListener {
            // A null result from the name lookup means there is no brand entry for this item's
            // brand.
            if (beautyViewModel.getBrandByName(goods.brand) == null) {
                showPrepareBrandDialog()
            } else {
                val navController = findNavController()
                val action =
                    BeautyItemDetailFragmentDirections.actionBeautyDetailToBeautyBrand(goods.brand)
                navController.navigate(action)
            }
        }
    }

    private fun showPrepareBrandDialog() {
        val prepareBrandDialog = AlertDialog.Builder(requireContext())
        prepareBrandDialog.setMessage(R.string.message_prepare_brand)
            .setPositiveButton(R.string.button_confirmation) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun setSearchPrice() {
        // With a null or blank search keyword the button is left in its layout state; it is not
        // enabled here and gets no click listener.
        if (goods.search.isNullOrBlank()) return

        beautyItemDetailBinding.btnItemDetailSearchPrice.run {
            isEnabled = true
            setTextColor(Color.parseColor("#030C3C"))
            setStrokeColorResource(R.color.app_main_color)
            setOnClickListener {

                // 최저가 검색 버튼 클릭 수 : TheLowestPriceCount
                mainViewModel.sendTabTouchCountToFirebase("TheLowestPriceCount")
                // The keyword is URI-encoded into the query, and results are requested sorted
                // by ascending price.
                val uriNow = Uri.parse("https://msearch.shopping.naver.com/search/all?query="
                        + Uri.encode(goods.search) + "&sort=price_asc")
                val intent = Intent(Intent.ACTION_VIEW, uriNow)
                // Restricting the intent to one browser package means the system does not pick a
                // handler or show a chooser.
                intent.setPackage("com.android.chrome")
                requireContext().startActivity(intent)

                // 최저가 검색 버튼 클릭 이벤트 로깅 event_name : tap_beauty_lowest_price_search_button
                val parameter = ParametersBuilder().apply {
                    param("id", goods.id)
                    param("name", goods.name)
                    param("color", goods.color)
                    param("brand", goods.brand)
                }
                firebaseAnalytics.logEvent("tap_beauty_lowest_price_search_button", parameter.bundle)
            }
        }
    }

    private fun setFavorite() {
        // One coroutine runs on the IO dispatcher when the screen is set up, and another runs on
        // each click. Both are given the view model and this fragment, and the observer in
        // subscribeObserver redraws the button whenever the favorite value changes.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = BeautyItemDetailFragmentSetFavoriteClosure1x1(beautyViewModel, this)
        )

        beautyItemDetailBinding.btnItemDetailFavorite.setOnClickListener {
            lifecycleScope.launch(
                Dispatchers.IO,
                block = BeautyItemDetailFragmentSetFavoriteClosure1x2x1(
                    beautyViewModel,
                    this@BeautyItemDetailFragment
                )
            )
        }
    }

    private fun setPersonalInfoSetting() {
        // This handler and the reset handler below both navigate to the customized-info screen,
        // one by action id and one through the generated Directions, but they log different event
        // names.
        beautyItemDetailBinding.tvSettingMatchingRate.setOnClickListener {
            findNavController().navigate(
                R.id.action_beauty_detail_to_beauty_detail_customized_info
            )

            // 개인정보 설정하기 버튼 클릭 이벤트 로깅 event_name : tap_beauty_set_matchRate_button
            val parameter = ParametersBuilder()
            firebaseAnalytics.logEvent("tap_beauty_set_matchRate_button", parameter.bundle)
        }
    }

    private fun setPersonalInfoReset() {
        beautyItemDetailBinding.tvItemDetailPersonalInfoReset.setOnClickListener {
            val action =
                BeautyItemDetailFragmentDirections.actionBeautyDetailToBeautyDetailCustomizedInfo()
            findNavController().navigate(action)

            // 개인정보 초기화하기 버튼 클릭 이벤트 로깅 event_name : tap_beauty_reset_matchRate_button
            val parameter = ParametersBuilder()
            firebaseAnalytics.logEvent("tap_beauty_reset_matchRate_button", parameter.bundle)
        }
    }

    private fun setAnalysisHelp() {
        beautyItemDetailBinding.ivItemDetailAnalysisHelp.setOnClickListener {
            // With isCancelable false, a back press or an outside tap does not dismiss the dialog.
            // It is shown on the activity's fragment manager rather than this fragment's.
            BeautyItemDetailDialog().apply {
                isCancelable = false
            }.show(requireActivity().supportFragmentManager, "BeautyItemDetailDialog")
        }
    }

    private fun initMatchingRate() {
        // 사용자의 customized 정보를 SharedPreferences 에서 가져온다.
        val isInfoCustomized = MainActivity.prefs.getBoolean("isInfoCustomized", false)

        beautyItemDetailBinding.run {
            // A rate is shown only when skinTone and temperature are both present and neither is
            // "없음". Otherwise both branches hide the whole container.
            if (isInfoCustomized) {
                if (goods.skinTone != null && goods.temperature != null
                    && goods.skinTone != "없음" && goods.temperature != "없음"
                ) {
                    layoutMatchingRateContainer.visibility = View.VISIBLE
                    tvMatchingRate.visibility = View.VISIBLE
                    tvMatchingRatePercentile.visibility = View.VISIBLE
                    tvMatchingRatePercentage.visibility = View.VISIBLE
                    tvItemDetailPersonalInfoReset.visibility = View.VISIBLE
                    cosmetic = goods

                    // roundToInt rounds to the nearest integer with halves going up, for example
                    // 82.5 becomes "83".
                    tvMatchingRatePercentile.text = "${goods.matchRate?.roundToInt()}"
                } else {
                    layoutMatchingRateContainer.visibility = View.GONE
                    tvItemDetailPersonalInfoReset.visibility = View.GONE
                }
            } else {
                if (goods.skinTone != null && goods.temperature != null
                    && goods.skinTone != "없음" && goods.temperature != "없음"
                ) {
                    layoutMatchingRateContainer.visibility = View.VISIBLE
                    tvSettingMatchingRate.visibility = View.VISIBLE

                    BeautyBindingAdapter.run {
                        // Without customized info the progress bar is set to 0 and the setting
                        // prompt is shown instead of a percentage.
                        pbMatchingRateProgressBar.setMatchRateProgressCompat(0)
                    }
                } else {
                    layoutMatchingRateContainer.visibility = View.GONE
                    tvItemDetailPersonalInfoReset.visibility = View.GONE
                }
            }
        }
    }

    private fun initColorListTip() {
        if (goods.memo == null) {
            // Without a memo the tip starts collapsed, and its title, expand button, divider and
            // body are all hidden.
            beautyViewModel.isExpand().value = false

            beautyItemDetailBinding.run {
                tvItemDetailColorListTip.visibility = View.GONE
                ibItemDetailColorListTipExpand.visibility = View.GONE
                viewItemDetailDivisionLine2.visibility = View.GONE
                layoutItemDetailColorListTip.visibility = View.GONE
            }
        } else {
            // Whenever a memo exists, the tip starts expanded.
            beautyViewModel.isExpand().value = true

            beautyItemDetailBinding.ibItemDetailColorListTipExpand.setOnClickListener {
                // Toggles the expanded state: null or false becomes true, and true becomes false.
                beautyViewModel.isExpand().value =
                    beautyViewModel.isExpand().value != true
            }

            // Non-null because of the check above; held in a local for the string handling below.
            val memo = goods.memo!!
            // "핑크착색//" 이 포함된 memo 는 "//" 뒤의 내용만 설명으로 보여준다.
            if (memo.contains("핑크착색//")) {
                // For example, "핑크착색//부드러운 발색" splits into ["핑크착색", "부드러운 발색"], and only the
                // second part is shown. If there are further "//" separators, only the segment
                // right after the first one is shown.
                val text = memo.split("//")
                beautyItemDetailBinding.tvItemDetailColorListTipDescription.text = text[1]
            } else {
                beautyItemDetailBinding.run {
                    tvItemDetailColorListTipDescription.text = memo
                    // The pink-coloring image stays visible only for memos that carry the marker.
                    ivItemDetailPinkColoring.visibility = View.GONE
                }
            }
        }
    }

    private fun initItemDetailSkinTone() {
        // Without a skin tone, no skin image is changed.
        val skinTone = goods.skinTone ?: return

        // 여러 피부톤은 "," 로 구분되어 있다.
        when (skinTone.contains(",")) {
            true -> {
                // For example, "21,23" marks tones 21 and 23. The pieces are not trimmed, so "21,
                // 23" yields " 23", which matches no case.
                val skin = skinTone.split(",")
                for (item in skin) {
                    setSkinImage(item)
                }
            }
            false -> {
                setSkinImage(skinTone)
            }
        }
    }

    private fun setSkinImage(tone: String) {
        beautyItemDetailBinding.run {
            // Tones other than the six listed leave every image unchanged. This method only sets
            // an image and never clears one.
            when (tone) {
                "17" -> ivItemDetailSkin17.setImageResource(R.drawable.ic_skin_17)
                "21" -> ivItemDetailSkin21.setImageResource(R.drawable.ic_skin_21)
                "22" -> ivItemDetailSkin22.setImageResource(R.drawable.ic_skin_22)
                "23" -> ivItemDetailSkin23.setImageResource(R.drawable.ic_skin_23)
                "25" -> ivItemDetailSkin25.setImageResource(R.drawable.ic_skin_25)
                "27" -> ivItemDetailSkin27.setImageResource(R.drawable.ic_skin_27)
            }
        }
    }

    private fun initItemDetailTexture() {
        // 카테고리별 텍스처 목록
        val textureList = arrayOf("매트", "세미매트", "새틴", "글로시", "오일리")
        val eyeTextureList = arrayOf("매트", "새틴", "글리터", "크리미")
        val cheekTextureList = arrayOf("매트", "크리미", "새틴", "글로우")
        val baseTextureList = arrayOf("혼합", "매트", "펄")

        // Any other category, including null, falls back to the base texture list.
        when (goods.category) {
            "립" -> setTextureGroupCategory(textureList, goods.texture)
            "아이" -> setTextureGroupCategory(eyeTextureList, goods.texture)
            "치크" -> setTextureGroupCategory(cheekTextureList, goods.texture)
            else -> setTextureGroupCategory(baseTextureList, goods.texture)
        }
    }

    private fun setTextureGroupCategory(categoryList: Array<String>, textureValue: String?) {
        beautyItemDetailBinding.run {
            // There are five boxes and the lists have 5, 4, 4 and 3 entries, so the index always
            // fits. Boxes beyond a list's length keep their layout state.
            val textureBox = arrayOf(
                cbItemDetailTexture1,
                cbItemDetailTexture2,
                cbItemDetailTexture3,
                cbItemDetailTexture4,
                cbItemDetailTexture5
            )

            for ((index, item) in categoryList.withIndex()) {
                // Exact string equality, so a null or unlisted texture leaves every box unchecked.
                val checked = item == textureValue
                textureBox[index].apply {
                    text = item
                    isChecked = checked
                    visibility = View.VISIBLE
                    // Only the checked box is recolored; unchecked boxes keep their layout colors.
                    if (checked) {
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#030c3c"))
                        setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            }
        }
    }

    private fun initItemDetailToneGraph() {
        var correspondingSeason = false
        // mapOf keeps insertion order, so tones are handled in the listed order. Each key is
        // passed along so the season method can pick one of its two rows.
        val subTones = mapOf(
            "1000001" to goods.tones._1000001,
            "1000002" to goods.tones._1000002,
            "1000003" to goods.tones._1000003,
            "1000004" to goods.tones._1000004,
            "1000005" to goods.tones._1000005,
            "1000006" to goods.tones._1000006,
            "1000007" to goods.tones._1000007,
            "1000009" to goods.tones._1000009
        )
        subTones.forEach { tone ->
            if (tone.value == 0) return@forEach
            // Each season graph has two rows, and two keys map to each season.
            when (tone.key) {
                "1000001" -> setSpringToneGraph(tone)
                "1000002" -> setSpringToneGraph(tone)
                "1000003" -> setAutumnToneGraph(tone)
                "1000004" -> setAutumnToneGraph(tone)
                "1000005" -> setSummerToneGraph(tone)
                "1000006" -> setWinterToneGraph(tone)
                "1000007" -> setWinterToneGraph(tone)
                "1000009" -> setSummerToneGraph(tone)
            }
            // Any single non-zero value keeps the tone graph visible.
            correspondingSeason = true
        }

        // 모든 톤 값이 0 인 경우 톤 그래프를 숨긴다.
        if (!correspondingSeason) {
            beautyItemDetailBinding.layoutItemDetailToneGraph.visibility = View.GONE
        }
    }

    /**
     * The key selects row 1 or row 2 of the spring graph. That row gets the percent text from
     * format_percent, darker label colors and the progress value. Other keys change nothing.
     */
    private fun setSpringToneGraph(tone: Map.Entry<String, Int>) {
        beautyItemDetailBinding.layoutItemDetailToneGraphSpring.run {
            if (tone.key == "1000001") {
                dvalue1.text = getString(R.string.format_percent, tone.value)
                dvalue1.setTextColor(Color.parseColor("#191919"))
                detailtext1.setTextColor(Color.parseColor("#191919"))
                progressValue1 = tone.value
            } else if (tone.key == "1000002") {
                dvalue2.text = getString(R.string.format_percent, tone.value)
                progressValue2 = tone.value
                dvalue2.setTextColor(Color.parseColor("#191919"))
                detailtext2.setTextColor(Color.parseColor("#191919"))
            }
        }
    }

    /**
     * Same as the spring method: key 1000005 fills row 1 and key 1000009 fills row 2 of the summer
     * graph.
     */
    private fun setSummerToneGraph(tone: Map.Entry<String, Int>) {
        beautyItemDetailBinding.layoutItemDetailToneGraphSummer.run {
            if (tone.key == "1000005") {
                dvalue1.text = getString(R.string.format_percent, tone.value)
                dvalue1.setTextColor(Color.parseColor("#191919"))
                detailtext1.setTextColor(Color.parseColor("#191919"))
                progressValue1 = tone.value
            } else if (tone.key == "1000009") {
                dvalue2.text = getString(R.string.format_percent, tone.value)
                dvalue2.setTextColor(Color.parseColor("#191919"))
                detailtext2.setTextColor(Color.parseColor("#191919"))
                progressValue2 = tone.value
            }
        }
    }

    /**
     * Same pattern for autumn: key 1000003 fills row 1 and key 1000004 fills row 2.
     */
    private fun setAutumnToneGraph(tone: Map.Entry<String, Int>) {
        beautyItemDetailBinding.layoutItemDetailToneGraphAutumn.run {
            if (tone.key == "1000003") {
                dvalue1.text = getString(R.string.format_percent, tone.value)
                dvalue1.setTextColor(Color.parseColor("#191919"))
                detailtext1.setTextColor(Color.parseColor("#191919"))
                progressValue1 = tone.value
            } else if (tone.key == "1000004") {
                dvalue2.text = getString(R.string.format_percent, tone.value)
                dvalue2.setTextColor(Color.parseColor("#191919"))
                detailtext2.setTextColor(Color.parseColor("#191919"))
                progressValue2 = tone.value
            }
        }
    }

    /**
     * Same pattern for winter: key 1000006 fills row 1 and key 1000007 fills row 2.
     */
    private fun setWinterToneGraph(tone: Map.Entry<String, Int>) {
        beautyItemDetailBinding.layoutItemDetailToneGraphWinter.run {
            if (tone.key == "1000006") {
                dvalue1.text = getString(R.string.format_percent, tone.value)
                dvalue1.setTextColor(Color.parseColor("#191919"))
                detailtext1.setTextColor(Color.parseColor("#191919"))
                progressValue1 = tone.value
            } else if (tone.key == "1000007") {
                dvalue2.text = getString(R.string.format_percent, tone.value)
                dvalue2.setTextColor(Color.parseColor("#191919"))
                detailtext2.setTextColor(Color.parseColor("#191919"))
                progressValue2 = tone.value
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when returning from another screen, so the shared view
        // model records this screen as the previous one each time it becomes visible.
        beautyViewModel.setPreviousScreen("item_detail")
    }
}
