/*
 * Shows the user's favorites as two swipeable tabs, products first and brands second, held by a
 * ViewPager2 that is linked to a TabLayout. When its view is created, the fragment asks the app
 * data store to hide the bottom navigation bar and wires the back button to pop the navigation
 * back stack. Once the view exists, initViewPager builds the pages, because it needs both the
 * inflated binding and string resources.
 */
package com.teltavan.ui.my_page.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.FragmentFavoriteHomeBinding
import com.teltavan.ui.request_beauty.RequestBeautiesPagerAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class FavoriteHomeFragment : Fragment() {

    private lateinit var binding: FragmentFavoriteHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteHomeBinding.inflate(inflater, container, false)

        // The data store call runs inside lifecycleScope, so it is cancelled if this fragment's
        // lifecycle is destroyed before the call finishes.
        lifecycleScope.launch {
            TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
        }

        binding.ibBackBtn.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewPager()
    }

    private fun initViewPager() {
        // Using childFragmentManager and this fragment's lifecycle makes the page fragments
        // children of this screen. The order of the addFragment calls sets the page positions: 0
        // is products and 1 is brands.
        val viewPagerAdapter = RequestBeautiesPagerAdapter(childFragmentManager, lifecycle).apply {
            // 추가할 프레그먼트 등록
            addFragment(FavoriteBeautiesFragment(), getString(R.string.product))
            addFragment(FavoriteBrandsFragment(), getString(R.string.beauty_category_brand_tab))
        }

        binding.viewPager.adapter = viewPagerAdapter
        // There are only two pages, so a limit of 2 keeps both of them loaded while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 2 // 최대 2 페이지 미리 로드

        // The mediator asks for each tab's title by position from the adapter, so the adapter must
        // be set before attach is called.
        TabLayoutMediator(binding.layoutFavoriteHome, binding.viewPager) { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)
            tab.icon = null // tab icon은 null로 설정
        }.attach()
    }

}
