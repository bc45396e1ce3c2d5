/*
 * Shows the "all" community tab as one list that combines a popular-posts header with paged posts,
 * both handled by a single adapter. Once the view exists, the adapter is attached and two
 * view-lifecycle coroutines feed it. A refresh flag in the shared view model triggers a reload
 * only while this tab is current.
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
import com.teltavan.databinding.FragmentCommunityAllBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class CommunityAllFragment : Fragment() {
    /**
     * Scoped to the navigation graph, so other destinations in that graph share this instance and
     * its refresh flag.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    private lateinit var communityAllBinding: FragmentCommunityAllBinding
    lateinit var communityAllPagingAdapter: CommunityAllPagingAdapter
    /**
     * Kept so that each new popular-post collection cancels the previous one and only one
     * collector binds the header.
     */
    private var popularPostsJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        communityAllBinding = FragmentCommunityAllBinding.inflate(inflater, container, false)
        return communityAllBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initCommunityAllRecyclerView()
    }

    // 커뮤니티 글 목록이 변경되었을 때 실행
    private fun subscribeObserver() {
        communityViewModel.apply {
            isRefreshed().observe(viewLifecycleOwner) {
                // The current tab is compared with a localized string, so both must come from the
                // same resource.
                if (it && currentTab == getString(R.string.menu_community_all)) {
                    communityAllPagingAdapter.refresh()
                    collectPopularPosts()
                    // Clearing the flag stops the same true value from triggering another reload
                    // when it is delivered again to a recreated view.
                    setIsRefreshed(false)
                }
            }
        }
    }

    // 인기 글 데이터를 가져온다.
    private fun collectPopularPosts() {
        popularPostsJob?.cancel()
        popularPostsJob = viewLifecycleOwner.lifecycleScope.launch() {
            val query = getString(R.string.query_community_all)
            // A stored empty language becomes null, so "" passes null and "ko" passes "ko".
            val language = MainActivity.appInfoPrefs.getString("communityLanguage", "").run {
                if (isEmpty()) null else this
            }

            // distinctUntilChanged skips consecutive equal results, so the header is rebound only
            // when the popular list changes.
            communityViewModel.getPopularPosts(
                3,
                query,
                language
            )
                .distinctUntilChanged()
                .collect {
                    communityAllPagingAdapter.bindPopularViewHolder(it.list)
                }
        }
    }

    private fun initCommunityAllRecyclerView() {
        communityAllPagingAdapter =
            CommunityAllPagingAdapter(communityViewModel, notificationViewModel, type = "popular").apply {
                // Scroll position is restored only after the adapter has items, not against the
                // empty list before paging data arrives.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        communityAllBinding.rvCommunityAll.adapter = communityAllPagingAdapter

        collectPopularPosts()
        collectCommunityAllPost()
    }

    private fun collectCommunityAllPost() {
        viewLifecycleOwner.lifecycleScope.launch {
            val query = getString(R.string.query_community_all)

            communityViewModel.getPostsPagingWithHeader(query).collect {
                communityAllPagingAdapter.submitData(it)
            }
        }
    }
}
