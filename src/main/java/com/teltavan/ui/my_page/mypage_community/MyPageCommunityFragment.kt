/*
 * Shows one of three lists of the user's community activity (comments, posts or bookmarks), chosen
 * by the navigation argument that onCreate copies into action. onCreateView inflates the layout,
 * hides the bottom navigation through the application's data store and logs an analytics screen
 * name for that action. onViewCreated then titles the toolbar and connects a paging adapter to the
 * view model's flow for the same action. The action must be set before onCreateView runs, because
 * the analytics call and the toolbar title both read it.
 */
package com.teltavan.ui.my_page.mypage_community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView

import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.FragmentMyPageCommunityBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.all.CommunityAllPagingAdapter
import com.teltavan.util.FirebaseAnalyticsUtil

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class MyPageCommunityFragment : Fragment() {

    /**
     * Scoped to the nav_graph back stack entry, so this fragment shares one CommunityViewModel
     * instance with other destinations in that graph.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    lateinit var communityAllPagingAdapter: CommunityAllPagingAdapter
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val args: MyPageCommunityFragmentArgs by navArgs()
    /**
     * Copied from args in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var action: String
    private lateinit var myPageCommunityBinding: FragmentMyPageCommunityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action = args.action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        myPageCommunityBinding = FragmentMyPageCommunityBinding.inflate(inflater, container, false)

        lifecycleScope.launch { TeltaVanApplication.getInstance().dataStore.setBottomNavVisibility(false) }
        setFirebaseAnalytics()

        return myPageCommunityBinding.root
    }

    private fun setFirebaseAnalytics() {
        // An action outside the three matched values logs no screen name at all.
        when (action) {
            "comments" -> FirebaseAnalyticsUtil.setCurrentScreen(this@MyPageCommunityFragment, "my_comment_view")
            "posts" -> FirebaseAnalyticsUtil.setCurrentScreen(this@MyPageCommunityFragment, "my_post_view")
            "bookmarks" -> FirebaseAnalyticsUtil.setCurrentScreen(this@MyPageCommunityFragment, "my_scrap_view")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMyCommunityToolbar()
        initMyCommunityRecyclerView()
    }

    private fun initMyCommunityToolbar() {
        val toolbarMyPageCommunity = myPageCommunityBinding.toolbarMyPageCommunity
        val navController = findNavController()
        // The graph's start destination counts as top level, so the toolbar shows an up arrow on
        // this screen; the fallback returns false, so nothing else happens if the NavController
        // cannot navigate up.
        val appBarConfiguration = AppBarConfiguration(navController.graph, null, { false })
        toolbarMyPageCommunity.setupWithNavController(navController, appBarConfiguration)
        toolbarMyPageCommunity.title = when (action) {
            "comments" -> getString(R.string.menu_mypage_mycomments)
            "posts" -> getString(R.string.menu_mypage_mypost)
            "bookmarks" -> getString(R.string.menu_mypage_scrap)
            else -> ""
        }
    }

    private fun initMyCommunityRecyclerView() {
        communityAllPagingAdapter = CommunityAllPagingAdapter(communityViewModel, notificationViewModel)
        // Holds back a saved scroll position until the adapter has items, so a restore does not
        // land on a list that is still empty.
        communityAllPagingAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        myPageCommunityBinding.rvMyPageCommunity.adapter = communityAllPagingAdapter
        collectMyCommunityActivities(action)
    }

    private fun collectMyCommunityActivities(action: String) {
        // Collecting in the view's lifecycle scope stops the collection when the view is
        // destroyed, even while the fragment stays on the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips an emission equal to the previous one, so the adapter
            // does not receive the same PagingData twice.
            communityViewModel.getMyCommunityActivities(action).distinctUntilChanged().collect {
                communityAllPagingAdapter.submitData(it)
            }
        }
    }
}
