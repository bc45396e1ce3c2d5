/*
 * Shows the community's popular posts for the "all" query in a paged list. The view model is
 * shared across the navigation graph and supplies both the paging flow and a refresh flag. The
 * fragment feeds the flow into the adapter. When the flag is set while the "all" tab is current,
 * it refreshes the adapter and clears the flag. Setup runs from onViewCreated, where the observer
 * is registered before the adapter is built and collection starts.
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
import com.teltavan.databinding.FragmentPopularAllBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PopularAllFragment : Fragment() {
    /**
     * Scoped to the navigation graph, so the refresh flag and current tab are shared with other
     * fragments in that graph.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private lateinit var popularAllBinding: FragmentPopularAllBinding
    private lateinit var communityAllPagingAdapter: CommunityAllPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        popularAllBinding = FragmentPopularAllBinding.inflate(inflater, container, false)
        return popularAllBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initPopularAllRecyclerView()
    }

    private fun subscribeObserver() {
        communityViewModel.run {
            isRefreshed().observe(viewLifecycleOwner) {
                // Clearing the flag after refreshing keeps LiveData from re-delivering true and
                // refreshing again when the view is recreated.
                if (it && currentTab == getString(R.string.menu_community_all)) {
                    communityAllPagingAdapter.refresh()
                    setIsRefreshed(false)
                }
            }
        }
    }

    private fun initPopularAllRecyclerView() {
        communityAllPagingAdapter = CommunityAllPagingAdapter(communityViewModel, notificationViewModel)
        // Scroll position is restored only once the adapter has items, not against an empty first
        // page.
        communityAllPagingAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        popularAllBinding.rvPopularAll.adapter = communityAllPagingAdapter
        collectPopularAllPost()
    }

    private fun collectPopularAllPost() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            communityViewModel.getPopularPostsPaging(getString(R.string.query_community_all))
                .distinctUntilChanged()
                .collect {
                    communityAllPagingAdapter.submitData(it)
                }
        }
    }
}
