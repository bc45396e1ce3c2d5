/*
 * Runs a social search screen that shows one of four views: a paged feed grid, recent search
 * history, user autocomplete results or hashtag autocomplete results. The choice comes from one
 * integer bit set, contentsState. Touching the input sets the focus bit, typing sets the input
 * bit, and the tabs choose the user or hashtag bit. onContentsStateChanged turns those bits into
 * the binding's visibility flags. Feed and search loads each run in a stored Job that is cancelled
 * before a new one starts, so only the newest request delivers results. Choosing a popular tag,
 * hashtag or user saves it to history through viewModel.insertSearch, then navigates.
 */
package com.teltavan.ui.social.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teltavan.R
import com.teltavan.databinding.FragmentSocialSearchBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.feed.FeedPagingAdapter
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.ui.social.search.adapter.PopularTagsAdapter
import com.teltavan.ui.social.search.adapter.SocialSearchHashtagsAdapter
import com.teltavan.ui.social.search.adapter.SocialSearchHistoryAdapter
import com.teltavan.ui.social.search.adapter.SocialSearchUserAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SocialSearchFragment : Fragment() {
    /**
     * Assigned in onCreateView. Every later method reads it, so none may run before inflation.
     */
    internal lateinit var binding: FragmentSocialSearchBinding
    /**
     * The adapters are created by the init methods called from onViewCreated. Reading one before
     * that throws, because they are lateinit.
     */
    internal lateinit var feedAdapter: FeedPagingAdapter
    internal lateinit var historyAdapter: SocialSearchHistoryAdapter
    internal lateinit var userAdapter: SocialSearchUserAdapter
    internal lateinit var hashtagAdapter: SocialSearchHashtagsAdapter
    internal lateinit var popularTagsAdapter: PopularTagsAdapter

    /**
     * viewModels() scopes these three to this fragment. The activityViewModels below are shared
     * with the host activity and its other fragments.
     */
    internal val viewModel: SocialSearchViewModel by viewModels()
    private val feedViewModel: FeedViewModel by viewModels()
    internal val socialViewModel: SocialViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    /**
     * Starts as CONTENTS_STATE_INIT (4): user tab chosen, no focus and no input, so the feed is
     * shown.
     */
    private var contentsState = CONTENTS_STATE_INIT
    /**
     * Each Job holds the latest collection of its kind so the next request can cancel it first.
     */
    private var feedJob: Job? = null
    private var userSearchJob: Job? = null
    private var hashtagSearchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onContentsStateChanged runs below, because that call
        // writes the visibility flags into it.
        binding = FragmentSocialSearchBinding.inflate(inflater, container, false)
        applicationPreferencesViewModel.setBottomNavigationVisibility(true)

        FirebaseAnalyticsUtil.logEvent("tap_gathered_feed")
        // Applies the initial state to the views. With state 4 only isFeed is true.
        onContentsStateChanged()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFeedRecyclerView()
        initHistoryRecycler()
        initUserRecyclerView()
        initTagRecyclerView()
        initPopularTagsRecyclerView()
        initTabLayout()
        initButtons()
        initSwipeRefreshLayout()
        initEditText()
        // launchWhenStarted runs the collection only while the view lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectNavReselectFlow() }
    }

    /**
     * 콘텐츠 구성 Feed RecyclerView
     */
    private fun initFeedRecyclerView() {
        // The click callback opens the lens detail screen, passing the clicked feed's id as
        // "lensId".
        feedAdapter = FeedPagingAdapter(
            mainViewModel,
            viewLifecycleOwner,
            feedViewModel,
            socialViewModel,
            notificationViewModel,
            0,
            { feed, _ ->
                findNavController().navigate(
                    R.id.action_socialSearch_to_feedLensDetail,
                    bundleOf("lensId" to feed.id)
                )
            }
        )

        binding.rvFeed.adapter = feedAdapter
        // The spacing decorations are added only when none are present, so calling this again does
        // not stack spacing.
        if (binding.rvFeed.itemDecorationCount == 0) {
            binding.rvFeed.addItemDecoration(WidthDecoration(3, 3, 3, 3))
            binding.rvFeed.addItemDecoration(HeightDecoration(3, 3, 3, 3))
        }

        // Each call cancels the previous collection before starting a new one; swipe refresh
        // calls this again.
        getFeedListPaging()
    }

    private fun initPopularTagsRecyclerView() {
        // A tag click first saves the tag text to search history, then opens tag search with the
        // tag's id and text.
        popularTagsAdapter = PopularTagsAdapter(socialViewModel, viewLifecycleOwner) { id, tag ->
            viewModel.insertSearch(tag)
            findNavController().navigate(SocialSearchFragmentDirections.actionGlobalFeedTagSearch(id, tag))
        }

        binding.rvPopularTags.adapter = popularTagsAdapter
        getPopularTags()
    }

    private fun getPopularTags() {
        // Errors from the popular-tags flow go to the catch handler object. Each emitted value
        // goes to the collector object, which receives this fragment.
        lifecycleScope.launch {
            socialViewModel
                .getTagsPopular()
                .catch(SocialSearchFragmentGetPopularTagsClosure1x1())
                .collect(SocialSearchFragmentGetPopularTagsClosure1x2(this@SocialSearchFragment))
        }
    }

    private fun getFeedListPaging() {
        // Cancelling first stops an older paging stream from feeding the adapter alongside the new
        // one. collectLatest also drops work on an older page emission when a newer one arrives.
        feedJob?.cancel()
        feedJob = lifecycleScope.launch {
            feedViewModel.getFeedsListPaging("lens")
                .catch(SocialSearchFragmentGetFeedListPagingClosure1x1(this@SocialSearchFragment))
                .collectLatest(SocialSearchFragmentGetFeedListPagingClosure1x2(this@SocialSearchFragment))
        }
    }

    /**
     * 검색기록 RecyclerView
     */
    private fun initHistoryRecycler() {
        // Tapping a history row puts its keyword into the input. That fires afterTextChanged,
        // which sets the input bit and runs the search for the active tab. The second callback
        // deletes the row.
        historyAdapter = SocialSearchHistoryAdapter(
            { _, socialSearch ->
                binding.etSearchKeyword.setText(socialSearch.keyword)
            },
            { _, socialSearch ->
                viewModel.deleteSearch(socialSearch)
            }
        )

        binding.layoutHistory.rvHistory.adapter = historyAdapter
        // Every emission of recent searches is handed to the collector object while the view is at
        // least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.recentSearchFlow.collect(SocialSearchFragmentInitHistoryRecyclerClosure3x1(this@SocialSearchFragment))
        }
    }

    private fun initSwipeRefreshLayout(): SwipeRefreshLayout =
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                // Pull-to-refresh restarts the feed load, cancelling the running one.
                getFeedListPaging()
            }
        }

    /**
     * 사용자 검색창 RecyclerView
     */
    private fun initUserRecyclerView() {
        // A user click saves social.feedId as text to history and opens that user's screen with
        // social.id. The second callback reruns the user search for the stored keyword, if there
        // is one.
        userAdapter = SocialSearchUserAdapter(
            viewLifecycleOwner,
            socialViewModel,
            { _, social ->
                viewModel.insertSearch(social.feedId.toString())
                findNavController().navigate(R.id.action_global_otherUser, bundleOf("userId" to social.id))
            },
            { _, _ ->
                binding.keyword?.let { collectUserSearch(it) }
            }
        )

        binding.layoutSearch.rvUser.adapter = userAdapter
    }

    /**
     * 해시태그 검색창 RecyclerView
     */
    private fun initTagRecyclerView() {
        // A hashtag click saves its name to history and opens tag search with its id and name.
        hashtagAdapter = SocialSearchHashtagsAdapter { _, hashTag ->
            viewModel.insertSearch(hashTag.name)
            findNavController().navigate(SocialSearchFragmentDirections.actionGlobalFeedTagSearch(hashTag.id, hashTag.name))
        }

        binding.layoutSearch.rvHashtag.adapter = hashtagAdapter
    }

    /**
     * 사용자/해시태그 탭
     */
    private fun initTabLayout(): TabLayout =
        binding.layoutSearch.tabSearchType.apply {
            // The tab is selected before the listener is attached, so this first selection starts
            // no search. For state 4 the user bit is set, so tab 0 is chosen.
            getTabAt(if (contentsState and FLAG_USER_SEARCHING == FLAG_USER_SEARCHING) 0 else 1)?.select()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            binding.keyword?.let { collectUserSearch(it) }
                            // Sets the user bit and clears the tag bit. For example, 11 becomes
                            // (11 or 4) = 15, then 15 with bit 8 cleared = 7.
                            contentsState = (contentsState or FLAG_USER_SEARCHING) and FLAG_TAG_SEARCHING.inv()
                        }
                        1 -> {
                            binding.keyword?.let { collectHashtagSearch(it) }
                            contentsState = (contentsState or FLAG_TAG_SEARCHING) and FLAG_USER_SEARCHING.inv()
                        }
                        else -> throw IllegalArgumentException("@position(Int) is IllegalArgument!!")
                    }
                    onContentsStateChanged()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            })
        }

    private fun initButtons() {
        // 검색 취소 버튼
        binding.btnCancel.setOnSingleClickListener {
            // Clearing FOCUS|INPUTTED drops back to the feed but keeps the selected tab bit,
            // e.g. 7 becomes 4.
            contentsState = contentsState and (FLAG_FOCUS or FLAG_INPUTTED).inv()
            // Clearing the text fires afterTextChanged with empty input. That clears the input bit
            // again and refreshes the views.
            binding.etSearchKeyword.text?.clear()
            binding.etSearchKeyword.clearFocus()
            GlobalMethods.hideKeyboard(it)
            onContentsStateChanged()
        }
        // 검색 초기화 버튼
        binding.layoutHistory.btnClear.setOnSingleClickListener {
            // Clearing history runs as a coroutine in the fragment's lifecycleScope, with the
            // closure object as its body.
            lifecycleScope.launch(block = SocialSearchFragmentInitButtonsClosure1x2x1(this@SocialSearchFragment))
        }
    }

    /**
     * 검색어 입력창
     */
    private fun initEditText() {
        binding.etSearchKeyword.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    // performClick keeps the view's standard click handling and accessibility
                    // click event for the tap.
                    view.performClick()
                }
                MotionEvent.ACTION_DOWN -> {
                    // Only ACTION_DOWN sets the focus bit. Other actions leave the state
                    // unchanged.
                    contentsState = contentsState or FLAG_FOCUS
                }
            }
            // Runs for every touch event. Returning false does not consume the event, so the
            // EditText still places the cursor and shows the keyboard.
            onContentsStateChanged() // 검색기록 표출
            false
        }

        binding.etSearchKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                when {
                    s == null || s.isEmpty() -> {
                        // Empty text clears only the input bit. If the focus bit is still set, the
                        // history view returns, for example 7 becomes 5.
                        contentsState = contentsState and FLAG_INPUTTED.inv()
                        onContentsStateChanged()
                    }
                    else -> {
                        contentsState = contentsState or FLAG_INPUTTED
                        // The keyword is kept on the binding so tab switches and the user adapter
                        // callback can rerun a search. The empty branch leaves it unchanged, so it
                        // keeps the last non-empty text.
                        binding.keyword = s.toString()
                        when {
                            // A search runs only when all the bits of 7 or 11 are present. For
                            // example, 5 (focus and user tab) becomes 7 after typing and starts a
                            // user search. If the focus bit is missing, for example 6, neither
                            // search runs.
                            contentsState and CONTENTS_STATE_USER_SEARCH == CONTENTS_STATE_USER_SEARCH -> {
                                collectUserSearch(s.toString())
                            }
                            contentsState and CONTENTS_STATE_HASHTAG_SEARCH == CONTENTS_STATE_HASHTAG_SEARCH -> {
                                collectHashtagSearch(s.toString())
                            }
                        }
                        onContentsStateChanged()
                    }
                }
            }
        })
    }

    private fun collectUserSearch(keyword: String) {
        // Cancelling the previous job means a slow reply for an older keyword cannot reach the
        // adapter after a newer one.
        userSearchJob?.cancel()
        userSearchJob = lifecycleScope.launch {
            feedViewModel.getUsersAutocomplete(keyword, activity = "1")
                .catch(SocialSearchFragmentCollectUserSearchClosure1x1())
                .collect(SocialSearchFragmentCollectUserSearchClosure1x2(this@SocialSearchFragment))
        }
    }

    private fun collectHashtagSearch(keyword: String) {
        // Works like collectUserSearch, but the hashtag job runs separately, so switching tabs
        // does not cancel a user search that is still running.
        hashtagSearchJob?.cancel()
        hashtagSearchJob = lifecycleScope.launch {
            feedViewModel.getTagsAutocomplete(keyword)
                .catch(SocialSearchFragmentCollectHashtagSearchClosure1x1())
                .collect(SocialSearchFragmentCollectHashtagSearchClosure1x2(this@SocialSearchFragment))
        }
    }

    private fun onContentsStateChanged(): FragmentSocialSearchBinding =
        binding.apply {
            // The feed shows when neither focus nor input is set. History shows when focus is set
            // without input, for example 5. The two search views need exact equality: 7 for users
            // and 11 for hashtags.
            setIsFeed(contentsState and (FLAG_FOCUS or FLAG_INPUTTED) == 0)
            setIsHistory(contentsState and (FLAG_FOCUS or FLAG_INPUTTED) == FLAG_FOCUS)
            setIsUserSearch(contentsState == CONTENTS_STATE_USER_SEARCH)
            setIsTagSearch(contentsState == CONTENTS_STATE_HASHTAG_SEARCH)
        }

    /**
     * collectLatest drops handling of an older value when a newer one arrives.
     */
    private suspend fun collectNavReselectFlow() {
        mainViewModel.navReselectFlow.collectLatest { isReselect ->
            if (isReselect) {
                binding.rvFeed.scrollToPosition(0)
                // Resetting the flag to false stops the same reselect from scrolling again when
                // the flow is collected later.
                mainViewModel.setNavReselectFlow(false)
            }
        }
    }

    companion object {
        // contentsState is a bit set built from these flags
        private const val FLAG_FOCUS = 1
        private const val FLAG_TAG_SEARCHING = 8
        private const val FLAG_INPUTTED = 2
        private const val FLAG_USER_SEARCHING = 4
        private const val CONTENTS_STATE_FEED = 0
        private const val CONTENTS_STATE_HISTORY = 1
        /**
         * Evaluates to 1 or 2 or 4 = 7: focused, text entered and user tab. CONTENTS_STATE_HISTORY
         * has the same value as FLAG_FOCUS.
         */
        private const val CONTENTS_STATE_USER_SEARCH =
            CONTENTS_STATE_HISTORY or FLAG_INPUTTED or FLAG_USER_SEARCHING
        /**
         * Evaluates to 1 or 2 or 8 = 11: focused, text entered and hashtag tab.
         */
        private const val CONTENTS_STATE_HASHTAG_SEARCH =
            CONTENTS_STATE_HISTORY or FLAG_INPUTTED or FLAG_TAG_SEARCHING
        private const val CONTENTS_STATE_INIT = FLAG_USER_SEARCHING
    }
}
