/*
 * Shows the favorites screen as two swipeable tabs, products and brands, under a toolbar tied to
 * the navigation graph. onCreateView inflates the binding and asks the activity-scoped preferences
 * view model to hide the bottom navigation. onViewCreated then sets up the toolbar and the pager,
 * which both read the binding, so they must run after inflation.
 */
package com.teltavan.ui.my_page.setting.favorite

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
import com.teltavan.databinding.FragmentFavoriteHomeBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.request_beauty.RequestBeautiesPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class FavoriteHomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentFavoriteHomeBinding
    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments get.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteHomeBinding.inflate(inflater, container, false)
        applicationPreferencesViewModel.setBottomNavigationVisibility(false) //바텀 네비게이션 숨김
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        initViewPager()
    }

    private fun initToolbar(){
        val navController = findNavController()
        binding.toolbarFavorite.apply {
            // Built from the whole graph, so only the graph's start destination counts as top
            // level and shows no up arrow; with no openable layout there is no drawer icon, and
            // the fallback returns false when up navigation cannot pop.
            setupWithNavController(
                navController,
                AppBarConfiguration.Builder(navController.graph)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            )
        }
    }

    private fun initViewPager(){
        // Pages go into the child fragment manager and follow this fragment's lifecycle, so they
        // belong to this screen.
        val adapter = RequestBeautiesPagerAdapter(childFragmentManager, lifecycle)
        //adapter에 제품, 브랜드 프래그먼트를 넣어
        adapter.addFragment(FavoriteBeautiesFragment(), getString(R.string.product))
        // Tab positions follow insertion order: 0 is products, 1 is brands, and the mediator looks
        // up titles by these positions.
        adapter.addFragment(FavoriteBrandsFragment(), getString(R.string.beauty_category_brand_tab))

        binding.viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps the other page alive while swiping.
        binding.viewPager.offscreenPageLimit=2

        TabLayoutMediator(binding.layoutFavoriteHome, binding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
            // Tabs show text only.
            tab.icon = null
        }.attach()
    }
}
