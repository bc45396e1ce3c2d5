/*
 * Shows the user's favorited cosmetics and brands on one screen, with a type tab that switches
 * between a filterable cosmetic grid and a brand list. All filter state lives in the
 * activity-scoped BeautyViewModel. The season tabs and the tone and category radio groups write
 * filters into it, call filterGoods, then resubmit favoriteGoods to the cosmetic adapter and
 * scroll to the top. onCreate resets filters and favorites, onCreateView reapplies filters based
 * on previousScreen, and onViewCreated wires observers, tabs, radio groups and adapters in a fixed
 * order. onStart then records this screen as previousScreen.
 */
package com.teltavan.ui.my_page.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.databinding.FragmentFavoriteBinding
import com.teltavan.ui.beauty.BeautyCosmeticAdapter
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.search.BeautyBrandAdapter
import com.teltavan.util.CustomProgressBar
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

class FavoriteFragment : Fragment() {
    /**
     * Created and started in onCreate, before any view exists, so the progress overlay covers the
     * whole setup.
     */
    private lateinit var loadingDialog: CustomProgressBar
    private var isLoaded: Boolean = false
    /**
     * Scoped to the activity, so filters, favorites and previousScreen are shared with the other
     * beauty screens and survive this fragment's view being rebuilt.
     */
    private val beautyViewModel: BeautyViewModel by activityViewModels()
    /**
     * Starts at -1 and holds the last selected type tab index. The fragment outlives its view on
     * the back stack, so a rebuilt view reselects this index.
     */
    private var typeTabPosition: Int = -1
    /**
     * Same role as typeTabPosition, for the season tabs.
     */
    private var seasonTabPosition: Int = -1

    private lateinit var favoriteBinding: FragmentFavoriteBinding
    private lateinit var cosmeticAdapter: BeautyCosmeticAdapter
    private lateinit var brandAdapter: BeautyBrandAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDialog = CustomProgressBar(requireContext(), R.layout.full_screen_progress_bar)
        loadingDialog.startLoadingDialog()

        beautyViewModel.initFilter()
        beautyViewModel.updateFavorite()

        FirebaseAnalyticsUtil.setCurrentScreen(this, "favorite_cosmetic_view")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        favoriteBinding = FragmentFavoriteBinding.inflate(inflater, container, false)

        // Runs in the fragment's lifecycleScope, which is tied to the fragment's lifecycle rather
        // than the view's.
        lifecycleScope.launch(block = FavoriteFragmentOnCreateViewClosure())

        /* 제품 상세 페이지 -> 다른 제품 더보기로 페이지 이동시 필터 적용 */
        if (beautyViewModel.previousScreen == SCREEN_ITEM_DETAIL) {
            beautyViewModel.filterGoods()
        }
        /* 브랜드 상세 페이지 -> 전체 브랜드로 페이지 이동시 필터 적용 */
        else if (beautyViewModel.previousScreen == SCREEN_BRAND_DETAIL){
            // Clears any brand restriction left over from the brand page before filtering, so the
            // full list is filtered.
            beautyViewModel.setBrandIdFilter(null)
            beautyViewModel.filterGoods()
        }

        return favoriteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()

