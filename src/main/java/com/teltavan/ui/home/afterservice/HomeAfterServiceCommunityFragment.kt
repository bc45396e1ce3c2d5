/*
 * Shows after-service community posts as a paged list, with a toolbar, pull-to-refresh and a
 * button that opens the write screen. Refreshing goes through the nav-graph-scoped
 * CommunityViewModel: a swipe sets its isRefreshed flag, and the observer reloads the adapter and
 * clears the flag. Paged data flows from that view model's paging flow into PostPagingAdapter
 * through a coroutine bound to the view's lifecycle. The bottom navigation bar is hidden whenever
 * this view is built.
 */
package com.teltavan.ui.home.afterservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView

import com.teltavan.R
import com.teltavan.databinding.FragmentHomeAfterServiceCommunityBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.ui.board.adapter.PostPagingAdapter
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

import kotlinx.coroutines.launch

class HomeAfterServiceCommunityFragment : Fragment() {

    private lateinit var homeAfterServiceCommunityBinding: FragmentHomeAfterServiceCommunityBinding
    /**
     * Scoped to nav_graph, so this instance and its isRefreshed flag are shared with other
     * destinations in that graph and outlive this fragment's view.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val homeViewModel: HomeViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    lateinit var communityPagingAdapter: PostPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        homeAfterServiceCommunityBinding = FragmentHomeAfterServiceCommunityBinding.inflate(inflater, container, false)
        // Hidden on every view creation; nothing in this fragment shows the bar again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return homeAfterServiceCommunityBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer reads communityPagingAdapter, which is assigned later in
        // initAfterServiceRecyclerView. LiveData only delivers once the view lifecycle is started,
        // so the adapter exists by the time the observer runs.
        subscribeObserver()
        initAfterServiceCommunityToolbar()
        initAfterServiceSwipeLayout()
        initWritePostButton()
        initAfterServiceRecyclerView()
    }

    private fun subscribeObserver() {
        communityViewModel.isRefreshed.observe(viewLifecycleOwner) {
            if (it) {
                communityPagingAdapter.refresh()
                // Clearing the flag stops the replayed true value from refreshing again when a
                // recreated view observes the same LiveData.
                communityViewModel.setIsRefreshed(false)
            }
        }
    }

    /**
     * The returned Toolbar is not used by onViewCreated.
     */
    private fun initAfterServiceCommunityToolbar() : Toolbar {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top-level,
        // and other screens get an up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        return homeAfterServiceCommunityBinding.toolbarHomeAfterServiceCommunity.apply {
            setupWithNavController(navController, appBarConfiguration)
            title = getString(R.string.after_service)
        }
    }

    private fun initAfterServiceSwipeLayout() {
        homeAfterServiceCommunityBinding.swipeHomeAfterServiceCommunity.apply {
            setColorSchemeColors(
                this.resources.getColor(
                    R.color.app_main_color,
                    activity?.theme
                )
            )
            setOnRefreshListener {
                communityViewModel.setIsRefreshed(true)
                // The spinner is hidden at once rather than when the reload finishes.
                isRefreshing = false
            }
        }
    }

    private fun initWritePostButton() {
        // The single-click listener keeps a quick double tap from issuing the navigate call twice.
        homeAfterServiceCommunityBinding.fabHomeAfterServiceCommunityWrite.setOnSingleClickListener {
            val action = HomeAfterServiceCommunityFragmentDirections.actionHomeAfterServiceCommunityToHomeAfterServiceWriteFragment()
            findNavController().navigate(action)
        }
    }

    private fun initAfterServiceRecyclerView() {
        homeAfterServiceCommunityBinding.rvHomeAfterServiceCommunity.apply {
            communityPagingAdapter = PostPagingAdapter(
                communityViewModel,
                notificationViewModel,
                homeViewModel,
                "afterService"
            )
            // RecyclerView holds back restoring the saved scroll position until the adapter has
            // items, so the position survives the asynchronous first page load.
            communityPagingAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            adapter = communityPagingAdapter
        }

        collectAfterServicePost()
    }

    private fun collectAfterServicePost() {
        // submitData suspends until the next PagingData arrives, so collection runs inside a
        // coroutine tied to this fragment view's lifecycleScope.
        viewLifecycleOwner.lifecycleScope.launch {
            // This collection runs until the view's lifecycleScope is cancelled when the view is
            // destroyed.
            communityViewModel.getAfterSalesServicePagingWithHeader().collect { pagingData ->
                communityPagingAdapter.submitData(pagingData)
            }
        }
    }
}
