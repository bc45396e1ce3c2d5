/*
 * Shows one beauty product's detail screen. On view creation it sets up the toolbar and four
 * section tabs, observes the shopping cart and starts four flow collections: product detail,
 * similar goods, review labels and recommendations. The public init methods take loaded data and
 * fill each section. Tabs are tagged by their title resource id, and findTabByTag lets later code
 * rename or hide a tab, so initTabLayout has to run before any result arrives. Opening another
 * product pops this detail screen first, and AR taps store the chosen goods in the activity-scoped
 * GoodsArViewModel before navigating.
 */
package com.teltavan.ui.beauty.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.goods.ArInfo
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.Tone
import com.teltavan.data.label.Label
import com.teltavan.data.user_account.Profile
import com.teltavan.databinding.FragmentBeautyDetailBinding
import com.teltavan.databinding.LayoutDetailToneBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.perfect.GoodsArViewModel
import com.teltavan.ui.shop.ExchangeRefundModalFragment
import com.teltavan.ui.shop.ProductBuyModalFragment
import com.teltavan.ui.shop.ShopViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.decoration.GridSpacingDecoration
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

private const val LOG_TAG = "Beauty_Detail"

class BeautyDetailFragment : Fragment() {
    /**
     * Both beautyId and category are required; navArgs builds this through fromBundle, which
     * throws IllegalArgumentException when either is missing or null.
     */
    val args: BeautyDetailFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so each detail screen instance gets its own BeautyViewModel.
     */
    val viewModel: BeautyViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, as are the two
     * view models below.
     */
    val shopViewModel: ShopViewModel by activityViewModels()
    val goodsArViewModel: GoodsArViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    /**
     * Read once in onCreate, before any view exists. When it is null the admin flag is false, the
     * detail request receives null, and the temperature widget receives null.
     */
    private var profile: Profile? = null

    lateinit var binding: FragmentBeautyDetailBinding

    /**
     * Stays empty until initTabLayout runs, so findTabByTag returns null before then.
     */
    private var tabs: List<TabLayout.Tab> = listOf()

    /**
     * Replaced with a new adapter on every initRecommendGoodsLayout call.
     */
    lateinit var recommendAdapter: GoodsRecommendGridAdapter

