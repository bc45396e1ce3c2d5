/*
 * Shows a paged feed of beauty posts in a RecyclerView. onCreateView inflates the data-binding
 * layout, and onViewCreated registers the refresh observer, builds the adapter and starts
 * collecting paging data from the CommunityViewModel. A refresh flag in that view model reloads
 * this list only while its current tab equals the beauty menu label.
 */
package com.teltavan.ui.community.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.databinding.FragmentCommunityBeautyBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import kotlinx.coroutines.launch

class CommunityBeautyFragment : Fragment() {

    /**
     * Scoped to the nav_graph back stack entry, so other destinations in that graph share this
     * instance and its refresh flag.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    private lateinit var communityBeautyBinding: FragmentCommunityBeautyBinding
    lateinit var communityPagingAdapter: CommunityAllPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        communityBeautyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_beauty, container, false)
        // Lets binding expressions observe LiveData for as long as the view exists.
        communityBeautyBinding.lifecycleOwner = viewLifecycleOwner
        return communityBeautyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer runs before the adapter is set, but LiveData only dispatches once the view
        // lifecycle is STARTED, after this method returns.
        subscribeObserver()
        initCommunityBeautyRecyclerView()
    }

    private fun subscribeObserver() {
        /** 데이터 갱신 **/
        communityViewModel.isRefreshed.observe(viewLifecycleOwner) { isRefreshed ->
            if (isRefreshed && communityViewModel.currentTab == getString(R.string.menu_community_beauty)) {
                communityPagingAdapter.refresh()
                // Resetting the flag stops the same refresh from firing again when the observer is
                // re-attached.
                communityViewModel.setIsRefreshed(false)
            }
        }
    }

    private fun initCommunityBeautyRecyclerView() {
        communityPagingAdapter = CommunityAllPagingAdapter(communityViewModel, notificationViewModel)
        // Holds back scroll restoration until paging has delivered items.
        communityPagingAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        communityBeautyBinding.rvCommunityBeauty.adapter = communityPagingAdapter
        /** 뷰티 피드 가져오기 **/
        collectCommunityBeautyPost()
    }

    private fun collectCommunityBeautyPost() {
        // Collection is cancelled with the view, not the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            val query = getString(R.string.query_community_beauty)
            val pagingData = communityViewModel.getPostsPaging(query)
            pagingData.collect {
                communityPagingAdapter.submitData(it)
            }
        }
    }
}
