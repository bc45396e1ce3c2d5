/*
 * Runs a beauty product search screen where a keyword comes from typing, a history tag, a
 * suggestion tag or the keyboard done action, and every path ends in searchGoods. searchGoods
 * hides the keyboard, records the keyword in history and restarts a paged request built from the
 * keyword and the local filter. The filter state is shared with the nav-graph-scoped
 * BeautyViewModel. A copy is pushed there before the filter bottom sheet opens, and when the sheet
 * is dismissed updateFilter pulls the edited fields back and the stored keyword is searched again.
 * The binding flags isEditing, isSearched, isNotFound and shimmerVisible decide which panels are
 * visible.
 */
package com.teltavan.ui.beauty.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilter
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.databinding.FragmentBeautySearchBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.GoodsPagingAdapter
import com.teltavan.ui.beauty.filter.BeautyFilterBottomSheetFragment
import com.teltavan.ui.perfect.GoodsArViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 뷰티 제품 검색 Fragment
 */
class BeautySearchFragment : Fragment() {
    /**
     * Assigned in onCreateView, and every init method and listener reads it, so none of them may
     * run before that method.
     */
    private lateinit var binding: FragmentBeautySearchBinding

    /**
     * Scoped to the nav_beauty_search graph, so searchKeyword and the search filter are shared
     * with the other destinations of that graph instead of living only in this fragment.
     */
    internal val beautyViewModel: BeautyViewModel by navGraphViewModels(R.id.nav_beauty_search)
    private val goodsArViewModel: GoodsArViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    /**
     * 필터 정보
     */
    private val filter = GoodsFilter()
    /**
     * Holds the running paging collection so that a new search can cancel the previous one before
     * starting its own.
     */
    private var searchJob: Job? = null

    /**
     * 필터 업데이트
     * beautyViewModel 에 있는 filter 를 이용해서
     * 로컬에서 사용하고 있는 filter 에 업데이트 되는 필터들만 업데이트 해준다.
     */
    private fun updateFilter() {
        // This local val shadows the field, and this.filter is the field. Only these six fields
        // are copied, and the field object is never replaced, so binding.searchFilter keeps
        // pointing at the same instance that searchGoods sends.
        val filter = beautyViewModel.getSearchFilterValue()
        this.filter.season = filter.season
        this.filter.tone = filter.tone
        this.filter.temperature = filter.temperature
        this.filter.tones = filter.tones
        this.filter.texture = filter.texture
        this.filter.order = filter.order
        binding.searchFilter = this.filter
        binding.filterCount = countFilter()
    }

    /**
     * 필터 개수
     */
    private fun countFilter(): Int {
        // Fields that hold one value count as one each, and list fields count per element, so an
        // empty list adds 0. Example: season set, tone null, two temperatures, tones null, one
        // texture and order set gives 1+0+2+0+1+1 = 5.
        var countFilter = 0
        countFilter += if (filter.season != null) 1 else 0
        countFilter += if (filter.tone != null) 1 else 0
        countFilter += filter.temperature?.size ?: 0
        countFilter += filter.tones?.size ?: 0
        countFilter += filter.texture?.size ?: 0
        countFilter += if (filter.order != null) 1 else 0
        return countFilter
    }