    private lateinit var similarAdapter: GoodsSimilarAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profile = viewModel.getAccountProfileOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBeautyDetailBinding.inflate(inflater, container, false).apply {
            // True when either admin flag is exactly the string "1". A null profile or extra makes
            // both comparisons false.
            isAdmin = profile?.extra?.isAdmin == "1" || profile?.extra?.isAdminRole == "1"
            available = true
        }
        // Asks the shared preferences view model to hide the bottom navigation every time this
        // view is created.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: tabs are created before any collection can deliver data that looks them
        // up by tag. The four collections run concurrently in the fragment's lifecycleScope, so
        // their results may arrive in any order.
        initToolbar()
        initTabLayout()
        observeShoppingCart()
        collectGoodsDetail()
        collectGoodsSimilar()
        collectGoodsReview()
        collectRecommendGoods()
    }
    private fun initToolbar() {
        binding.apply {
            toolbar.setNavigationOnClickListener { it.findNavController().popBackStack() }
            btnShoppingCart.setOnClickListener {
                FirebaseAnalyticsUtil.logEvent("aos_tap_shopping_cart")
                it.findNavController().navigate(R.id.action_global_shoppingCart)
            }
            // Inside binding.apply, goods resolves from the binding. Its AR guid may be null, and
            // a null guid is put into the bundle unchanged.
            btnGoodsViewAr.setOnSingleClickListener {
                val bundle = bundleOf(
                    "goodsId" to args.beautyId,
                    "guid" to goods?.arInfo?.guid
                )
                findNavController().navigate(R.id.action_global_goodsArAdmin, bundle)
            }
        }
    }
    private fun initTabLayout() {
        binding.apply {
            // Each tab's tag is its title resource id, which scrollTo and findTabByTag match
            // against. Tab order follows this list: analysis, image, review, recommend.
            tabs = listOf(
                R.string.beauty_detail_analysis,
                R.string.beauty_detail_image,
                R.string.beauty_detail_review,
                R.string.beauty_detail_recommend_simple,
            ).map { title ->
                layoutTabs.newTab().apply {
                    text = getString(title)
                    tag = title
                    layoutTabs.addTab(this)
                }
            }
            // Reselecting also scrolls, so tapping the current tab again returns to its section
            // after the user has scrolled away.
            layoutTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                private fun scrollTo(tab: TabLayout.Tab) {
                    // A tag that matches none of the four ids does nothing.
                    when (tab.tag) {
                        R.string.beauty_detail_analysis -> scrollBy(scrollView, dividerAnalysisInfo)
                        R.string.beauty_detail_image -> scrollBy(scrollView, dividerDetailImage)
                        R.string.beauty_detail_review -> scrollBy(scrollView, dividerReview)
                        R.string.beauty_detail_recommend_simple -> scrollBy(
                            scrollView,
                            dividerRecommendGoods
                        )
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    scrollTo(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    scrollTo(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
        }
    }

    //region [data]
    private fun observeShoppingCart() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. The
        // handler closure is bound to this fragment and wrapped as a LiveData Observer.
        lifecycleScope.launch {
            shopViewModel.carts.observe(
                viewLifecycleOwner,
                BeautyDetailFragmentSamAndroidxLifecycleObserverClosure0(
                    BeautyDetailFragmentObserveShoppingCartClosure1x1(this@BeautyDetailFragment)
                )
            )
        }
    }
    private fun collectGoodsDetail() {
        lifecycleScope.launch {
            // Upstream errors go to the catch handler instead of reaching collect, and every
            // emission is passed to the collector bound to this fragment. The other collections
            // below follow the same pattern.
            viewModel.postGoods2Detail(args.beautyId, profile)
                .catch(BeautyDetailFragmentCollectGoodsDetailClosure1x1())
                .collect(BeautyDetailFragmentCollectGoodsDetailClosure1x2(this@BeautyDetailFragment))
        }
    }
    /**
     * Called from the brand like button; every tap starts a new, separate collection.
     */
    private fun collectBrandsLike(brandId: String) {
        lifecycleScope.launch {
            viewModel.putBrandsLike(brandId)
                .catch(BeautyDetailFragmentCollectBrandsLikeClosure1x1())
                .collect(BeautyDetailFragmentCollectBrandsLikeClosure1x2(this@BeautyDetailFragment))
        }
    }
    private fun collectGoodsSimilar() {
        lifecycleScope.launch {
            viewModel.getGoodsSimilar(args.beautyId)
                .catch(BeautyDetailFragmentCollectGoodsSimilarClosure1x1())
                .collect(BeautyDetailFragmentCollectGoodsSimilarClosure1x2(this@BeautyDetailFragment))
        }
    }
    private fun collectGoodsReview() {
        lifecycleScope.launch {
            viewModel.postReviewLabels(args.beautyId, "1")
                .catch(BeautyDetailFragmentCollectGoodsReviewClosure1x1())
                .collect(BeautyDetailFragmentCollectGoodsReviewClosure1x2(this@BeautyDetailFragment))
        }
    }
    private fun collectRecommendGoods() {
        lifecycleScope.launch {
            // Recommendations are filtered by the category from the nav args, not by the product
            // id.
            viewModel.postGoods2Filter(6, random = "1", body = GoodsFilterBody(args.category))
                .catch(BeautyDetailFragmentCollectRecommendGoodsClosure1x1())
                .collect(BeautyDetailFragmentCollectRecommendGoodsClosure1x2(this@BeautyDetailFragment))
        }
    }
    //endregion

    //region [layout]
    fun initRecommendGoodsLayout(): RecyclerView = binding.layoutRecommendGoods.apply {
        // apply runs on layoutRecommendGoods, and the function returns its rvRecommendGoods. The
        // adapter receives three callbacks: item tap, AR tap and like tap.
        recommendAdapter = GoodsRecommendGridAdapter(
            { _, goods ->
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.beautyDetail, true)
                    .build()
                val bundle = bundleOf(
                    "beautyId" to goods.id,
                    "category" to goods.category
                )
                // popUpTo beautyDetail, inclusive, removes the current detail screen before the
                // new one opens, so moving between recommended products does not stack detail
                // screens.
                findNavController()
                    .navigate(R.id.action_global_beauty_detail, bundle, options)
            },
            { _, goods ->
                val guid = goods.arInfo?.guid ?: return@GoodsRecommendGridAdapter
                FirebaseAnalyticsUtil.logEvent("tap_arbutton")
                // The AR destination receives only the guid in its bundle, so the goods themselves
                // are stored in the activity-scoped view model first.
                goodsArViewModel.updateArGoodsState(goods)
                findNavController().navigate(
                    R.id.action_global_goodsAr,
                    bundleOf("guid" to guid)
                )
            },
            { view, goodsId ->
                if (view is MaterialButton) {
                    // The animation plays only when the button is now checked, that is, on like
                    // and not on unlike. The coroutine below launches in both cases.
                    if (view.isChecked)
                        animateLike()
                }
                lifecycleScope.launch(
                    block = BeautyDetailFragmentInitRecommendGoodsLayoutClosure1x3x2(this@BeautyDetailFragment, goodsId)
                )
            },
        )
        binding.layoutRecommendGoods.rvRecommendGoods.adapter = recommendAdapter
        // This guard stops a repeated call from stacking a second spacing decoration on the same
        // RecyclerView.
        if (binding.layoutRecommendGoods.rvRecommendGoods.itemDecorationCount == 0) {
            // Falls back to one span when the layout manager is not a GridLayoutManager; a linear
            // list would get GridSpacingDecoration(1, 12).
            val spanCount = (binding.layoutRecommendGoods.rvRecommendGoods.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            binding.layoutRecommendGoods.rvRecommendGoods.addItemDecoration(
                GridSpacingDecoration(spanCount, 12)
            )
        }
    }.rvRecommendGoods
    fun initReviewLayout(
        reviewCount: Int,
        colorLabels: List<Label>,
        goodsLabels: List<Label>,
        recommendLabels: List<Label>,
    ) {
        binding.layoutGoodsReview.also { goodsReviewInfo ->
            goodsReviewInfo.total = reviewCount
            // The review tab title is a format string filled with the count, so a count of 12 puts
            // 12 into the title. Nothing happens if the tab does not exist yet.
            findTabByTag(R.string.beauty_detail_review)?.text = resources.getString(R.string.beauty_detail_review, reviewCount)
            val appLanguage = viewModel.getAppLanguage()
            goodsReviewInfo.rvLabelColor.apply {
                // All three label lists follow the same rule. An empty list hides its whole card.
                // Otherwise a LabelStatisticsAdapter in the app language is set, and
                // HeightDecoration(8) is added only once per RecyclerView.
                if (colorLabels.isEmpty()) {
                    goodsReviewInfo.cardLabelColor.visibility = View.GONE
                } else {
                    adapter = LabelStatisticsAdapter(appLanguage, colorLabels)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(HeightDecoration(8))
                    }
                }
            }
            goodsReviewInfo.rvLabelGoods.apply {
                if (goodsLabels.isEmpty()) {
                    goodsReviewInfo.cardLabelGoods.visibility = View.GONE
                } else {
                    adapter = LabelStatisticsAdapter(appLanguage, goodsLabels)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(HeightDecoration(8))
                    }
                }
            }
            goodsReviewInfo.rvLabelRecommend.apply {
                if (recommendLabels.isEmpty()) {
                    goodsReviewInfo.cardLabelRecommend.visibility = View.GONE
                } else {
                    adapter = LabelStatisticsAdapter(appLanguage, recommendLabels)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(HeightDecoration(8))
                    }
                }
            }
            // Opens the full review list with the same reviewCount and beautyId keys that
            // ActionBeautyDetailToBeautyDetailReview writes.
            goodsReviewInfo.btnMoreReview.setOnClickListener {
                findNavController().navigate(
                    R.id.action_beautyDetail_to_beautyDetailReview,
                    bundleOf(
                        "reviewCount" to reviewCount,
                        "beautyId" to args.beautyId
                    )
                )
            }
        }
    }
    fun initGoodsInfo(brandId: String, tones: List<Tone>) {
        binding.layoutGoodsInfo.apply {
            // Each tap starts another brand like request for this brand id.
            btnBrandLike.setOnClickListener {
                collectBrandsLike(brandId)
            }
            // Only tones rated exactly 100 show a chip, so rates [100, 80] show one chip. This
            // method only ever makes chips visible. A name outside the eight known strings throws
            // IllegalArgumentException while the screen is being filled.
            tones.filter { it.rate == 100 }.forEach {
                when (it.name) {
                    "\ubd04\ube0c\ub77c\uc774\ud2b8" -> chipSpringBright.visibility = View.VISIBLE
                    "\uaca8\uc6b8\ube0c\ub77c\uc774\ud2b8" -> chipWinterBright.visibility = View.VISIBLE
                    "\uc5ec\ub984\ub77c\uc774\ud2b8" -> chipSummerLight.visibility = View.VISIBLE
                    "\uac00\uc744\ub2e4\ud06c" -> chipAutumnDark.visibility = View.VISIBLE
                    "\uac00\uc744\ubba4\ud2b8" -> chipAutumnMute.visibility = View.VISIBLE
                    "\uaca8\uc6b8\ub2e4\ud06c" -> chipWinterDark.visibility = View.VISIBLE
                    "\ubd04\ub77c\uc774\ud2b8" -> chipSpringLight.visibility = View.VISIBLE
                    "\uc5ec\ub984\ubba4\ud2b8" -> chipSummerMute.visibility = View.VISIBLE
                    else -> throw IllegalArgumentException("@tone.name[${it.name}] is invalid.")
                }
            }
        }
    }
    fun initOtherColorLayout(similar: List<Goods>): RecyclerView = binding.layoutOtherColor.apply {
        // The adapter also receives the current product id with the list. A tap opens the chosen
        // goods and pops this detail screen, the same way recommendations do.
        similarAdapter = GoodsSimilarAdapter(
            args.beautyId, similar
        ) { goodsId, category ->
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.beautyDetail, true)
                .build()
            val bundle = bundleOf("beautyId" to goodsId, "category" to category)
            findNavController().navigate(R.id.action_global_beauty_detail, bundle, options)
        }
        btnMore.setOnClickListener {  }
        binding.layoutOtherColor.rvGoodsSimilar.apply {
            adapter = similarAdapter
            // Added once per RecyclerView, even if this method runs again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    WidthDecoration(3, 3, 16, 16)
                )
            }
        }
    }.rvGoodsSimilar
    fun initAnalysisLayout(goods: Goods) {
        binding.layoutAnalysisInfo.apply {
            // With no tones, the title and tone container are hidden, and the loop below adds
            // nothing.
            if (goods.tones.isEmpty()) {
                tvDetailToneTitle.visibility = View.GONE
                layoutDetailTone.visibility = View.GONE
            }
            // map is used only for its side effect: one row is appended per tone, in list order.
            goods.tones.map { addDetailToneLayout(it) }
            // Receives null when there is no profile or the profile has no extra.
            layoutTemperature.setMyTemperature(profile?.extra?.temperature)
        }
    }
    /**
     * Returns the layout params it creates; the row itself is attached inside.
     */
    private fun addDetailToneLayout(tone: Tone): LinearLayout.LayoutParams = binding.layoutAnalysisInfo.run {
        // An unrecognised tone name throws IllegalArgumentException before anything is inflated.
        val color = when (tone.name) {
            "\ubd04\ube0c\ub77c\uc774\ud2b8" -> R.color.spring_bright_detail_tone
            "\uaca8\uc6b8\ube0c\ub77c\uc774\ud2b8" -> R.color.winter_bright_detail_tone
            "\uc5ec\ub984\ub77c\uc774\ud2b8" -> R.color.summer_light_detail_tone
            "\uac00\uc744\ub2e4\ud06c" -> R.color.autumn_dark_detail_tone
            "\uac00\uc744\ubba4\ud2b8" -> R.color.autumn_mute_detail_tone
            "\uaca8\uc6b8\ub2e4\ud06c" -> R.color.winter_dark_detail_tone
            "\ubd04\ub77c\uc774\ud2b8" -> R.color.spring_light_detail_tone
            "\uc5ec\ub984\ubba4\ud2b8" -> R.color.summer_mute_detail_tone
            else -> throw IllegalArgumentException("@tone.name[${tone.name}] is invalid.")
        }.let { ContextCompat.getColor(requireContext(), it) }
        // Inflated without a parent; the parent and its layout params are supplied by addView
        // below.
        val toneBinding = LayoutDetailToneBinding.inflate(LayoutInflater.from(context), null, false).apply {
            personalColor = tone.name
            rate = tone.rate
            graph.apply {
                // The cast throws ClassCastException unless the graph's layout params are
                // ConstraintLayout params.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Float division keeps partial rates. Rate 60 gives 0.5 * 0.6 = 0.3 of the
                    // constrained width, and rate 100 gives the maximum of 0.5. With integer
                    // division, 60 / 100 would be 0.
                    matchConstraintPercentWidth = 0.5f * (tone.rate / 100f)
                }
                setTrackFillColor(color)
            }
            TextViewCompat.setCompoundDrawableTintList(tvTitle, ColorStateList.valueOf(color))
        }
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Converts 16dp to pixels for the current density, for example 32 px at density 2.0;
            // toInt truncates any fraction.
            topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()
            layoutDetailTone.addView(toneBinding.root, this)
        }
    }
    fun initDetailImageLayout(images: List<String>?) {
        binding.layoutDetailImage.apply {
            // A null or empty list hides the section, its divider and the image tab's view. The
            // tab stays in tabs, so tag lookups still find it.
            if (!images.isNullOrEmpty()) {
                // thumbnail
                thumbnail = images.first()
                // image
                rvDetailImage.adapter = DetailImageAdapter(images)
                // expand
                btnExpandImage.setOnClickListener {
                    // Expand and shrink only flip the image layout's expanded binding variable.
                    this.expanded = true
                }
                // shrink
                btnShrinkImage.setOnClickListener {
                    this.expanded = false
                }
            } else {
                root.visibility = View.GONE
                binding.dividerDetailImage.visibility = View.GONE
                findTabByTag(R.string.beauty_detail_image)?.view?.visibility = View.GONE
            }
        }
    }
    fun initBottomAnchor(
        goods: Goods,
        brand: String,
        color: String,
        name: String,
    ) {
        binding.layoutBottomAnchor.apply {
            btnGoodsLike.setOnClickListener {
                if (it is MaterialButton) {
                    // Same rule as the recommendation like: animate only when checked, and launch
                    // the request on every tap.
                    if (it.isChecked) {
                        animateLike()
                    }
                }
                lifecycleScope.launch(
                    block = BeautyDetailFragmentInitBottomAnchorClosure1x1x2(this@BeautyDetailFragment)
                )
            }
            btnWriteReview.setOnClickListener {
                findNavController().navigate(
                    R.id.action_beautyDetail_to_reviewWrite,
                    bundleOf(
                        "id" to args.beautyId,
                        "brand" to brand,
                        "color" to color,
                        "name" to name,
                        "image" to goods.image,
                    )
                )
            }
            btnProductBuy.setOnClickListener {
                // Any value other than true falls through to the affiliate-link branch. The true
                // branch requires product to be non-null, because it is force-unwrapped on tap.
                when (goods.hasProd) {
                    true -> {
                        ProductBuyModalFragment(
                            goods.product!!,
                            BeautyDetailFragmentInitBottomAnchorClosure1x3x1(this@BeautyDetailFragment, it)
                        ).show(childFragmentManager, null)
                    }
                    else -> {
                        // With no product and no usable link, the tap does nothing.
                        if (goods.link?.hasLink() == true) {
                            AffiliateLinkModalFragment(
                                goods.id,
                                goods.link,
                                BeautyDetailFragmentInitBottomAnchorClosure1x3x2(this@BeautyDetailFragment)
                            ).show(childFragmentManager, null)
                        }
                    }
                }
            }
        }
    }
    fun initButton(arInfo: ArInfo?) {
        binding.apply {
            btnExchangeRefund.apply {
                setOnClickListener {
                    // Shown through childFragmentManager, so the modal belongs to this fragment.
                    ExchangeRefundModalFragment().show(childFragmentManager, null)
                }
            }
            fabGoodsAr.apply {
                setOnClickListener {
                    // The tap is ignored without a guid. arInfo is captured when initButton runs,
                    // not read at tap time.
                    val guid = arInfo?.guid ?: return@setOnClickListener
                    FirebaseAnalyticsUtil.logEvent("tap_arbutton")
                    // goods resolves from the binding inside binding.apply. If it is null, the
                    // state update is skipped but navigation still happens.
                    goods?.let { goodsArViewModel.updateArGoodsState(it) }
                    findNavController().navigate(
                        R.id.action_global_goodsAr,
                        bundleOf("guid" to guid)
                    )
                }
            }
        }
    }
    /**
     * Returns the animation view.
     */
    fun animateLike() = binding.lottieLike.apply {
        // Skipping while the animation is playing avoids restarting it. Each new start registers
        // one more animator listener.
        if (!isAnimating) {
            visibility = View.VISIBLE
            playAnimation()
            addAnimatorListener(BeautyDetailFragmentAnimateLikeClosure1x1(this))
        }
    }
    //endregion

    private fun findTabByTag(tag: Any): TabLayout.Tab? {
        // Tags are string resource ids, so callers pass an R.string id. Returns null for an
        // unknown id or before initTabLayout has run.
        return tabs.find { it.tag == tag }
    }

    private fun scrollBy(scrollView: NestedScrollView, view: View) {
        // Scrolls so the viewport top lands just below the divider: y 1200 with height 2 targets
        // 1202. view.y is measured within the divider's parent, so this lines up when that parent
        // is the scrolled content.
        scrollView.smoothScrollTo(0, view.y.toInt() + view.height)
    }
}
