/*
 * Shows the community's popular posts for the free-board query as a paged list, and reloads it on
 * request. onViewCreated first registers an observer on the view model's refresh flag, then builds
 * the paging adapter and starts collecting paged data into it. The community view model is shared
 * through the navigation graph, so the refresh flag and current tab can be set from other screens.
 */
package com.teltavan.ui.community.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.databinding.FragmentCommunityFreeBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PopularFreeFragment: Fragment() {
    private lateinit var popularFreeBinding: FragmentCommunityFreeBinding
    /**
     * Scoped to nav_graph, so every fragment in that graph shares this instance and its refresh
     * state.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels<NotificationViewModel>()
    lateinit var communityAllPagingAdapter: CommunityAllPagingAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        popularFreeBinding = FragmentCommunityFreeBinding.inflate(inflater, container, false)
        return popularFreeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initPopularAllRecyclerView()
    }

    private fun subscribeObserver() {
        communityViewModel.apply {
            // Only refresh when this tab is the one currently shown
            isRefreshed().observe(viewLifecycleOwner) {
                if(it && this.currentTab == getString(R.string.menu_community_free))
                {
                    communityAllPagingAdapter.refresh()
                    // Resetting the flag consumes the event, so an observer registered later does
                    // not refresh again on the same value.
                    setIsRefreshed(false)
                }
            }
        }
    }

    private fun initPopularAllRecyclerView()
    {
        communityAllPagingAdapter = CommunityAllPagingAdapter(communityViewModel, notificationViewModel)
        // Scroll-position restoration waits until paged items arrive, rather than applying to an
        // empty list.
        communityAllPagingAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        popularFreeBinding.rvCommunityFree.adapter = communityAllPagingAdapter

        collectPopularAllPost()
    }

    private fun collectPopularAllPost()
    {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Equal consecutive PagingData emissions are skipped.
            communityViewModel.getPopularPostsPaging(getString(R.string.query_community_free)).distinctUntilChanged().collect {
                communityAllPagingAdapter.submitData(it)
            }
        }
    }
}
