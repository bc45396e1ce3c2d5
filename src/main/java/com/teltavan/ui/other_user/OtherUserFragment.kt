/*
 * Shows another user's social profile screen. On view creation it sets up the toolbar, wires every
 * button, and starts collecting the user's social data from SocialViewModel by the userId
 * navigation argument, with a loading flag set first. The click-handler and collector helper
 * classes each get this fragment, and often its binding. initViewPager, initFollowButton and
 * setButtonOnClickListener are never called inside this class, so they run only when outside code
 * invokes them. binding is lateinit and must be inflated in onCreateView before any other member
 * touches it.
 */
package com.teltavan.ui.other_user

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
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
import com.teltavan.data.social.Social
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.FragmentOtherUserBinding
import com.teltavan.databinding.ItemFollowerUnfollowBottomSheetBinding
import com.teltavan.databinding.ItemOtherUserFunctionBottomSheetBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName", "PrivateAPI")
class OtherUserFragment : Fragment() {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentOtherUserBinding

    internal val args by navArgs<OtherUserFragmentArgs>()
    /**
     * Scoped to this fragment, unlike the two activity-scoped models below, which other screens of
     * the same activity share.
     */
    internal val viewModel by viewModels<SocialViewModel>()

    private val notificationViewModel by activityViewModels<NotificationViewModel>()

    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()

