/*
 * Shows a paged grid of goods for the selected category and filters, with a five-item recommend
 * list above it. Category and filter state live in the nav-graph-scoped viewModel. onCreateView
 * binds that state and calls checkFilterCategory, which turns the filter into a count and six
 * per-filter flags in viewModel LiveData. subscribeObserver, registered in onViewCreated, copies
 * those values into the binding. getGoods starts each paged load and cancels the one before it. A
 * category change resets the filter and reloads, and pull-to-refresh reloads both lists.
 */
package com.teltavan.ui.beauty

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilter
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.user_account.Profile
import com.teltavan.databinding.FragmentBeautyBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.beauty.detail.GoodsRecommendLinearAdapter
import com.teltavan.ui.beauty.filter.BeautyFilterDialog
import com.teltavan.ui.billing.BillingViewModel
import com.teltavan.ui.billing.SubscriptionDialogFragment
import com.teltavan.ui.perfect.GoodsArViewModel
import com.teltavan.ui.shop.ShopViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.decoration.GridSpacingDecoration
import com.teltavan.util.decoration.WidthDecoration
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BeautyFragment : Fragment() {

    /**
     * navGraphViewModels ties this view model to the nav_beauty graph's back stack entry, so
     * category and goodsFilter outlive this view and are shared with other destinations in that
     * graph.
     */
    internal val viewModel: BeautyViewModel by navGraphViewModels(R.id.nav_beauty)
    internal val billingViewModel: BillingViewModel by activityViewModels()
    private val goodsArViewModel: GoodsArViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val shopViewModel: ShopViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * Read once in onCreate and used only for the recommend title, so it is not updated while the
     * fragment lives.
     */
    private var profile: Profile? = null
    /**
     * Assigned in initBeautyLayout. Touching it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var goodsPagingAdapter: GoodsPagingAdapter
    /**
     * Replaced with a new adapter on every initRecommendGoodsLayout call.
     */
    internal lateinit var recommendAdapter: GoodsRecommendLinearAdapter
    internal lateinit var binding: FragmentBeautyBinding
    /**
     * Holds the running paged collection so the next getGoods call can cancel it first.
     */
    private var goodsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profile = viewModel.getAccountProfileOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyBinding.inflate(inflater, container, false).apply {
            // Null when no profile is loaded. The layout gets null, not false, in that case.
            useShop = mainViewModel.getProfileOrNull()?.useShop
        }

        applicationPreferencesViewModel.setBottomNavigationVisibility(true)

        // setup subscription button: hidden while the subscription is still valid
        binding.btnSubscription.apply {
            // No profile gives GONE. A missing subscription falls back to 0L, which is always in
            // the past, so the button shows. Example: validUntilOfMonth 5000 and now 4000 gives
            // GONE; now 6000 gives VISIBLE. Checked only when the view is created.
            visibility = mainViewModel.getProfileOrNull()?.let {
                if (System.currentTimeMillis() < (it.user?.subscription?.validUntilOfMonth ?: 0L)) View.GONE else View.VISIBLE
            } ?: View.GONE
            setOnSingleClickListener {
                SubscriptionDialogFragment().show(parentFragmentManager, "subscription")
            }
        }

        // setup search button
        binding.btnSearch.setOnSingleClickListener {
            findNavController().navigate(
                R.id.nav_beauty_search,
                bundleOf(
                    "root" to "beauty",
                )
            )
        }

        // setup cart button
        binding.btnShoppingCart.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("aos_tap_shopping_cart")
            it.findNavController().navigate(R.id.action_global_shoppingCart)
        }

        binding.fabRequestGoods.setOnSingleClickListener {
            findNavController().navigate(BeautyFragmentDirections.actionBeautyToRequestBeautyHome())
        }

        binding.ivBrandTab.setOnSingleClickListener {
            findNavController().navigate(BeautyFragmentDirections.actionBeautyFragmentToBrandFragment())
        }

        binding.category = viewModel.category
        binding.goodsFilter = viewModel.goodsFilter
        // The "전체" category means no category restriction. These three bindings must match the
        // ones set in onClickCategory.
        binding.isAllCategory = (viewModel.category == "전체")
        binding.isFilterHide = viewModel.category == "스킨" || viewModel.category == "건기식"

        // 카테고리에 맞는 필터체크 보여줌
        checkFilterCategory()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initBeautyLayout assigns goodsPagingAdapter, so anything that touches that lateinit
        // field must run after it.
        subscribeObserver()

        collectRecommendGoods()

        initBeautyLayout()

        initFloatingButton()

        initBeautyFilter()

        initSwipeRefreshLayout()

        lifecycleScope.launch {
            // Using viewLifecycleOwner removes this observer when the view is destroyed, while the
            // fragment itself may stay alive.
            shopViewModel.carts.observe(viewLifecycleOwner, BeautyFragmentOnViewCreatedClosure1x1(this@BeautyFragment))
        }

        lifecycleScope.launch {
            // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it
            // when the view drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                BeautyFragmentOnViewCreatedClosure2x1(this@BeautyFragment)
            )
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                BeautyFragmentOnViewCreatedClosure3x1(this@BeautyFragment)
            )
        }
    }

    private fun subscribeObserver() {

        // Filter button clicks are handled by the closure, which gets both the view model and this
        // fragment.
        viewModel.isFilterBtnClick.observe(
            viewLifecycleOwner,
            BeautyFragmentSubscribeObserverClosure1x1(viewModel, this)
        )

        // 필터개수 표현
        viewModel.filterSize.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                // The button shows the count only when it is positive. A count of 0 clears the
                // text.
                binding.ivFilterBtn.text = count.toString()
            } else {
                binding.ivFilterBtn.text = null
            }
        }

        // 시즌 필터버튼클릭 변화감지
        viewModel.isSeasonSelected.observe(viewLifecycleOwner) { isSeasonSelected ->
            binding.seasonCheck = isSeasonSelected
        }

        // 디테일톤 필터버튼클릭 변화감지
        viewModel.isDetailToneSelected.observe(viewLifecycleOwner) { isDetailToneSelected ->
            binding.detailToneCheck = isDetailToneSelected
        }
        // Each flag below is set in checkFilterCategory and decides how its filter chip looks in
        // the layout.
        viewModel.isTemperatureSelected.observe(viewLifecycleOwner) { isTemperatureSelected ->
            binding.temperatureCheck = isTemperatureSelected
        }
        viewModel.isAllowedToneSelected.observe(viewLifecycleOwner) { isAllowedToneSelected ->
            binding.allowedToneCheck = isAllowedToneSelected
        }
        viewModel.isTextureSelected.observe(viewLifecycleOwner) { isTextureSelected ->
            binding.textureCheck = isTextureSelected
        }
        viewModel.isSequenceSelected.observe(viewLifecycleOwner) { isSequenceSelected ->
            binding.sequenceCheck = isSequenceSelected
        }
    }

    private fun collectRecommendGoods(isRefresh: Boolean = false) {
        lifecycleScope.launch {
            // Asks for at most five goods with heat set. isRefresh goes to the collector so it can
            // tell a pull-to-refresh from the first load.
            viewModel.postGoods2Filter(
                limit = 5,
                heat = true
            ).catch(BeautyFragmentCollectRecommendGoodsClosure1x1())
                .collect(BeautyFragmentCollectRecommendGoodsClosure1x2(isRefresh, this@BeautyFragment))
        }
    }

    /**
     * Builds the title with the user's feedId colored, then wires recommendAdapter into
     * rvRecommendGoods. The RecyclerView is returned to the caller. It can be called more than
     * once.
     */
    internal fun initRecommendGoodsLayout(): RecyclerView {

        // modify title text
        val userId = profile?.social?.feedId?.toString().orEmpty()
        val titleText = getString(R.string.beauty_recommend_title, userId)
        val titleSpannable = SpannableString(titleText)
        // indexOf finds the first match of the id in the formatted title. Example: a title of "Top
        // 5 for 42" gives start 10 and end 12.
        val start = titleText.indexOf(userId)
        val end = userId.length + start
        // -1 means the id was not found in the text, so no color is applied.
        if (start != -1) {
            titleSpannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.primary, null)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvBeautyRecommendTitle.text = titleSpannable

        recommendAdapter = GoodsRecommendLinearAdapter(
            onItemClick = { _, goods ->
                findNavController().navigate(
                    R.id.action_global_beauty_detail,
                    bundleOf(
                        "beautyId" to goods.id,
                        "category" to goods.category,
                    )
                )
            },
            onArTryClick = { _, goods ->
                goods.arInfo?.guid?.let { guid ->
                    FirebaseAnalyticsUtil.logEvent("tap_arbutton")
                    // The whole Goods object is stored in the activity-scoped goodsArViewModel.
                    // Only the guid travels in the nav bundle. Goods without arInfo.guid ignore
                    // the tap.
                    goodsArViewModel.updateArGoodsState(goods)
                    findNavController().navigate(
                        R.id.action_global_goodsAr,
                        bundleOf(
                            "guid" to guid,
                        )
                    )
                }
            },
            onLikeClick = { btn, goodsId ->
                (btn as? MaterialButton)?.let {
                    // The animation plays only when the button is checked at click time. The
                    // closure below is launched for both liking and unliking.
                    if (it.isChecked) {
                        animateLike()
                    }
                }

                lifecycleScope.launch(
                    block = BeautyFragmentInitRecommendGoodsLayoutClosure1x4x2(this@BeautyFragment, goodsId)
                )
            }
        )

        return binding.rvRecommendGoods.apply {
            adapter = recommendAdapter
            // Because of this check, repeated calls do not stack the same padding on the list.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    WidthDecoration(
                        paddingLeft = 6,
                        paddingRight = 6,
                        marginLeft = 16,
                        marginRight = 16
                    )
                )
            }
        }
    }

    /**
     * Expression body, so the function returns the SwipeRefreshLayout.
     */
    private fun initSwipeRefreshLayout() = binding.swipeRefresh.apply {

        setOnRefreshListener {
            // Reloads the grid with the current category and filter, mapping "전체" to an empty
            // query, and reloads the recommend list in refresh mode.
            getGoods(if (viewModel.category == "전체") "" else viewModel.category, viewModel.goodsFilter)
            collectRecommendGoods(true)
        }

        // refresh only while the app bar is fully expanded
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        }
    }

    private fun initBeautyFilter() {
        // Opens the filter dialog without choosing a section. The chip listeners below open it at
        // a given position instead.
        binding.ivFilterBtn.setOnClickListener {
            val beautyFilterDialog = BeautyFilterDialog()
            beautyFilterDialog.show(childFragmentManager, beautyFilterDialog.tag)
        }

        // Positions are fixed per chip: season 0, detail tone 1, temperature 2, allowed tone 3,
        // texture 4, sequence 5.
        binding.cvFilterSeason.setOnClickListener {
            showFilter(0)
        }

        binding.cvFilterDetailTone.setOnClickListener {
            showFilter(1)
        }

        binding.cvFilterTemperature.setOnClickListener {
            showFilter(2)
        }

        binding.cvFilterAllowedTone.setOnClickListener {
            showFilter(3)
        }

        binding.cvFilterTexture.setOnClickListener {
            showFilter(4)
        }

        binding.cvFilterSequence.setOnClickListener {
            showFilter(5)
        }
    }

    private fun showFilter(position: Int) {
        // 2.필터 다이얼로그 보여주기
        val beautyFilterDialog = BeautyFilterDialog()
        // show() commits a fragment transaction, so the dialog's view does not exist yet when this
        // line returns.
        beautyFilterDialog.show(childFragmentManager, beautyFilterDialog.tag)

        // 3.필터다이얼로그 뷰사이클오너라이브데이터 관찰
        beautyFilterDialog.viewLifecycleOwnerLiveData.observe(
            beautyFilterDialog,
            BeautyFragmentShowFilterClosure(beautyFilterDialog, position)
        )
    }

    private fun initBeautyLayout() {

        // The detail screen gets the goods id and its category. This lambda has the same body as
        // onItemClick in the recommend adapter.
        val onGoodsClick = { _: View, goods: Goods ->
            findNavController().navigate(
                R.id.action_global_beauty_detail,
                bundleOf(
                    "beautyId" to goods.id,
                    "category" to goods.category,
                )
            )
        }

        // setup ar
        val onArClick: (View, Goods) -> Unit = { _, goods ->
            goods.arInfo?.guid?.let { guid ->
                FirebaseAnalyticsUtil.logEvent("tap_arbutton")
                // As in the recommend list, the goods is stored in the shared AR view model before
                // navigating with its guid.
                goodsArViewModel.updateArGoodsState(goods)
                findNavController().navigate(
                    R.id.action_global_goodsAr,
                    bundleOf(
                        "guid" to guid,
                    )
                )
            }
        }

        // setup like
        val onLikeClick: (View, String) -> Unit = { btn, goodsId ->
            (btn as? MaterialButton)?.let {
                if (it.isChecked) {
                    animateLike()
                }
            }

            lifecycleScope.launch(
                block = BeautyFragmentInitBeautyLayoutClosure3x2(this@BeautyFragment, goodsId)
            )
        }

        // Built with the click handlers plus viewModel, viewLifecycleOwner and mainViewModel, so a
        // new adapter is needed each time the view is recreated.
        goodsPagingAdapter = GoodsPagingAdapter(
            onGoodsClick,
            onArClick,
            onLikeClick,
            viewModel,
            viewLifecycleOwner,
            mainViewModel
        )

        // shimmer
        goodsPagingAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    binding.shimmerVisible = true
                }
                is LoadState.NotLoading -> {
                    binding.shimmerVisible = false
                }
                is LoadState.Error -> {
                    // A refresh error hides the shimmer, as the search list does.
                    binding.shimmerVisible = false
                }
            }
        }

        binding.rvBeauty.apply {
            adapter = goodsPagingAdapter
            // Span count comes from a GridLayoutManager when one is set, otherwise it is 1.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingDecoration(
                        spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1,
                        spacing = 12
                    )
                )
            }
        }


        // First load uses the category and filter kept in the nav-graph view model, so returning
        // to this screen restores the last choice.
        getGoods(if (viewModel.category == "전체") "" else viewModel.category, viewModel.goodsFilter)

        initCategory()
    }

    private fun animateLike() =
        binding.lottieLike.apply {
            // Taps during a running animation are ignored, so the animation does not restart. A
            // new animator listener is added on each play.
            if (isAnimating.not()) {
                visibility = View.VISIBLE
                playAnimation()
                addAnimatorListener(BeautyFragmentAnimateLikeClosure1x1(this))
            }
        }

    private fun initCategory() {
        // Chip group changes are passed to the closure together with the binding and this
        // fragment.
        binding.layoutCategory.setOnCheckedStateChangeListener(BeautyFragmentInitCategoryClosure1x1(binding, this))
    }

    internal fun onClickCategory(category: String) {
        // Example: "전체" queries with "" and sets isAllCategory true. "스킨" queries with "스킨" and
        // sets isFilterHide true.
        val queryCategory = if (category == "전체") "" else category
        // The filter is reset before loading, so the new category is fetched with the reset filter
        // and not the old one.
        viewModel.initGoodsFilter()
        getGoods(queryCategory, viewModel.goodsFilter)
        viewModel.category = category
        binding.category = category
        binding.isAllCategory = category == "전체"
        binding.isFilterHide = category == "스킨" || category == "건기식"
    }

    // 필터 크기 업데이트, 필터 버튼 눌렀는지 여부 체크
    internal fun checkFilterCategory() {
        // season, tone and order each add 1 when non-empty, whatever they hold. temperature, tones
        // and texture add their size. Example: season set, two temperatures and one texture give 1
        // + 2 + 1 = 4.
        var count = 0
        if(viewModel.goodsFilter.season.isNullOrEmpty().not()){
            ++count
        }
        if(viewModel.goodsFilter.tone.isNullOrEmpty().not()){
            ++count
        }
        if(viewModel.goodsFilter.order.isNullOrEmpty().not()){
            ++count
        }

        val temperature = viewModel.goodsFilter.temperature
        if(temperature.isNullOrEmpty().not()){
             // The isNullOrEmpty check above rules out null here, so !! passes.
             count += temperature!!.size
        }

        val tones = viewModel.goodsFilter.tones
        if(tones.isNullOrEmpty().not()){
            count += tones!!.size
        }

        val texture = viewModel.goodsFilter.texture
        if(texture.isNullOrEmpty().not()){
            count += texture!!.size
        }

        // These are setValue assignments, so this method must be called on the main thread.
        viewModel.filterSize.value = count

        viewModel.isSeasonSelected.value = viewModel.goodsFilter.season.isNullOrEmpty().not()
        viewModel.isDetailToneSelected.value = viewModel.goodsFilter.tone.isNullOrEmpty().not()
        viewModel.isTemperatureSelected.value = viewModel.goodsFilter.temperature.isNullOrEmpty().not()
        viewModel.isAllowedToneSelected.value = viewModel.goodsFilter.tones.isNullOrEmpty().not()
        viewModel.isTextureSelected.value = viewModel.goodsFilter.texture.isNullOrEmpty().not()
        viewModel.isSequenceSelected.value = viewModel.goodsFilter.order.isNullOrEmpty().not()
    }

    internal fun getGoods(category: String? = null, filter: GoodsFilter? = null) {
        // The shimmer is shown right away, before the paging load state reports Loading.
        binding.shimmerVisible = true
        // Cancelling the old job means only the newest category and filter reach the collector.
        // collectLatest also drops an unfinished emission when a newer one arrives.
        goodsJob?.cancel()
        goodsJob = lifecycleScope.launch {
            viewModel.postGoods2FilterPaging(
                GoodsFilterBody(
                    category = category,
                    filter = filter
                ),
                hasProd = mainViewModel.getProfileOrNull()?.useShop ?: false
            )
                .catch(BeautyFragmentGetGoodsClosure1x1())
                .collectLatest(BeautyFragmentGetGoodsClosure1x2(this@BeautyFragment))
        }
    }

    private fun initFloatingButton() {
        // Grid scrolling drives the floating request button through the closure, which gets the
        // binding.
        binding.rvBeauty.addOnScrollListener(BeautyFragmentInitFloatingButtonClosure1x1(binding))
    }

    /**
     * Suspends until its coroutine is cancelled, so the caller must run it in a launched
     * coroutine.
     */
    internal suspend fun collectNavReselectFlow() {
        mainViewModel.navReselectFlow.collectLatest { isReselect ->
            if (isReselect.not()) return@collectLatest
            // reInit UI
            binding.rvBeauty.scrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
            binding.fabRequestGoods.extend()

            // Resetting the flag to false emits false, which the check above ignores, so each
            // reselect is handled only once.
            mainViewModel.setNavReselectFlow(isReselected = false)
        }
    }
}
