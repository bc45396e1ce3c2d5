/*
 * Shows a paged list of community activity for the "action" navigation argument, which is either
 * "posts" or "comments". The argument is copied in onCreate because onCreateView reads it to pick
 * the analytics screen, and onViewCreated reads it for the toolbar title and the list. The list
 * adapter gets the community and notification view models. It is then fed the paging data that the
 * community view model emits for that action. Creating the view also hides the activity's bottom
 * navigation.
 */
package com.teltavan.ui.my_page.setting.mypage_community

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
import com.teltavan.R
import com.teltavan.databinding.FragmentMyPageCommunityBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.ui.board.adapter.PostPagingAdapter
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MyPageCommunityFragment : Fragment() {

    /**
     * Must be set in onCreate before any view callback reads it, or the lateinit access throws.
     * Values other than "posts" and "comments" log no screen and leave the title empty.
     */
    private lateinit var action: String

    private val args: MyPageCommunityFragmentArgs by navArgs()

    private lateinit var myPageCommunityBinding: FragmentMyPageCommunityBinding

    /**
     * Scoped to the nav_graph back stack entry, so other destinations in that graph share this
     * instance and its loaded data.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    lateinit var communityAllPagingAdapter: PostPagingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.action = args.action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        myPageCommunityBinding = FragmentMyPageCommunityBinding.inflate(inflater, container, false)
        // Nothing in this fragment sets the bottom navigation visible again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        setFirebaseAnalytics()
        return myPageCommunityBinding.root
    }

    private fun setFirebaseAnalytics() {
        if (action == "posts") {
            FirebaseAnalyticsUtil.setCurrentScreen(this, "my_post_view")
        } else if (action == "comments") {
            FirebaseAnalyticsUtil.setCurrentScreen(this, "my_comment_view")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMyCommunityToolbar()
        initMyCommunityRecyclerView()
    }


    private fun initMyCommunityToolbar() {
        val toolbar = myPageCommunityBinding.toolbarMyPageCommunity
        val navHostFragment = findNavController()

        // With no openable layout, no drawer is involved. The fallback returns false, so an up
        // press the controller cannot handle is reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(
            navHostFragment.graph
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navHostFragment, appBarConfiguration)

        // An unknown action falls to the else branch and gets an empty title.
        toolbar.title = when(action) {
            "posts" -> getString(R.string.menu_mypage_mypost)
            "comments" -> getString(R.string.menu_mypage_mycomments)
            else -> {""}
        }
    }

    private fun initMyCommunityRecyclerView() {
        communityAllPagingAdapter = PostPagingAdapter(communityViewModel, notificationViewModel).apply {
            // Restored scroll state is held back until the adapter has items, so a saved position
            // is not lost while the first page is still loading.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        myPageCommunityBinding.rvMyPageCommunity.adapter = communityAllPagingAdapter

        // Called only after the adapter is assigned, because the collector below writes into it.
        collectMyCommunityActivities(action)
    }

    private fun collectMyCommunityActivities(action: String) {
        // This job is bound to the view's lifecycle, so a collector started on each view creation
        // is cancelled when that view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged drops an emission equal to the one just collected, so the
            // adapter does not receive the same data again.
            communityViewModel.getMyCommunityActivities(action)
                .distinctUntilChanged()
                .collect { pagingData ->
                    communityAllPagingAdapter.submitData(pagingData)
                }
        }
    }


}
