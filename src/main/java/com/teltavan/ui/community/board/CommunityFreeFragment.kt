/*
 * Shows a paged list of free-board community posts and reloads it when a shared refresh flag is
 * raised while this tab is current. The community view model is scoped to the navigation graph, so
 * other fragments in that graph share its refresh flag and current tab. The notification view
 * model is shared across the activity. onViewCreated starts observing the flag before it creates
 * the adapter, so the adapter must exist before a true value reaches the observer.
 */
package com.teltavan.ui.community.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.databinding.FragmentCommunityFreeBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import kotlinx.coroutines.launch

class CommunityFreeFragment : Fragment() {
    private lateinit var communityFreeBinding: FragmentCommunityFreeBinding
    internal lateinit var communityPagingAdapter: CommunityAllPagingAdapter

    private val communityViewModel by navGraphViewModels<CommunityViewModel>(R.id.nav_graph)
    private val notificationViewModel by activityViewModels<NotificationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        communityFreeBinding = FragmentCommunityFreeBinding.inflate(inflater, container, false)
        communityFreeBinding.lifecycleOwner = viewLifecycleOwner
        return communityFreeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initCommunityAllRecyclerView()
    }

    private fun subscribeObserver() {
        communityViewModel.isRefreshed().observe(viewLifecycleOwner) { isRefreshed ->
            if (isRefreshed && communityViewModel.currentTab == getString(R.string.menu_community_free)) {
                communityPagingAdapter.refresh()
                communityViewModel.setIsRefreshed(false)
            }
        }
    }

    private fun initCommunityAllRecyclerView() {
        communityPagingAdapter = CommunityAllPagingAdapter(communityViewModel, notificationViewModel)
        // PREVENT_WHEN_EMPTY delays restoring the scroll position until paged items arrive, so the
        // position is kept when the view is recreated and the data loads again.
        communityPagingAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        communityFreeBinding.rvCommunityFree.adapter = communityPagingAdapter
        collectCommunityFreePost()
    }

    private fun collectCommunityFreePost() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new adapter when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            communityViewModel.getPostsPaging(getString(R.string.query_community_free)).collect {
                communityPagingAdapter.submitData(it)
            }
        }
    }
}
