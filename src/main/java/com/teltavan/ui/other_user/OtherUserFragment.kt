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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.social.FollowBody
import com.teltavan.data.social.Social
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.TranslationLanguage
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
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName", "PrivateAPI")
class OtherUserFragment : Fragment() {

    private lateinit var binding: FragmentOtherUserBinding

    private val args by navArgs<OtherUserFragmentArgs>()
    private val viewModel by viewModels<SocialViewModel>()

    private val notificationViewModel by activityViewModels<NotificationViewModel>()

    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()

    lateinit var original: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOtherUserBinding.inflate(inflater, container, false)
        // The bottom navigation is hidden while this screen's view exists.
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
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbarOtherUser.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initButton() = with(binding) {
        btnInstagramLink.setOnSingleClickListener {
            social?.instagram?.let { id -> connectSnsLink(R.string.domain_instagram, id) }
        }
        btnFacebookLink.setOnSingleClickListener {
            social?.facebook?.let { id -> connectSnsLink(R.string.domain_facebook, id) }
        }
        btnTiktokLink.setOnSingleClickListener {
            social?.tiktok?.let { id -> connectSnsLink(R.string.domain_tiktok, id) }
        }
        btnXiaohongshuLink.setOnSingleClickListener {
            social?.xiaohongshu?.let { id -> connectSnsLink(R.string.domain_xiaohongshu, id) }
        }
        btnLemon8Link.setOnSingleClickListener {
            social?.lemon8?.let { id -> connectSnsLink(R.string.domain_lemon8, id) }
        }
        btnTranslate.setOnSingleClickListener {
            btnTranslate.isEnabled = false
            // The button is turned off before the request; collectTranslate never turns it back
            // on, so one tap sends at most one request from this handler.
            collectTranslate(listOf(original))
        }
        btnWebLink.setOnSingleClickListener {
            social?.webLink?.let { link -> connectSnsLink(R.string.domain_web, link) }
        }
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

    private fun connectSnsLink(@StringRes domain: Int, id: String) {
        connectSnsLink(getString(domain) + id)
    }

    private fun connectSnsLink(url: String) {
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(requireContext(), inspectUrl(url))
    }

    /**
     * A value already carrying an http or https scheme is used as is; anything else, such as a
     * bare host plus id, is wrapped by the https format string first.
     */
    private fun inspectUrl(url: String) = when (URLUtil.isNetworkUrl(url)) {
        true -> Uri.parse(url)
        false -> Uri.parse(getString(R.string.format_https, url))
    }

    @Suppress("FunctionName")
    private fun sendFollowPush(userId: String, redirectUserId: String) {
        // Without a loaded profile the push still goes out, with an empty nick and no image.
        val (nick, image) = notificationViewModel.getProfile()?.let {
            it.nick to it.user?.image
        } ?: run {
            "" to null
        }

        val body = notificationViewModel.getSocialUserFollowPushSendBody(
            listOf(nick),
            image,
            "/social/$redirectUserId"
        )

        notificationViewModel.postSendPush(userId, body)
    }

    private fun initFollowButton(social: Social) = with(binding) {
        btnFollow.setOnSingleClickListener {
            // Branches on the current binding state, not the social passed in, so a follow or
            // unfollow that already landed decides the next tap.
            when (binding.social?.activity?.isLike == true) {
                true -> {
                    // Unfollowing asks for confirmation in a bottom sheet; following goes straight
                    // to the request.
                    val dialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
                    val binding = ItemFollowerUnfollowBottomSheetBinding.inflate(layoutInflater, null, false)
                    binding.tvUnfollowText.text = this@with.root.context.getString(R.string.unfollow_text, social.feedId)
                    binding.unfollow = social
                    binding.tvUnfollow.setOnSingleClickListener {
                        lifecycleScope.launch {
                            viewModel.patchSocialFollow(
                                args.userId,
                                FollowBody(
                                    social.isPrivated?: false,
                                    "0",
                                )
                            ).catch {
                                dialog.dismiss()
                                Logger.e("catch Error(cause) $it")
                            }.collect {
                                dialog.dismiss()
                                // The inner binding shadows the fragment binding here, so the
                                // fragment's one is named explicitly to store the updated profile.
                                this@OtherUserFragment.binding.social = it
                            }
                        }
                    }
                    dialog.setContentView(binding.root)
                    dialog.show()
                }
                else -> {
                    // Inside this branch isLike is never true, so this always yields "1", the
                    // follow value.
                    when (binding.social?.activity?.isLike == true) {
                        true -> "0"
                        else -> "1"
                    }.also { isFollowed ->
                        lifecycleScope.launch {
                            viewModel.patchSocialFollow(
                                args.userId,
                                FollowBody(
                                    binding.social?.isPrivated?: false,
                                    isFollowed,
                                )
                            ).catch {
                                Logger.e("catch Error(cause) $it")
                            }.collect {
                                binding.social = it
                                // A push goes out only after a follow succeeds, never on unfollow
                                // or on failure.
                                when (isFollowed) {
                                    "1" -> {
                                        // push message
                                        sendFollowPush(it.uid, it.feedId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initSocialProfile() {
        lifecycleScope.launch {
            binding.isLoading = true
            viewModel.getUsersSocialFlow(args.userId).catch {
                Logger.e("catch Error(cause) $it")
                binding.isLoading = false
            }.collect {
                binding.isLoading = false
                binding.social = it
                binding.profileId = it.feedId
                binding.profileUid = it.uid
                binding.profileImage = it.image
                binding.social?.let { unImmutable ->
                    original = unImmutable.introduction.replace("\\n", "\n")
                }

                // feed tab layout 의 bundle
                // tab layout -> view pager -> other user tab pager adapter -> feed, review
                val binder = Bundle().apply {
                    // The whole profile is handed to the tab pager under the key "social" for the
                    // feed and review pages.
                    putParcelable("social", it)
                }

                initViewPager(binder)

                // Called on every emission of the profile flow, so listeners and the view pager
                // adapter are rebuilt each time.
                initFollowButton(it)
                setButtonOnClickListener(it.feedId, it.uid)

                // The button stays off while the introduction is checked for a supported source
                // language; only visibility is changed afterwards.
                binding.btnTranslate.isEnabled = false

                // listOfNotNull keeps the request list empty when there is no introduction, rather
                // than sending a null entry.
                collectTranslate(listOfNotNull(binding.social?.introduction))
            }
        }
    }

    private fun initViewPager(bundle: Bundle?) {
        binding.vpMyPage.adapter = OtherUserTabPagerAdapter(
            childFragmentManager,
            lifecycle,
            args.toBundle(),
            bundle,
        )
        binding.layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabIcon(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabIcon(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The mediator sets icons as tabs are created; the loop after it covers tabs whose
        // selection was settled after creation.
        TabLayoutMediator(
            binding.layoutTab,
            binding.vpMyPage
        ) { tab, position ->
            val isSelected = position == binding.layoutTab.selectedTabPosition
            setTabIcon(tab, isSelected)
        }.attach()
        for (index in 0 until binding.layoutTab.tabCount) {
            checkNotNull(binding.layoutTab.getTabAt(index)).also {
                val isSelected = (index == binding.layoutTab.selectedTabPosition)
                setTabIcon(it, isSelected)
            }
        }
        // Swiping is off, so pages change only through the tabs.
        binding.vpMyPage.isUserInputEnabled = false
    }

    private fun setTabIcon(tab: TabLayout.Tab, isSelected: Boolean) {
        // Only the feed tab at 0 and the review tab at 1 have icons; any other position is left as
        // is.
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

    fun setButtonOnClickListener(feedId: String, userId: String) {
        binding.ibFunction.setOnSingleClickListener {
            showBottomSheetDialog(feedId, userId)
        }
    }

    private fun showBottomSheetDialog(feedId: String, userId: String) {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        val binding = ItemOtherUserFunctionBottomSheetBinding.inflate(layoutInflater, null, false)
        binding.btnUserBlock.text = getString(R.string.user_block, feedId)
        binding.btnUserReport.setOnClickListener {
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
            lifecycleScope.launch {
                // Blocks the user from the navigation args, not the userId argument; on success
                // this screen is popped.
                viewModel.postUserBlock(args.userId).catch {
                    dialog.dismiss()
                    Logger.e("catch Error(cause) $it")
                }.collect {
                    dialog.dismiss()
                    findNavController().popBackStack()
                }
            }
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun collectTranslate(text: List<String>) {
        lifecycleScope.launch {
            viewModel.postTranslate(
                TranslateBody(
                    text,
                )
            ).catch {
                Logger.e("catch Error(cause) $it")
            }.collect {
                // The emitted value is only trusted when the view model's success flag is true;
                // otherwise the button visibility is left unchanged.
                if (viewModel.postTranslateSuccessful.value == true) {
                    val originalTranslated = it.translations.firstOrNull()
                    originalTranslated?.detectedSourceLanguage?.let { detectedSourceLanguage ->
                        binding.btnTranslate.isVisible = detectedSourceLanguage in TranslationLanguage.values().map { language -> language.code }
                    }
                }
            }
        }
    }
}
