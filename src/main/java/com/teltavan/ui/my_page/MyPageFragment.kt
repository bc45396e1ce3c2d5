/*
 * Runs the profile screen. onCreateView inflates the binding with the shop flag from the
 * activity's profile, hides the bottom navigation and logs the screen name, and onViewCreated then
 * wires the cart badge, the social profile load, the toolbar, the buttons and pull-to-refresh.
 * Cart data comes from ShopViewModel and profile data from SocialViewModel, while MainViewModel
 * supplies the bottom-navigation reselect signal that scrolls the page to the top. Social links
 * open in a Custom Tab after inspectUrl makes sure they carry a network scheme.
 */
package com.teltavan.ui.my_page

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentMyPageBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.my_page.tabs.MyPageTabPagerAdapter
import com.teltavan.ui.shop.ShopViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * My page (profile) screen
 */
class MyPageFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), unlike the three activityViewModels below, which
     * are shared with the hosting activity and its other screens.
     */
    private val viewModel: SocialViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    private val shopViewModel: ShopViewModel by activityViewModels()

    /**
     * Assigned only in onCreateView; every method below reads it, so none may run before the view
     * is inflated.
     */
    internal lateinit var binding: FragmentMyPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // May be null, in which case useShop is bound as null rather than false.
        val vjInfo = mainViewModel.getProfileOrNull()
        binding = FragmentMyPageBinding.inflate(inflater, container, false).apply {
            useShop = vjInfo?.useShop
        }

        // Bottom navigation 숨기기
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        FirebaseAnalyticsUtil.setCurrentScreen(this, "my_page_view")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initSocialProfile()
        initToolbar()
        initButton()
        initSwipeRefreshLayout()

        // Tied to the view lifecycle: collection pauses below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // 바텀네비게이션 재선택 시 스크롤 탑
            collectNavReselectFlow()
        }
    }

    /**
     * ViewModel 관찰을 위해 Observer를 등록
     */
    private fun subscribeObserver() {
        shopViewModel.carts.observe(viewLifecycleOwner) {
            // Worked example: 0 items hides the badge, 42 shows "42", and 150 shows "99+".
            val cartCount = it.size
            binding.tvCartBadge.isVisible = cartCount > 0
            binding.badgeText = if (cartCount > 99) "99+" else "$cartCount"
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.layoutRefresh.setOnRefreshListener {
            // Launched in the fragment's lifecycleScope, not the view's, so it can outlive the
            // current view while the fragment is alive.
            lifecycleScope.launch(block = MyPageFragmentInitSwipeRefreshLayoutClosure1x1(this@MyPageFragment))
        }
    }

    /**
     * Loads the user's social profile
     */
    internal fun initSocialProfile() {
        // isLoading is set before collecting. Because onCompletion comes before catch, its handler
        // runs on both normal completion and failure, and it receives the upstream error.
        lifecycleScope.launch {
            binding.isLoading = true
            viewModel.getUsersSocialFlow()
                .onCompletion(MyPageFragmentInitSocialProfileClosure1x1(this@MyPageFragment))
                .catch(MyPageFragmentInitSocialProfileClosure1x2())
                .collect(MyPageFragmentInitSocialProfileClosure1x3(this@MyPageFragment))
        }
    }

    /**
     * Profile Pager 설정
     */
    internal fun initViewPager(savedInstanceState: Bundle?) {
        // The adapter gets the child fragment manager and the fragment lifecycle, so its pages are
        // nested under this fragment.
        binding.vpMyPage.adapter = MyPageTabPagerAdapter(childFragmentManager, lifecycle, savedInstanceState)
        binding.layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabIcon(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabIcon(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The mediator's callback sets icons as tabs are created on attach. The loop below then
        // re-applies them against the selected position once attach has finished.
        TabLayoutMediator(binding.layoutTab, binding.vpMyPage) { tab, position ->
            setTabIcon(tab, position == binding.layoutTab.selectedTabPosition)
        }.attach()

        for (position in 0 until binding.layoutTab.tabCount) {
            setTabIcon(
                binding.layoutTab.getTabAt(position)!!,
                position == binding.layoutTab.selectedTabPosition
            )
        }

        // Paging by swipe is off, so pages change only through tab selection.
        binding.vpMyPage.isUserInputEnabled = false
    }

    private fun setTabIcon(tab: TabLayout.Tab, isSelected: Boolean) {
        // Only positions 0 and 1 get icons; any other position is left unchanged.
        when (tab.position) {
            0 -> tab.setIcon(if (isSelected) R.drawable.ic_feed_tab_select else R.drawable.ic_feed_tab_unselect)
            1 -> tab.setIcon(if (isSelected) R.drawable.ic_review_tab_select else R.drawable.ic_review_tab_unselect)
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun initButton() {
        // The local copy is the binding value the link handlers below are built with.
        val binding = binding
        with(Extensions) {
            binding.btnSetting.setOnSingleClickListener {
                findNavController().navigate(MyPageFragmentDirections.actionMyPageToSetting())
            }

            binding.btnEditProfile.setOnSingleClickListener {
                findNavController().navigate(R.id.action_global_navEditProfile)
            }

            binding.btnInstagramLink.setOnSingleClickListener(
                MyPageFragmentInitButtonClosure1x3(binding, this@MyPageFragment)
            )

            binding.btnFacebookLink.setOnSingleClickListener(
                MyPageFragmentInitButtonClosure1x4(binding, this@MyPageFragment)
            )

            binding.btnTiktokLink.setOnSingleClickListener(
                MyPageFragmentInitButtonClosure1x5(binding, this@MyPageFragment)
            )

            binding.btnXiaohongshuLink.setOnSingleClickListener(
                MyPageFragmentInitButtonClosure1x6(binding, this@MyPageFragment)
            )

            binding.btnLemon8Link.setOnSingleClickListener(
                MyPageFragmentInitButtonClosure1x7(binding, this@MyPageFragment)
            )

            binding.btnWebLink.setOnSingleClickListener(
                MyPageFragmentInitButtonClosure1x8(binding, this@MyPageFragment)
            )

            binding.layoutFollowing.setOnSingleClickListener {
                // Navigation happens only when the profile, its account and its userId are all
                // non-null; otherwise the tap does nothing.
                viewModel.getProfileOrNull()?.account?.userId?.let { userId ->
                    findNavController().navigate(MyPageFragmentDirections.actionGlobalSocialFollow(userId, "following"))
                }
            }

            binding.layoutFollowers.setOnSingleClickListener {
                viewModel.getProfileOrNull()?.account?.userId?.let { userId ->
                    findNavController().navigate(MyPageFragmentDirections.actionGlobalSocialFollow(userId, "followers"))
                }
            }
        }
    }

    /**
     * domain is a string resource id whose text is prefixed to id. The joined string still goes
     * through inspectUrl.
     */
    internal fun connectSnsLink(domain: Int, id: String) {
        connectSnsLink(getString(domain) + id)
    }

    internal fun connectSnsLink(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(requireContext(), inspectUrl(url))
    }

    private fun inspectUrl(url: String): Uri {
        return when (URLUtil.isNetworkUrl(url)) {
            true -> Uri.parse(url)
            false -> Uri.parse(getString(R.string.format_https, url))
        }
    }

    private suspend fun collectNavReselectFlow() {
        // Only a true value scrolls to the top. Resetting the flag to false afterwards stops the
        // same reselect from scrolling again, and false emissions are ignored.
        mainViewModel.navReselectFlow.collectLatest {
            if (it) {
                binding.scrollMyPage.fullScroll(View.FOCUS_UP)
                mainViewModel.setNavReselectFlow(false)
            }
        }
    }

}