    internal lateinit var searchHistoryAdapter: SearchHistoryAdapter
    internal lateinit var autoSearchAdapter: AutoSearchAdapter
    internal lateinit var goodsPagingAdapter: GoodsPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Starts with no active filters, not editing, not searched and the not-found message
        // hidden.
        binding = FragmentBeautySearchBinding.inflate(inflater, container, false).apply {
            searchFilter = filter
            filterCount = 0
            isEditing = false
            isSearched = false
            isNotFound = false
        }
        // Hides the bottom navigation when the view is created; nothing in this class shows it
        // again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        initRecyclerView()
        initFloatingButton()
        initEditText()
    }

    private fun initButton() {
        // 뒤로가기
        binding.btnBeautySearchPopBackStack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        // 제품 요청
        binding.btnBeautySearchProductRequest.setOnSingleClickListener {
            // Opens the product request screen with false followed by five null arguments.
            val direction = BeautySearchFragmentDirections.actionBeautySearchToBeautyRequest(false, null, null, null, null, null)
            findNavController().navigate(direction)
        }
        // 검색 기록 삭제
        binding.btnBeautySearchHistoryClear.setOnClickListener {
            // Clearing the history runs in lifecycleScope because the work is done inside a
            // coroutine block.
            lifecycleScope.launch(block = BeautySearchFragmentInitButtonClosure3x1(this))
        }
        // 필터
        binding.btnBeautySearchFilter.setOnClickListener {
            // Both the general filter button and the season button pass 0. The position reaches
            // the sheet only as its fragment tag string, so the texture button shows it with tag
            // "4".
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

    /**
     * 필터 바텀 시트
     */
    private fun showFilterBottomSheet(position: Int) {
        // 필터를 업데이트 후 바텀 시트를 실행한다.
        beautyViewModel.updateSearchFilter(filter.copy())
        // Passes on this fragment's "root" argument, which becomes null when that argument is
        // absent.
        val filterBottomSheetFragment = BeautyFilterBottomSheetFragment().apply {
            val arguments = bundleOf("root" to this@BeautySearchFragment.arguments?.getString("root"))
            this.arguments = arguments
        }.apply {
            // After the sheet closes, the applied filter is read back first and then
            // beautyViewModel.searchKeyword is searched again. That is the last searched keyword,
            // not the text currently being edited.
            setOnBottomSheetDismissListener {
                // 적용된 필터를 로컬로 가져옴.
                updateFilter()
                // 검색
                searchGoods(beautyViewModel.searchKeyword)
            }
        }
        filterBottomSheetFragment.show(childFragmentManager, position.toString())
    }

    private fun initRecyclerView() {
        initSearchHistoryRecyclerView()
        initAutoSearchRecyclerView()
        initGoodsRecyclerView()
    }

    /**
     * 검색 기록
     */
    private fun initSearchHistoryRecyclerView() {
        // Picking a history entry resets the filters first, so these searches always run
        // unfiltered. setText fires the TextWatcher and sets isEditing, and searchGoods runs
        // afterwards so the flags end in the searched state.
        searchHistoryAdapter = SearchHistoryAdapter { _, data ->
            // 필터가 설정 되어 있을 경우 초기화
            beautyViewModel.resetSearchFilter()
            updateFilter()
            // 검색어 설정
            binding.etBeautySearchKeyword.setText(data)
            // 제품 검색
            searchGoods(data)
        }
        // Fills the history list asynchronously, using a limit argument of 10.
        lifecycleScope.launch {
            searchHistoryAdapter.submitList(beautyViewModel.selectDistinctOrderByDate(10))
        }
        binding.rvBeautySearchHistory.apply {
            adapter = searchHistoryAdapter
            addItemDecoration(SearchTagItemDecoration(paddingRight = 8, isMargin = true))
        }
    }

    /**
     * 자동 검색
     */
    private fun initAutoSearchRecyclerView() {
        // Behaves the same as a history tap: reset the filters, put the word in the field, then
        // search.
        autoSearchAdapter = AutoSearchAdapter { _, data ->
            // 필터가 설정 되어 있을 경우 초기화
            beautyViewModel.resetSearchFilter()
            updateFilter()
            // 검색어 설정
            binding.etBeautySearchKeyword.setText(data)
            // 제품 검색
            searchGoods(data)
        }
        binding.rvBeautySearchKeyword.apply {
            adapter = autoSearchAdapter
            // Lays the suggestion tags out left-aligned in rows that wrap onto new lines.
            val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            layoutManager = flexboxLayoutManager
            addItemDecoration(SearchTagItemDecoration(paddingBottom = 8, paddingRight = 8))
        }

    }

    /**
     * 뷰티 제품 리스트
     */
    private fun initGoodsRecyclerView() {
        // Opens the product detail screen, passing the product's id and category.
        val itemClick = { _: View, goods: Goods ->
            // 상세 페이지
            findNavController().navigate(
                R.id.action_global_beauty_detail,
                bundleOf("beautyId" to goods.id, "category" to goods.category)
            )
        }
        val arClick = { _: View, goods: Goods ->
            // 퍼펙트 제품 가상착용
            val ar = goods.arInfo
            if (ar != null) {
                // The AR path runs only when both arInfo and its guid are non-null; otherwise the
                // tap does nothing. The goods are stored in the activity-scoped view model before
                // navigating.
                val guid = ar.guid
                if (guid != null) {
                    FirebaseAnalyticsUtil.logEvent("tap_arbutton")
                    goodsArViewModel.updateArGoodsState(goods)
                    findNavController().navigate(R.id.action_global_goodsAr, bundleOf("guid" to guid))
                }
            }
        }
        // The animation plays only when the button is checked after the click, but the favorite
        // coroutine is launched in every case.
        val favoriteClick: (View, String) -> Unit = { view: View, goodsId: String ->
            // 찜 하기
            (view as? MaterialButton)?.apply { if (isChecked) animateFavorite() }
            lifecycleScope.launch(block = BeautySearchFragmentInitGoodsRecyclerViewClosure3x2(this, goodsId))
        }
        goodsPagingAdapter = GoodsPagingAdapter(
            itemClick,
            arClick,
            favoriteClick,
            beautyViewModel,
            viewLifecycleOwner,
            mainViewModel
        ).apply {
            // The message shows only when paging has reached its end and the adapter is empty. A
            // search with no results gives true, and any loaded item gives false.
            addLoadStateListener { loadStates ->
                // 데이터가 없을 경우 데이터가 없다는 메시지 출력
                binding.isNotFound = loadStates.append.endOfPaginationReached && itemCount == 0

                // The shimmer is visible only while a refresh is loading and is hidden on both
                // success and error.
                when (loadStates.refresh) {
                    is LoadState.Loading -> { binding.shimmerVisible = true }
                    is LoadState.NotLoading -> { binding.shimmerVisible = false }
                    is LoadState.Error -> { binding.shimmerVisible = false }
                }
            }
        }
        binding.rvBeautySearchGoods.apply {
            adapter = goodsPagingAdapter
            // Decorations are added only when none exist, so spacing does not double if this
            // RecyclerView is set up again.
            if (itemDecorationCount == 0) {
                addItemDecoration(HeightDecoration(0, 16, 0, 16))
                addItemDecoration(WidthDecoration(7, 7, 7, 7))
            }
            // The floating button is shown only while the list is idle and hidden during dragging
            // or settling.
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 스크롤이 멈추면 플로팅 버튼이 나오고
                    // 스크롤을 하고 있는 경우 플로팅 버튼을 사라지게 한다.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding.fabBeautySearch.show()
                    } else {
                        binding.fabBeautySearch.hide()
                    }
                }
            })
        }
    }

    /**
     * 좋아요 애니메이션
     */
    private fun animateFavorite() {
        binding.lottieBeautySearchFavorite.apply {
            // The isAnimating check keeps a running animation from restarting while it is still
            // playing.
            if (!isAnimating) {
                visibility = View.VISIBLE
                playAnimation()
                addAnimatorListener(BeautySearchFragmentAnimateFavoriteClosure1x1(this))
            }
        }

    }

    /**
     * 플로팅 액션 버튼 이벤트
     */
    private fun initFloatingButton() {
        // The click handler is built from the binding rather than the fragment.
        binding.fabBeautySearch.setOnSingleClickListener(BeautySearchFragmentInitFloatingButtonClosure1x1(binding))
    }

    /**
     * EditText
     */
    private fun initEditText() {
        // 검색어 변경 감지
        binding.etBeautySearchKeyword.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Any edit leaves the searched state. isEditing becomes true only for non-blank
                // text, and blank text launches no coroutine.
                override fun afterTextChanged(s: Editable?) {
                    binding.isSearched = false
                    binding.isEditing = !s.isNullOrBlank()
                    s?.let {
                        if (it.isNotBlank()) {
                            lifecycleScope.launch(block = BeautySearchFragmentInitEditTextClosure1x1(this@BeautySearchFragment, it))
                        }
                    }
                }
            })
        }
        // 키보드 완료 버튼 클릭시 해당 검색어의 제품들을 검색한다.
        binding.etBeautySearchKeyword.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 필터가 설정 되어 있을 경우 초기화
                beautyViewModel.resetSearchFilter()
                // The filters are reset before the blank check, so pressing done on blank text
                // clears the filters but runs no search. The done action is consumed either way,
                // and other actions return false.
                updateFilter()
                if (v.text.isNotBlank()) {
                    searchGoods(v.text.toString())
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * 해당 키워드로 제품 검색
     */
    private fun searchGoods(keyword: String) {
        // 키보드 내리기
        binding.etBeautySearchKeyword.apply {
            // Removes focus and hides the keyboard so the result list is not covered.
            clearFocus()
            GlobalMethods.hideKeyboard(this)
        }
        // 검색 상태로 변경
        binding.isSearched = true
        binding.isEditing = false
        // Stores the keyword so that dismissing the filter sheet can repeat this search.
        beautyViewModel.searchKeyword = keyword
        // The history insert and refresh run in their own coroutine, outside searchJob, so
        // cancelling a search does not stop the history from being recorded.
        lifecycleScope.launch {
            beautyViewModel.insertSearch(keyword)
            searchHistoryAdapter.submitList(
                beautyViewModel.selectDistinctOrderByDate(10)
            )
        }
        // Cancels the previous collection so that pages from an older keyword or filter stop being
        // delivered.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // The request sends the local filter object itself. hasProd is false when there is no
            // profile, and errors are routed to the catch closure before collection.
            beautyViewModel
                .postGoods2FilterPaging(
                    GoodsFilterBody(
                        keyword = keyword,
                        filter = filter
                    ),
                    hasProd = mainViewModel.getProfileOrNull()?.useShop ?: false
                )
                .catch(BeautySearchFragmentSearchGoodsClosure3x1())
                .collect(BeautySearchFragmentSearchGoodsClosure3x2(this@BeautySearchFragment))
        }
    }
}
