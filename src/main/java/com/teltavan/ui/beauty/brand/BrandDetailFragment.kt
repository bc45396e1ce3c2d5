/*
 * Shows one brand's product list with filter buttons, a favorite toggle and a paged goods grid. A
 * BeautyViewModel scoped to a navigation back stack entry holds the search filter that the bottom
 * sheet edits. The fragment's own GoodsFilter is bound to the layout. When the sheet is dismissed,
 * that filter is copied back from the ViewModel, the filter count is recomputed and a new paged
 * search is started. onCreateView must resolve sharedViewModel before onViewCreated, because the
 * adapter and the search both read it.
 */
package com.teltavan.ui.beauty.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.google.android.material.button.MaterialButton
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilter
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.databinding.FragmentBrandDetailBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.GoodsPagingAdapter
import com.teltavan.ui.beauty.filter.BeautyFilterBottomSheetFragment
import com.teltavan.ui.perfect.GoodsArViewModel
import com.teltavan.util.Extensions
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BrandDetailFragment : Fragment() {

    private val args: BrandDetailFragmentArgs by navArgs()
    private val goodsArViewModel: GoodsArViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    /**
     * One instance lives for the whole fragment and is bound to the layout; updateFilter changes
     * its fields in place rather than replacing it.
     */
    private val filter = GoodsFilter()

    /**
     * Holds the running collection of paged results, so a new search can cancel the old one.
     */
    private var searchJob: Job? = null

    lateinit var goodsPagingAdapter: GoodsPagingAdapter
    lateinit var sharedViewModel: BeautyViewModel

    lateinit var binding: FragmentBrandDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The count starts at 0 to match the empty filter; it is only recomputed after the sheet
        // closes.
        binding = FragmentBrandDetailBinding.inflate(inflater, container, false).apply {
            searchFilter = filter
            filterCount = 0
        }

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        //  sharedViewModel 변경
        sharedViewModel = run {
            // The ViewModel is taken from the back stack entry of nav_beauty when the fragment was
            // opened with root "brand", and from nav_brand_detail otherwise. Screens in the same
            // graph therefore share one BeautyViewModel and its filter state.
            val navGraphId = if (arguments?.getString("root") == "brand") {
                R.id.nav_beauty
            } else {
                R.id.nav_brand_detail
            }

            val viewModelStoreOwner = findNavController().getBackStackEntry(navGraphId)
            ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelStoreOwner.defaultViewModelProviderFactory)[BeautyViewModel::class.java]
        }

        with(Extensions) {
            binding.brandDetailToolbar.arrowBack.setOnSingleClickListener {
                findNavController().popBackStack()
            }
        }

        binding.apply {
            // With no arguments bundle these are null; with a bundle but a missing key, getBoolean
            // gives false and getString gives null.
            isLike = arguments?.getBoolean("isLike")
            brandName = arguments?.getString("brandName")
            brandImage = arguments?.getString("detailImage")
        }

        // Clears any keyword left in the shared ViewModel, so this brand list is searched by
        // filter and brand id only.
        sharedViewModel.searchKeyword = ""

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initGoodsRecyclerView also starts the first search, so the buttons are wired before any
        // results arrive.
        initButton()
        initGoodsRecyclerView()

        setBrandsLikeOnClickListener()
    }

    private fun initButton() {
        binding.btnBeautySearchFilter.setOnClickListener {
            // The filter and season buttons both open the sheet at position 0.
            showFilterBottomSheet(0)
        }

        binding.btnBeautySearchSeason.setOnClickListener {
            showFilterBottomSheet(0)
        }

        binding.btnBeautySearchDetailTone.setOnClickListener {
            showFilterBottomSheet(1)
        }

        binding.btnBeautySearchTemperature.setOnClickListener {
            showFilterBottomSheet(2)
        }

        binding.btnBeautySearchAllowedTone.setOnClickListener {
            showFilterBottomSheet(3)
        }

        binding.btnBeautySearchTexture.setOnClickListener {
            showFilterBottomSheet(4)
        }

        binding.btnBeautySearchOrder.setOnClickListener {
            showFilterBottomSheet(5)
        }
    }

    private fun showFilterBottomSheet(position: Int) {
        // The position reaches the sheet only as its fragment tag; the sheet also receives the
        // same root argument this fragment got.
        val sheet = BeautyFilterBottomSheetFragment()
        sheet.arguments = bundleOf(
            "root" to arguments?.getString("root"),
        )
        sharedViewModel.searchBrandId = arguments?.getString("brandId").toString()
        // A copy is handed over, so edits made in the sheet stay in the ViewModel and reach this
        // fragment's filter only through updateFilter on dismiss.
        sharedViewModel.updateSearchFilter(filter.copy())

        sheet.setOnBottomSheetDismissListener {
            // The filter must be refreshed before searchGoods, which builds its request body from
            // the filter.
            updateFilter()
            searchGoods()
        }
        sheet.show(childFragmentManager, position.toString())
    }

    private fun updateFilter() {
        val searchFilter = sharedViewModel.getSearchFilterValue()

        filter.season = searchFilter.season
        filter.tone = searchFilter.tone
        filter.temperature = searchFilter.temperature
        filter.tones = searchFilter.tones
        filter.texture = searchFilter.texture
        filter.order = searchFilter.order

        // The same object is assigned again so the binding re-reads the changed fields.
        binding.searchFilter = filter

        binding.filterCount = countFilter()
    }

    /**
     * Single-valued fields count once and list fields count each entry. For example: season set,
     * tone null, two temperatures, one tone in tones, no texture and order set gives 1 + 2 + 1 + 1
     * = 5.
     */
    private fun countFilter(): Int {
        return filter.run {
            var count = 0

            if (season != null) count++
            if (tone != null) count++
            if (temperature != null) count += temperature!!.size
            if (tones != null) count += tones!!.size
            if (texture != null) count += texture!!.size
            if (order != null) count++
            count
        }
    }

    private fun initGoodsRecyclerView() {
        val onGoodsClick: (view: View, goods: Goods) -> Unit = { _, goods ->
            findNavController().navigate(
                R.id.action_global_beauty_detail,
                bundleOf("beautyId" to goods.id, "category" to goods.category),
            )
        }

        val onArClick: (view: View, goods: Goods) -> Unit = { _, goods ->
            val guid = goods.arInfo?.guid
            if (guid != null) {
                FirebaseAnalyticsUtil.logEvent("tap_arbutton")
                goodsArViewModel.updateArGoodsState(goods)
                findNavController().navigate(
                    R.id.action_global_goodsAr,
                    bundleOf(
                        "guid" to guid,
                    ),
                )
            }
        }

        val onFavoriteClick: (view: View, id: String) -> Unit = { view, id ->
            // 애니메이션 설정
            if (view is MaterialButton) {
                // The animation plays only when the button becomes checked, not when a favorite is
                // removed.
                if (view.isChecked) {
                    animateFavorite()
                }
            }

            lifecycleScope.launch(block = BrandDetailFragmentInitGoodsRecyclerViewClosure3x2(this@BrandDetailFragment, id))
        }

        goodsPagingAdapter = GoodsPagingAdapter(
            onGoodsClick,
            onArClick,
            onFavoriteClick,
            sharedViewModel,
            viewLifecycleOwner,
            mainViewModel,
        ).apply {
            // Only the refresh state drives the shimmer; an error hides it.
            addLoadStateListener {
                when (it.refresh) {
                    is LoadState.Loading -> {
                        binding.shimmerVisible = true
                    }
                    is LoadState.NotLoading -> {
                        binding.shimmerVisible = false
                    }

                    is LoadState.Error -> {
                        binding.shimmerVisible = false
                    }
                }
            }
        }

        binding.rvGoods.apply {
            adapter = goodsPagingAdapter

            // Guards against stacking a second set of spacing decorations if this runs again on
            // the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(HeightDecoration(0, 16, 0, 16))
                addItemDecoration(WidthDecoration(7, 7, 7, 7))
            }
        }

        searchGoods()
    }

    private fun searchGoods() {
        // Cancelling first means results from an older filter cannot keep feeding the adapter
        // after a newer search starts.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            val body = GoodsFilterBody(
                filter = filter,
                brandId = arguments?.getString("brandId"),
            )

            // If no profile is available, the request is made with hasProd false.
            val isUseShop = mainViewModel.getProfileOrNull()?.useShop ?: false

            sharedViewModel.postGoods2FilterPaging(body, hasProd = isUseShop)
                .catch(BrandDetailFragmentSearchGoodsClosure1x1())
                .collect(BrandDetailFragmentSearchGoodsClosure1x2(this@BrandDetailFragment))
        }
    }

    /**
     * The count text is set once from the navigation arguments; a missing likeCount shows as 0.
     */
    private fun setBrandsLikeOnClickListener() {
        binding.apply {
            // 즐겨찾기 수
            tvBrandFavorite.text = getString(
                R.string.brand_favorite_count,
                arguments?.getInt("likeCount"),
                arguments?.getString("brandName"),
            )

            // 즐겨찾기 버튼
            ibFavoriteBtn.setOnClickListener {
                putBrandsLike()
            }
        }
    }

    private fun putBrandsLike() {
        lifecycleScope.launch {
            // A brandId argument is required; without it the !! throws inside the coroutine.
            val brandsId = arguments?.getString("brandId")!!

            sharedViewModel.putBrandsLike(brandsId)
                .catch(BrandDetailFragmentPutBrandsLikeClosure1x1())
                .collect(BrandDetailFragmentPutBrandsLikeClosure1x2(this@BrandDetailFragment))
        }
    }

    private fun animateFavorite() {
        val lottieView = binding.lottieBeautySearchFavorite

        // A tap while the animation is already running neither restarts it nor adds another
        // listener.
        if (!lottieView.isAnimating) {
            lottieView.visibility = View.VISIBLE
            lottieView.playAnimation()

            lottieView.addAnimatorListener(BrandDetailFragmentAnimateFavoriteClosure1x1(lottieView))
        }
    }
}
