/*
 * Shows a paged list of popular posts for the beauty query in a RecyclerView. The view model
 * scoped to the navigation graph supplies the paging flow, and its refresh flag drives reloads.
 * onViewCreated first registers the refresh observer and then builds the adapter and starts
 * collecting pages into it. Both view models are passed into the adapter.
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
import com.teltavan.R.id
import com.teltavan.R.string
import com.teltavan.databinding.FragmentPopularBeautyBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PopularBeautyFragment : Fragment() {
    private lateinit var popularBeautyBinding: FragmentPopularBeautyBinding
    /**
     * Scoped to the nav graph, so fragments in that graph share this instance, including its
     * refresh flag and current tab.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private lateinit var communityAllPagingAdapter: CommunityAllPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        popularBeautyBinding = FragmentPopularBeautyBinding.inflate(inflater, container, false)

        return popularBeautyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initPopularAllRecyclerView()
    }

    private fun subscribeObserver() {
        communityViewModel.run {
            // LiveData only delivers once the view lifecycle is started, which is after
            // onViewCreated has built the adapter.
            isRefreshed().observe(viewLifecycleOwner) {
                // Reloads only when the flag is set and the beauty tab is current. Clearing the
                // flag stops the same request from reloading again.
                if (it && currentTab == getString(string.menu_community_beauty)) {
                    communityAllPagingAdapter.refresh()
                    setIsRefreshed(false)
                }
            }
        }
    }

    private fun initPopularAllRecyclerView() {
        communityAllPagingAdapter =
            CommunityAllPagingAdapter(communityViewModel, notificationViewModel).apply {
                // Holds back restoring the scroll position until the adapter has items, so it is
                // not applied to an empty list.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }

        popularBeautyBinding.rvPopularBeauty.adapter = communityAllPagingAdapter

        collectPopularAllPost()
    }

    private fun collectPopularAllPost() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            communityViewModel.getPopularPostsPaging(getString(string.query_community_beauty))
                .distinctUntilChanged()
                .collect {
                    communityAllPagingAdapter.submitData(it)
                }
        }
    }
}