        initFavoriteToolbar()
        initFavoriteType()
        initFavoriteSeason()
        initFavoriteTone()
        initFavoriteCategory()
        initCosmeticRecyclerView()
        initBrandRecyclerView()
    }

    private fun subscribeObserver() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // rebuilt view does not stack duplicate observers.
        beautyViewModel.totalFavoriteCosmetic.observe(viewLifecycleOwner) { totalFavorite ->
            favoriteBinding.tabFavoriteType.getTabAt(TYPE_TAB_COSMETIC)?.let {
                // Keeps the cosmetic tab label in step with the favorite count, formatted through
                // the string resource.
                it.text = getString(R.string.format_beauty_total, totalFavorite)
            }
        }
        beautyViewModel.totalFavoriteBrand.observe(viewLifecycleOwner) { totalFavorite ->
            favoriteBinding.tabFavoriteType.getTabAt(TYPE_TAB_BRAND)?.let {
                it.text = getString(R.string.format_brand_total, totalFavorite)
            }
        }
    }

    private fun initFavoriteToolbar() {
        val navController = findNavController()
        // Built from the graph, so the graph's start destination counts as top level. The fallback
        // listener returns false when there is no up destination.
        val configuration = AppBarConfiguration.Builder(navController.graph)
                                .setOpenableLayout(null)
                                .setFallbackOnNavigateUpListener { false }
                                .build()
        favoriteBinding.toolbarFavorite.setupWithNavController(navController, configuration)
    }

    private fun initFavoriteType() {
        // Called before the listener is attached and before the stored tab is reselected.
        beautyViewModel.setFavoriteTotal()
        favoriteBinding.tabFavoriteType.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    TYPE_TAB_COSMETIC -> {
                        // Leaving the brand view clears the brand id filter, so the cosmetic grid
                        // is not limited to one brand.
                        beautyViewModel.setBrandIdFilter(null)
                        favoriteBinding.layoutFavoriteCosmetic.visibility = View.VISIBLE
                        favoriteBinding.rvFavoriteBrand.visibility = View.GONE
                        FirebaseAnalyticsUtil.setCurrentScreen(this@FavoriteFragment, "favorite_cosmetic_view")
                    }
                    TYPE_TAB_BRAND -> {
                        favoriteBinding.layoutFavoriteCosmetic.visibility = View.GONE
                        favoriteBinding.rvFavoriteBrand.visibility = View.VISIBLE
                        FirebaseAnalyticsUtil.setCurrentScreen(this@FavoriteFragment, SCREEN_FAVORITE_BRAND)
                    }
                }

                tab?.position?.let{ typeTabPosition = it }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Reselects the stored tab, which fires onTabSelected and so restores the visible panel
        // and analytics screen.
        favoriteBinding.tabFavoriteType.selectTab(favoriteBinding.tabFavoriteType.getTabAt(typeTabPosition))
    }

    private fun initFavoriteSeason() {
        favoriteBinding.tabFavoriteSeason.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    // Each season sets the season filter value and relabels the two tone buttons.
                    // For example, the summer tab labels them with the mute and light strings, and
                    // fall uses mute and dark.
                    SEASON_TAB_SPRING -> {
                        beautyViewModel.setSeasonFilter("봄")
                        favoriteBinding.rbFavoriteToneFirst.text = getString(R.string.category_brightness_bright)
                        favoriteBinding.rbFavoriteToneSecond.text = getString(R.string.category_brightness_light)
                    }
                    SEASON_TAB_SUMMER -> {
                        beautyViewModel.setSeasonFilter("여름")
                        favoriteBinding.rbFavoriteToneFirst.text = getString(R.string.category_brightness_mute)
                        favoriteBinding.rbFavoriteToneSecond.text = getString(R.string.category_brightness_light)
                    }
                    SEASON_TAB_FALL -> {
                        beautyViewModel.setSeasonFilter("가을")
                        favoriteBinding.rbFavoriteToneFirst.text = getString(R.string.category_brightness_mute)
                        favoriteBinding.rbFavoriteToneSecond.text = getString(R.string.category_brightness_dark)
                    }
                    SEASON_TAB_WINTER -> {
                        beautyViewModel.setSeasonFilter("겨울")
                        favoriteBinding.rbFavoriteToneFirst.text = getString(R.string.category_brightness_bright)
                        favoriteBinding.rbFavoriteToneSecond.text = getString(R.string.category_brightness_dark)
                    }
                }

                tab?.position?.let { seasonTabPosition = it }

                // Resetting the tone to "all" clears a tone built for the previous season. If the
                // tone listener is attached and the checked id changes, it fires and sets the tone
                // filter to null.
                favoriteBinding.rgFavoriteTone.check(R.id.rb_favorite_tone_all)

                beautyViewModel.filterGoods()
                // onStart sets previousScreen to SCREEN_FAVORITE, so taps made after the screen
                // starts take this branch.
                if(beautyViewModel.previousScreen != SCREEN_ITEM_DETAIL) {
                    cosmeticAdapter.submitList(beautyViewModel.favoriteGoods)
                    scrollTo()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        favoriteBinding.tabFavoriteSeason.selectTab(favoriteBinding.tabFavoriteSeason.getTabAt(seasonTabPosition))
    }

    private fun initFavoriteTone() {
        favoriteBinding.rgFavoriteTone.setOnCheckedChangeListener { group, checkedId ->
            val selectedTone = when (checkedId) {
                R.id.rb_favorite_tone_first -> {
                    "${beautyViewModel.getSeasonFilter()} ${favoriteBinding.rbFavoriteToneFirst.text}"
                }
                R.id.rb_favorite_tone_second -> {
                    "${beautyViewModel.getSeasonFilter()} ${favoriteBinding.rbFavoriteToneSecond.text}"
                }
                else -> null
            }

            beautyViewModel.setToneFilter(selectedTone)

            beautyViewModel.filterGoods()
            if(beautyViewModel.previousScreen != SCREEN_ITEM_DETAIL) {
                cosmeticAdapter.submitList(beautyViewModel.favoriteGoods)
                scrollTo()
            }
        }
    }

    private fun initFavoriteCategory() {
        favoriteBinding.rgFavoriteCategory.setOnCheckedChangeListener { group, checkedId ->
            beautyViewModel.categoryFilters.clear()

            when (checkedId) {
                R.id.rb_favorite_category_lip -> {
                    beautyViewModel.categoryFilters.add(CATEGORY_FILTER_LIP)
                }
                R.id.rb_favorite_category_eye -> {
                    beautyViewModel.categoryFilters.add(CATEGORY_FILTER_EYE)
                    // The eye button adds two category values, so goods in either category are
                    // kept.
                    beautyViewModel.categoryFilters.add(CATEGORY_FILTER_EYE_2)
                }
                R.id.rb_favorite_category_blusher -> {
                    beautyViewModel.categoryFilters.add(CATEGORY_FILTER_BLUSHER)
                }
            }

            beautyViewModel.filterGoods()
            if(beautyViewModel.previousScreen != SCREEN_ITEM_DETAIL) {
                cosmeticAdapter.submitList(beautyViewModel.favoriteGoods)
                scrollTo()
            }
        }
    }

    private fun initCosmeticRecyclerView() {
        // The adapter shares the view model. The restoration policy restores the saved scroll
        // position only once the list has items.
        cosmeticAdapter = BeautyCosmeticAdapter(beautyViewModel, 3).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // Fills the grid with whatever favoriteGoods holds at this moment. The filter
            // listeners resubmit it later.
            submitList(beautyViewModel.favoriteGoods)
        }
        // Hands the adapter to the view model as well.
        beautyViewModel.submitFavoriteCosmetic(cosmeticAdapter)

        favoriteBinding.rvFavoriteCosmetic.apply {
            adapter = cosmeticAdapter
        }
        favoriteBinding.rvFavoriteCosmetic.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The layout manager must be a GridLayoutManager or the cast throws. The list
                    // is resubmitted only when the last item is visible. For example, with 30
                    // items the last visible position must be 29.
                    if (cosmeticAdapter.itemCount == (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition() + 1) {
                        cosmeticAdapter.submitList(beautyViewModel.favoriteGoods)
                    }
                }
            })
        }
    }

    private fun initBrandRecyclerView() {
        // The single-column counterpart of the cosmetic grid, filled from favoriteBrands and also
        // handed to the view model.
        brandAdapter = BeautyBrandAdapter(beautyViewModel, 1).apply {
            submitList(beautyViewModel.favoriteBrands)
        }
        beautyViewModel.submitFavoriteBrand(brandAdapter)

        favoriteBinding.rvFavoriteBrand.apply {
            adapter = brandAdapter
        }
    }

    /**
     * With the default of 0, this jumps to the first item after a filter change.
     */
    private fun scrollTo(position: Int = 0) {
        favoriteBinding.rvFavoriteCosmetic.scrollToPosition(position)
    }

    override fun onStart() {
        super.onStart()
        // Runs after the view checks in onCreateView, so those checks see the screen that came
        // before this one.
        beautyViewModel.setPreviousScreen(SCREEN_FAVORITE)
    }

    companion object {
        /**
         * Tab indices must match the tab order in the layout, since getTabAt and the when branches
         * rely on them.
         */
        const val TYPE_TAB_COSMETIC = 0
        const val TYPE_TAB_BRAND = 1
        const val SEASON_TAB_SPRING = 0
        const val SEASON_TAB_SUMMER = 1
        const val SEASON_TAB_FALL = 2
        const val SEASON_TAB_WINTER = 3
        /**
         * These values are what categoryFilters receives, so they must match the category values
         * used by filterGoods.
         */
        const val CATEGORY_FILTER_LIP = "립"
        const val CATEGORY_FILTER_EYE = "아이"
        const val CATEGORY_FILTER_EYE_2 = "팔레트(아이)"
        const val CATEGORY_FILTER_BLUSHER = "블러셔"
        /**
         * Written into previousScreen by onStart. The detail values are compared in onCreateView
         * and the listeners.
         */
        const val SCREEN_FAVORITE = "favorite"
        const val SCREEN_ITEM_DETAIL = "item_detail"
        const val SCREEN_BRAND_DETAIL = "brand_detail"
        /**
         * The analytics screen name for the brand tab. It is not a previousScreen value.
         */
        const val SCREEN_FAVORITE_BRAND = "favorite_brand_view"
    }
}
