/*
 * Builds the community screen: a pull-to-refresh layout around a tab strip, a four-page pager of
 * board fragments, a language filter popup and a write button. Tab titles come from a menu list
 * pushed into a view model shared across the navigation graph. Pull-to-refresh, page changes and
 * language changes each end by setting that view model's refresh flag to true. The chosen language
 * is stored in app preferences and bound into the layout. onCreateView must run first, because
 * every setup method reads the lateinit binding.
 */
package com.teltavan.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.data.community.CommunityMenu
import com.teltavan.data.language.LanguageCode
import com.teltavan.databinding.FragmentCommunityBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.community.adapter.CommunityFragmentStateAdapter
import com.teltavan.ui.community.board.CommunityAllFragment
import com.teltavan.ui.community.board.CommunityBeautyFragment
import com.teltavan.ui.community.board.CommunityFreeFragment
import com.teltavan.ui.community.board.CommunityPersonalColorFragment
import com.teltavan.util.Extensions
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class CommunityFragment: Fragment() {
    /**
     * Scoped to R.id.nav_graph, so this view model is shared with other destinations in that graph
     * and outlives this fragment's view.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private lateinit var communityBinding: FragmentCommunityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        communityBinding = FragmentCommunityBinding.inflate(layoutInflater, container, false).apply {
            // Restores the last saved language filter so the layout shows it when the screen is
            // rebuilt.
            language = MainActivity.appInfoPrefs.getString("communityLanguage", "")
        }

        // Ids 0 to 3 follow the same order as the pages added in initCommunityViewPager and the
        // positions in onPageChangeCallback. Reordering one of these without the others gives tabs
        // the wrong titles.
        communityViewModel.setCommunityMenu(
            arrayListOf(
                CommunityMenu(
                    0,
                    getString(R.string.menu_community_all),
                    getString(R.string.query_community_all)
                ),
                CommunityMenu(
                    1,
                    getString(R.string.menu_community_beauty),
                    getString(R.string.query_community_beauty)
                ),
                CommunityMenu(
                    2,
                    getString(R.string.menu_community_personal_color),
                    getString(R.string.query_community_personal_color)
                ),
                CommunityMenu(
                    3,
                    getString(R.string.menu_community_free),
                    getString(R.string.query_community_free)
                )
            )
        )

        FirebaseAnalyticsUtil.setCurrentScreen(this, "community_view")

        return communityBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the bottom navigation each time this view is created; lifecycleScope cancels the
        // call if the fragment is destroyed first.
        lifecycleScope.launch {
            TeltaVanApplication.instance.dataStore.setBottomNavVisibility(true)
        }

        initCommunitySwipeLayout()
        // The pager needs its adapter before initCommunityMenu attaches the TabLayoutMediator,
        // which throws if the pager has no adapter yet.
        initCommunityViewPager()
        initCommunityMenu()
        initButton()
    }

    private fun initCommunitySwipeLayout() {
        communityBinding.swipeCommunityLayout.apply {
            setColorSchemeColors(
                resources.getColor(R.color.app_main_color, activity?.theme)
            )

            // The spinner is hidden at once. The refresh is requested only through the view model
            // flag and is not awaited here.
            setOnRefreshListener {
                communityViewModel.setIsRefreshed(true)
                isRefreshing = false
            }
        }
    }

    private fun initCommunityMenu() {
        // Each tab's text is looked up by position. For example, position 2 gets the
        // personal-color menu title. If communityMenus holds null, tabs are left without text.
        TabLayoutMediator(communityBinding.tabCommunityMenu, communityBinding.vpCommunity) { tab, position ->
            communityViewModel.communityMenus.value?.let { tab.text = it[position].title }
        }.attach()
    }

    private fun initCommunityViewPager() {
        val adapter = CommunityFragmentStateAdapter(this).apply {
            addFragment(CommunityAllFragment())
            addFragment(CommunityBeautyFragment())
            addFragment(CommunityPersonalColorFragment())
            addFragment(CommunityFreeFragment())
        }

        communityBinding.vpCommunity.apply {
            // Swiping is off, so pages change only through the tabs.
            isUserInputEnabled = false
            this.adapter = adapter
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Maps the position to the same strings used as the menu titles; any position beyond 3
            // records an empty tab name.
            communityViewModel.setCurrentTab(
                when (position) {
                    0 -> getString(R.string.menu_community_all)
                    1 -> getString(R.string.menu_community_beauty)
                    2 -> getString(R.string.menu_community_personal_color)
                    3 -> getString(R.string.menu_community_free)
                    else -> ""
                }
            )
            // Selecting a page requests a refresh, just as pulling down does.
            communityViewModel.setIsRefreshed(true)
        }
    }

    private fun initButton() {
        setLanguageSettingOnClickListener()
        setWriteOnClickListener()
    }

    private fun setLanguageSettingOnClickListener() {
        communityBinding.btnCommunityLanguage.setOnClickListener { menuView ->
            PopupMenu(requireContext(), menuView).apply {
                menuInflater.inflate(R.menu.itme_community_language, this.menu)
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        // "All" stores null to clear the filter, while every other item stores a
                        // language code. Unknown items return false so the click is not consumed.
                        R.id.menu_community_all -> setCommunityLanguage(null)
                        R.id.menu_community_chinese -> setCommunityLanguage(LanguageCode.CHINESE.code)
                        R.id.menu_community_english -> setCommunityLanguage(LanguageCode.ENGLISH.code)
                        R.id.menu_community_indonesian -> setCommunityLanguage(LanguageCode.INDONESIAN.code)
                        R.id.menu_community_japanese -> setCommunityLanguage(LanguageCode.JAPANESE.code)
                        R.id.menu_community_korean -> setCommunityLanguage(LanguageCode.KOREAN.code)
                        R.id.menu_community_vietnamese -> setCommunityLanguage(LanguageCode.VIETNAMESE.code)
                        else -> false
                    }
                }
                show()
            }
        }
    }

    /**
     * Saves the code, updates the bound layout and requests a refresh. It always returns true so
     * the popup treats the click as handled.
     */
    private fun setCommunityLanguage(code: String?): Boolean {
        MainActivity.appInfoPrefs.setString("communityLanguage", code)

        communityBinding.language = code
        communityViewModel.setIsRefreshed(true)

        return true
    }

    private fun setWriteOnClickListener() {
        Extensions.setOnSingleClickListener(communityBinding.fabCommunityWrite) {
            // Opens the write screen through the navigation graph action.
            findNavController().navigate(R.id.action_community_to_communityWriteFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback field lives as long as the fragment, so it is removed from this view's
        // pager here. initCommunityViewPager registers it again on the next view.
        communityBinding.vpCommunity.unregisterOnPageChangeCallback(onPageChangeCallback)
    }
}
