/*
 * Shows the blocked-users settings screen as two tabs, each hosting its own child fragment, under
 * a toolbar bound to the navigation controller. onCreateView inflates the binding and hides the
 * bottom navigation through the activity-scoped view model. onViewCreated then wires the toolbar
 * and the pager, so both depend on the binding already being set. The pager adapter holds the
 * child fragments with their titles, and the tab mediator reads those titles back by position.
 */
package com.teltavan.ui.my_page.setting.block_user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentBlockUserBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.request_beauty.RequestBeautiesPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class BlockUserFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBlockUserBinding
    /**
     * Scoped to the host activity, so the visibility flag set here is seen by every fragment
     * sharing that instance.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockUserBinding.inflate(inflater, container, false)
        // Runs on every view creation; nothing in this fragment sets the bottom navigation visible
        // again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initViewPager2()
    }

    private fun initToolbar() {
        // Built from the whole graph, so only the graph's start destination counts as top level.
        // There is no drawer, and the fallback returns false when the controller cannot navigate
        // up.
        binding.toolbarBlockUser.setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
    }

    private fun initViewPager2() {
        binding.vpBlockUser.apply { // 뷰페이저 설정
            // The child fragment manager and this fragment's lifecycle tie the pages to this
            // fragment. The order of addFragment calls sets the tab order: 0 is feed, 1 is board.
            adapter = RequestBeautiesPagerAdapter(
                childFragmentManager,
                lifecycle
            ).apply {
                addFragment(BlockSocialUserFragment(), getString(R.string.feed))
                addFragment(BlockCommunityUserFragment(), getString(R.string.board))
            }
            // With only two pages, a limit of 2 keeps both pages created while either one is
            // shown.
            offscreenPageLimit = 2
        }

        // The cast relies on the adapter assigned just above, so this must run after that
        // assignment.
        TabLayoutMediator(binding.tabBlockUser, binding.vpBlockUser) { tab, position ->
            tab.text =
                (binding.vpBlockUser.adapter as RequestBeautiesPagerAdapter).getPageTitle(position)
            tab.icon = null
        }.attach()
    }
}
