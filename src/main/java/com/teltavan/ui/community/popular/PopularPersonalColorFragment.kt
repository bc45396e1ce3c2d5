/*
 * Shows popular posts for the personal-color query as a paged RecyclerView list. onViewCreated
 * first registers a refresh observer, then builds the paging adapter and starts collecting paged
 * data into it. CommunityViewModel is scoped to the nav graph, so other fragments in that graph
 * share its refresh flag and current tab. The observer can reference the lateinit adapter because
 * LiveData only delivers once the view lifecycle is started, which is after onViewCreated has set
 * the adapter.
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
import com.teltavan.databinding.FragmentPopularPersonalColorBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PopularPersonalColorFragment : Fragment() {

    private lateinit var popularPersonalColorBinding: FragmentPopularPersonalColorBinding

    /**
     * Assigned in initPopularAllRecyclerView; it is also reached from the refresh observer and the
     * paging collector.
     */
    lateinit var communityAllPagingAdapter: CommunityAllPagingAdapter

    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        popularPersonalColorBinding =
            FragmentPopularPersonalColorBinding.inflate(inflater, container, false)

        return popularPersonalColorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initPopularAllRecyclerView()
    }

    private fun subscribeObserver() {
        with(communityViewModel) {
            isRefreshed.observe(viewLifecycleOwner) {
                // Only a true flag refreshes, and only while the current tab is this fragment's
                // tab. Setting the flag back to false stops the refresh from repeating when a
                // recreated view observes the stored value again.
                if (it && currentTab == getString(R.string.menu_community_personal_color)) {
                    communityAllPagingAdapter.refresh()
                    setIsRefreshed(false)
                }
            }
        }
    }

    private fun initPopularAllRecyclerView() {
        communityAllPagingAdapter = CommunityAllPagingAdapter(communityViewModel, notificationViewModel)
        // Paged data arrives asynchronously, so the saved scroll position is held back until the
        // adapter has items instead of being applied to an empty list.
        communityAllPagingAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        popularPersonalColorBinding.rvPopularPersonalColor.adapter = communityAllPagingAdapter
        collectPopularAllPost()
    }

    private fun collectPopularAllPost() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again when the view is rebuilt.
        viewLifecycleOwner.lifecycleScope.launch {
            val query = getString(R.string.query_community_personal_color)
            // Consecutive equal PagingData emissions are skipped, so the adapter does not get the
            // same data submitted again.
            communityViewModel.getPopularPostsPaging(query).distinctUntilChanged()
                .collect { pagingData ->
                    communityAllPagingAdapter.submitData(pagingData)
                }
        }
    }
}
