/*
 * Shows paged community posts for the personal color query in a RecyclerView, and reloads them
 * when the shared community view model flags a refresh while the personal color tab is current.
 * onCreateView inflates the binding, then onViewCreated registers the refresh observer and builds
 * the adapter, which starts collecting the paging flow. The refresh flag and current tab live in
 * the view model, so other screens in the graph can set them.
 */
package com.teltavan.ui.community.board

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
import com.teltavan.databinding.FragmentCommunityPersonalColorBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import kotlinx.coroutines.launch

class CommunityPersonalColorFragment: Fragment() {

    /**
     * Scoped to nav_graph, so every destination in that graph shares this instance and its refresh
     * flag.
     */
    private val communityViewModel by navGraphViewModels<CommunityViewModel>(R.id.nav_graph)
    private val notificationViewModel by activityViewModels<NotificationViewModel>()
    private lateinit var communityPagingAdapter: CommunityAllPagingAdapter

    private lateinit var communityPersonalColorBinding: FragmentCommunityPersonalColorBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // create layout binding
        communityPersonalColorBinding = FragmentCommunityPersonalColorBinding.inflate(
            inflater,
            container,
            false
        )
        communityPersonalColorBinding.lifecycleOwner = viewLifecycleOwner

        return communityPersonalColorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initCommunityPersonalColorRecyclerView()
    }

    private fun subscribeObserver() {
        // reload the list when a refresh is requested while this tab is current
        communityViewModel.isRefreshed().observe(viewLifecycleOwner) { isRefreshed ->
            if (isRefreshed && communityViewModel.currentTab == getString(R.string.menu_community_personal_color)) {
                communityPagingAdapter.refresh()
                // Clearing the flag stops the same refresh from running again, while other tabs
                // leave it set for their own fragment.
                communityViewModel.setIsRefreshed(false)
            }
        }
    }

    private fun initCommunityPersonalColorRecyclerView() {
        // init adapter
        communityPagingAdapter = CommunityAllPagingAdapter(communityViewModel, notificationViewModel)
        // Keeps a restored scroll position until the first page arrives, instead of applying it to
        // an empty list.
        communityPagingAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // init view
        communityPersonalColorBinding.rvCommunityPersonalColor.adapter = communityPagingAdapter

        // collect post
        collectCommunityPersonalColorPost()
    }

    private fun collectCommunityPersonalColorPost() {
        // Collection runs only while the view exists and is cancelled when it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            communityViewModel.getPostsPaging(getString(R.string.query_community_personal_color)).collect {
                // Each new PagingData emitted replaces the one the adapter was showing.
                communityPagingAdapter.submitData(it)
            }
        }
    }
}
