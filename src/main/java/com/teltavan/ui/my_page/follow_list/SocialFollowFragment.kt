/*
 * Shows one user's following and follower lists as two paged lists under a tab bar, and opens
 * another user's screen when a row is tapped. The navigation argument type picks the starting tab
 * ("following" is 0, "followers" is 1), which is kept in tabPosition and the binding's position.
 * onCreate must run before onCreateView so that tabPosition is set, and initRecyclerView must run
 * before initTabLayout because the tab listener swaps between the two adapters it builds. Both
 * lists are fetched and observed at the same time under the view lifecycle, so switching tabs only
 * changes which adapter the RecyclerView shows.
 */
package com.teltavan.ui.my_page.follow_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentSocialFollowBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.social.SocialViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SocialFollowFragment : Fragment() {

    // SafeArgs
    private val args: SocialFollowFragmentArgs by navArgs()

    // Binding
    internal lateinit var binding: FragmentSocialFollowBinding

    // ViewModel
    private val viewModel: SocialViewModel by viewModels()
    /**
     * Scoped to the host activity, so the bottom navigation flag set here is shared with the
     * activity and any other fragment using this view model.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    // Adapter
    internal lateinit var followingPagingAdapter: FollowUserPagingAdapter
    internal lateinit var followerPagingAdapter: FollowUserPagingAdapter

    // Field
    private var tabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any other type string throws during creation, for example "follower" without the final
        // s.
        tabPosition = when (args.type) {
            "following" -> 0
            "followers" -> 1
            else -> throw IllegalArgumentException("@type (String) is IllegalArgument!")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialFollowBinding.inflate(inflater, container, false)
        binding.position = tabPosition
        // Hides the bottom navigation while this screen is shown.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initRecyclerView()
        initTabLayout()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level
        // and this screen gets an up button.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbarSocialFollow.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initRecyclerView() {
        // Both adapters share the fragment's view model and view lifecycle owner; a tapped row
        // whose id is null is ignored, otherwise the id is passed under "userId" to the other-user
        // destination.
        followingPagingAdapter = FollowUserPagingAdapter(
            viewLifecycleOwner, viewModel
        ) { following ->
            following.id?.let { id ->
                findNavController().navigate(
                    R.id.action_global_otherUser, bundleOf(
                        "userId" to id
                    )
                )
            }
        }
        followerPagingAdapter = FollowUserPagingAdapter(
            viewLifecycleOwner, viewModel
        ) { following ->
            following.id?.let { id ->
                findNavController().navigate(
                    R.id.action_global_otherUser, bundleOf(
                        "userId" to id
                    )
                )
            }
        }
        // Sets the first adapter from the position written in onCreateView; the tab listener
        // replaces it later.
        binding.rvSocialFollow.adapter = when (binding.position) {
            0 -> followingPagingAdapter
            1 -> followerPagingAdapter
            else -> throw IllegalArgumentException("@tab.position (int) is IllegalArgument!")
        }

        // Both flows start whatever tab is visible, so the hidden list is already loading when the
        // user switches.
        collectUsersFollowingsPaging()
        collectUsersFollowersPaging()
    }

    private fun collectUsersFollowingsPaging() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Without a "userId" string in the arguments nothing is fetched and the list stays
            // empty; errors thrown upstream in the paging flow reach the catch handler instead of
            // cancelling the scope.
            arguments?.getString("userId")?.let { userId ->
                viewModel.getUsersFollowingsPaging(userId)
                    .catch(SocialFollowFragmentCollectUsersFollowingsPagingClosure1x1x1())
                    .collect(SocialFollowFragmentCollectUsersFollowingsPagingClosure1x1x2(this@SocialFollowFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older load state once a newer one arrives.
            followingPagingAdapter.loadStateFlow
                .catch(SocialFollowFragmentCollectUsersFollowingsPagingClosure2x1())
                .collectLatest(SocialFollowFragmentCollectUsersFollowingsPagingClosure2x2(this@SocialFollowFragment))
        }
    }

    private fun collectUsersFollowersPaging() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in its own coroutine, separate from the followings collection, so neither list
            // waits on the other.
            arguments?.getString("userId")?.let { userId ->
                viewModel.getUsersFollowersPaging(userId)
                    .catch(SocialFollowFragmentCollectUsersFollowersPagingClosure1x1x1())
                    .collect(SocialFollowFragmentCollectUsersFollowersPagingClosure1x1x2(this@SocialFollowFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            followerPagingAdapter.loadStateFlow
                .catch(SocialFollowFragmentCollectUsersFollowersPagingClosure2x1())
                .collectLatest(SocialFollowFragmentCollectUsersFollowersPagingClosure2x2(this@SocialFollowFragment))
        }
    }

    private fun initTabLayout() {
        binding.tabSocialFollow.let { tabSocialFollow ->
            binding.position?.let { tabSocialFollow.getTabAt(it)?.select() }
            tabSocialFollow.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Also stored in the field so that a recreated view opens on this tab, for
                    // example position 1 after the user picks the followers tab.
                    tabPosition = tab.position
                    binding.position = tab.position
                    binding.rvSocialFollow.adapter = when (tab.position) {
                        0 -> followingPagingAdapter
                        1 -> followerPagingAdapter
                        else -> throw IllegalArgumentException("@tab.position (int) is IllegalArgument!")
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

}
