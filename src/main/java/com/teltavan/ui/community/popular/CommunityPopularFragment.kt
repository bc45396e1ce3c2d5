/*
 * Shows popular community posts as four tabbed pages, with a toolbar tied to the nav controller
 * and a pull-to-refresh wrapper around the pager. Work is shared through a CommunityViewModel
 * scoped to nav_graph: selecting a page writes currentTab, refreshing sets the refreshed flag, and
 * tab titles are read from communityMenus. The setup steps in onViewCreated run in a fixed order
 * because the tabs can only attach once the pager has its adapter. The page callback is registered
 * during pager setup and unregistered in onDestroyView.
 */
package com.teltavan.ui.community.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.widget.ViewPager2
import com.teltavan.R
import com.teltavan.databinding.FragmentCommunityPopularBinding
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.community.adapter.CommunityFragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator

class CommunityPopularFragment : Fragment() {

    private lateinit var communityPopularBinding: FragmentCommunityPopularBinding
    /**
     * Scoped to the nav_graph back stack entry, so every destination in that graph that asks for
     * it gets this same view model instance.
     */
    private val communityViewModel by navGraphViewModels<CommunityViewModel>(R.id.nav_graph)

    private val onPageChangeCallback = object: ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions follow the order pages are added in initPopularViewPager; for example,
            // selecting position 2 stores the personal color menu label, and any other position
            // stores an empty string.
            communityViewModel.currentTab = when (position) {
                0 -> getString(R.string.menu_community_all)
                1 -> getString(R.string.menu_community_beauty)
                2 -> getString(R.string.menu_community_personal_color)
                3 -> getString(R.string.menu_community_free)
                else -> ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        communityPopularBinding = FragmentCommunityPopularBinding.inflate(inflater, container, false)

        return communityPopularBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPopularToolbar()
        initPopularSwipeLayout()
        // Must run before initPopularMenu, because TabLayoutMediator.attach fails if the pager has
        // no adapter yet.
        initPopularViewPager()
        initPopularMenu()
    }

    private fun initPopularToolbar() = communityPopularBinding.toolbarCommunityPopular.apply {
        val navHostFragment = findNavController()
        setupWithNavController(navHostFragment, AppBarConfiguration(navHostFragment.graph))
    }

    private fun initPopularSwipeLayout() = communityPopularBinding.swipeCommunityPopularLayout.apply {
        setColorSchemeColors(resources.getColor(R.color.app_main_color, activity?.theme))

        setOnRefreshListener {
            communityViewModel.setIsRefreshed(true)
            // The spinner is hidden right away, so it does not wait for any reload; only the view
            // model flag records the refresh.
            isRefreshing = false
        }
    }

    private fun initPopularViewPager() {
        communityPopularBinding.vpCommunityPopular.apply {
            val adapter = CommunityFragmentStateAdapter(this@CommunityPopularFragment).apply {
                addFragment(PopularAllFragment())
                addFragment(PopularBeautyFragment())
                addFragment(PopularPersonalColorFragment())
                addFragment(PopularFreeFragment())
            }
            // Swiping is turned off, so pages change only through the tabs.
            isUserInputEnabled = false
            this.adapter = adapter
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    private fun initPopularMenu() {
        // Titles are picked by page position, so the order of the menu list must match the order
        // of the pages.
        TabLayoutMediator(communityPopularBinding.tabCommunityPopularMenu, communityPopularBinding.vpCommunityPopular) { tab, position ->
            // Tabs stay untitled until the menu list has been loaded
            communityViewModel.communityMenus.value?.let { menus ->
                tab.text = menus[position].title
            }
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered here so the pager holds no callback that still uses the view model and
        // string resources after the view is gone.
        communityPopularBinding.vpCommunityPopular.unregisterOnPageChangeCallback(onPageChangeCallback)
    }
}