    var original: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOtherUserBinding.inflate(inflater, container, false)
        // Runs on every view creation, so returning to this screen hides the bottom navigation
        // again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initButton()
        initSocialProfile()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Only the graph's start destination counts as top level, so the toolbar shows an Up arrow
        // here. With no openable layout there is no drawer, and the fallback returns false, so
        // nothing else runs when Up cannot navigate.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbarOtherUser.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initButton() = with(binding) {
        // Each social button gets its own handler object, which is given the binding and this
        // fragment.
        btnInstagramLink.setOnSingleClickListener(InstagramClick(binding, this@OtherUserFragment))
        btnFacebookLink.setOnSingleClickListener(FacebookClick(binding, this@OtherUserFragment))
        btnTiktokLink.setOnSingleClickListener(TikTokClick(binding, this@OtherUserFragment))
        btnXiaohongshuLink.setOnSingleClickListener(XiaohongshuClick(binding, this@OtherUserFragment))
        btnLemon8Link.setOnSingleClickListener(Lemon8Click(binding, this@OtherUserFragment))
        btnTranslate.setOnSingleClickListener(TranslateClick(binding, this@OtherUserFragment))
        btnWebLink.setOnSingleClickListener(WebLinkClick(binding, this@OtherUserFragment))
        // Both entries use the same global action and differ only in the "type" string,
        // "following" or "followers".
        layoutFollowing.setOnSingleClickListener {
            findNavController().navigate(
                R.id.action_global_socialFollow,
                bundleOf("userId" to args.userId, "type" to "following")
            )
        }
        layoutFollowers.setOnSingleClickListener {
            findNavController().navigate(
                R.id.action_global_socialFollow,
                bundleOf("userId" to args.userId, "type" to "followers")
            )
        }
    }

    /**
     * The string resource is a prefix joined directly to the id. For example, a prefix
     * "example.com/" and id "abc" give "example.com/abc", which inspectUrl then normalises.
     */
    internal fun connectSnsLink(@StringRes domain: Int, id: String) {
        connectSnsLink(getString(domain) + id)
    }

    private fun connectSnsLink(url: String) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(requireContext(), inspectUrl(url))
    }

    private fun inspectUrl(url: String) = when (URLUtil.isNetworkUrl(url)) {
        true -> Uri.parse(url)
        false -> Uri.parse(getString(R.string.format_https, url))
    }

    @Suppress("FunctionName")
    internal fun sendFollowPush(userId: String, redirectUserId: String) {
        // If there is no stored profile, the push is still sent, with an empty nick and a null
        // image.
        val (nick, image) = notificationViewModel.getProfile()?.let {
            it.nick to it.user?.image
        } ?: run {
            "" to null
        }

        // userId is the push recipient, and redirectUserId only builds the path. For example, "42"
        // gives "/social/42".
        val body = notificationViewModel.getSocialUserFollowPushSendBody(
            listOf(nick),
            image,
            "/social/$redirectUserId"
        )

        notificationViewModel.postSendPush(userId, body)
    }

    internal fun initFollowButton(social: Social) = with(binding) {
        btnFollow.setOnSingleClickListener {
            // Checks the bound social's state at click time rather than the captured parameter. An
            // existing like opens an unfollow confirmation sheet, and anything else, including
            // null, sends a follow with "1".
            when (binding.social?.activity?.isLike == true) {
                true -> {
                    val dialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
                    // This local binding shadows the fragment's binding from here on, so the
                    // fragment's layout is reached through this@with.
                    val binding = ItemFollowerUnfollowBottomSheetBinding.inflate(layoutInflater, null, false)
                    binding.tvUnfollowText.text = this@with.root.context.getString(R.string.unfollow_text, social.feedId)
                    binding.unfollow = social
                    binding.tvUnfollow.setOnSingleClickListener(FollowClick(this@OtherUserFragment, social, dialog))
                    dialog.setContentView(binding.root)
                    dialog.show()
                }
                else -> lifecycleScope.launch { putFollowLike("1") }
            }
        }
    }

    private fun initSocialProfile() {
        lifecycleScope.launch {
            // The flag is set before collection starts. catch only sees upstream errors, so an
            // exception thrown inside the collector is not routed to onSocialLoadError.
            binding.isLoading = true
            viewModel.getUsersSocialFlow(args.userId)
                .catch { onSocialLoadError(it) }
                .collect(SocialProfileCollector(this@OtherUserFragment))
        }
    }

    internal fun initViewPager(bundle: Bundle) {
        // The pager receives both the navigation arguments and the caller's bundle.
        binding.vpMyPage.adapter = OtherUserTabPagerAdapter(
            childFragmentManager,
            lifecycle,
            args.toBundle(),
            bundle,
        )
        // Registered before the mediator attaches, so later selection changes swap each tab
        // between its selected and unselected icon.
        binding.layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabIcon(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabIcon(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // As each tab is created, it gets the icon for whether its position is currently selected.
        TabLayoutMediator(
            binding.layoutTab,
            binding.vpMyPage
        ) { tab, position ->
            val isSelected = position == binding.layoutTab.selectedTabPosition
            setTabIcon(tab, isSelected)
        }.attach()
        // Re-applies the icons after attach, so every existing tab reflects the final selected
        // position.
        for (index in 0 until binding.layoutTab.tabCount) {
            checkNotNull(binding.layoutTab.getTabAt(index)).also {
                val isSelected = (index == binding.layoutTab.selectedTabPosition)
                setTabIcon(it, isSelected)
            }
        }
        // Swiping is disabled, so pages change only through tab taps.
        binding.vpMyPage.isUserInputEnabled = false
    }

    /**
     * Only positions 0 and 1 have icons. Any other tab is left unchanged.
     */
    private fun setTabIcon(tab: TabLayout.Tab, isSelected: Boolean) {
        when (tab.position) {
            0 -> {
                tab.setIcon(
                    if (isSelected) R.drawable.ic_feed_tab_select
                    else R.drawable.ic_feed_tab_unselect
                )
            }
            1 -> {
                tab.setIcon(
                    if (isSelected) R.drawable.ic_review_tab_select
                    else R.drawable.ic_review_tab_unselect
                )
            }
            else -> return
        }
    }

    /**
     * Calling this again replaces the previous listener, so the latest feedId and userId win.
     */
    fun setButtonOnClickListener(feedId: String, userId: String) {
        binding.ibFunction.setOnSingleClickListener {
            showBottomSheetDialog(feedId, userId)
        }
    }

    private fun showBottomSheetDialog(feedId: String, userId: String) {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        val binding = ItemOtherUserFunctionBottomSheetBinding.inflate(layoutInflater, null, false)
        // feedId is the name shown in the block label.
        binding.btnUserBlock.text = getString(R.string.user_block, feedId)
        binding.btnUserReport.setOnClickListener {
            // Reports the user with the literal type "user", then dismisses the sheet after the
            // navigate call.
            findNavController().navigate(
                OtherUserFragmentDirections.actionGlobalSocialReport(
                    "user",
                    userId,
                    feedId
                )
            )
            dialog.dismiss()
        }
        binding.btnUserBlock.setOnClickListener {
            // Blocks the user from the navigation args; on success this screen is popped.
            lifecycleScope.launch { putBottomSheetActivity(dialog) }
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Sends the texts as one TranslateBody. Upstream failures go to logTranslateError, and results
     * are handed to TranslationCollector.
     */
    internal fun collectTranslate(text: List<String>) {
        lifecycleScope.launch {
            viewModel.postTranslate(TranslateBody(text))
                .catch { logTranslateError(it) }
                .collect(TranslationCollector(this@OtherUserFragment))
        }
    }
}
