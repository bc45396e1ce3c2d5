/*
 * Settings screen for the my-page area. When the view is created, it decodes the stored user
 * profile JSON from MainActivity.prefs, hides the bottom navigation through the activity-scoped
 * preferences view model, and binds the app version and account flags into the layout. Most rows
 * navigate through SettingFragmentDirections, while the customer service row opens a Kakao channel
 * chat in a custom tab. Sign-out picks a provider branch from the stored "provider" value and
 * waits for that branch's job. It then clears login state, preferences and cached view model data
 * before leaving for the sign-in graph.
 */
package com.teltavan.ui.my_page.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.user_account.Profile
import com.teltavan.databinding.FragmentSettingBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainActivity
import com.teltavan.main.RecommendViewModel
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.talk.TalkApiClient
import kotlinx.coroutines.launch

@Suppress("SpellCheckingInspection")
class SettingFragment : Fragment() {

    /**
     * Fragment-scoped, so this instance is tied to this screen; checkLogout uses it to clear user
     * metadata.
     */
    private val socialViewModel: SocialViewModel by viewModels()
    /**
     * Fragment-scoped like socialViewModel; checkLogout uses it to clear the cached feed data.
     */
    private val feedViewModel: FeedViewModel by viewModels()
    /**
     * Activity-scoped, so the bottom navigation visibility and the logged-in flag set here reach
     * observers outside this fragment.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel
            by activityViewModels()

    //선호상품 새로고침을 위해 viewModel을 이용한다.
    private val recommendViewModel: RecommendViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every init step and click handler reads it afterwards.
     */
    private lateinit var binding: FragmentSettingBinding
    /**
     * Filled by init and read by the account bindings, the my-reviews click and the analytics call
     * in checkLogout, so init must run before any of them.
     */
    private lateinit var accountInfo: Profile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false).also {
            // Binds the layout's version variable to the versionName held on
            // MainActivity.packageInfo.
            it.version = MainActivity.packageInfo.versionName
        }
        // Hides the bottom navigation while settings is shown; this fragment contains no call that
        // shows it again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init comes first because initAccountManagement and initAfterService read accountInfo.
        init()
        initToolbar()
        initAccountManagement()
        initAfterService()
        setButtonOnClickListener()
    }

    private fun init() {
        // Decodes the JSON stored under "userInfo" into a Profile; the empty string is only the
        // default when the key is absent.
        accountInfo = Gson().fromJson(
            MainActivity.prefs.getString("userInfo", ""),
            Profile::class.java
        )
    }

    private fun initToolbar() = with(binding) {
        findNavController().apply {
            // The configuration is built from the whole navigation graph, with no openable drawer
            // and a fallback up-listener that returns false.
            val appBarConfiguration = AppBarConfiguration.Builder(graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            toolbarSetting.setupWithNavController(this, appBarConfiguration)
        }
    }

    private fun initAccountManagement() {
        binding.social = accountInfo.stereo
    }

    private fun initAfterService() = with(binding.afterService) {
        // isValidate is true only when extra is non-null and hasDiag is exactly the string "1"; a
        // null extra or any other value gives false. The button is wired either way.
        isValidate = accountInfo.extra?.hasDiag == "1"
        btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToAfterService()) }
    }

    @Suppress("SpellCheckingInspection")
    private fun setButtonOnClickListener() = with(binding) {
        languageSelect.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToLanguage()) }
        notificationSetting.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToPushes()) }
        notice.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToNotice()) }
        helpfulReview.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToHelpfulReview()) }
        favoriteFeed.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToFeedLiked()) }
        favoriteProductAndBrand.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionGlobalFavorite()) }
        scrap.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToScrap()) }
        // Passes the profile's feedId, or an empty string when social or feedId is null, together
        // with the fixed value 0.
        myReviews.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToMyReviews(accountInfo.social?.feedId ?: "", 0)) }
        myPosts.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToMyPosts("posts")) }
        myComments.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToMyComments("comments")) }
        blockUser.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToBlockUser()) }
        customerService.btn.setOnSingleClickListener {
            // Builds the Kakao channel chat URL for the given channel id and opens it in the
            // default browser's custom tab.
            val uri = TalkApiClient.instance.channelChatUrl("_ZSFZs")
            KakaoCustomTabsClient.openWithDefault(requireContext(), uri)
        }
        userWithdrawal.btn.setOnSingleClickListener { findNavController().navigate(SettingFragmentDirections.actionSettingToWithdrawal()) }
        termsAndPolicies.btn.setOnSingleClickListener {
            findNavController().navigate(
                SettingFragmentDirections.actionSettingToHomeUserPolicy(
                    getString(R.string.home_footer_privacy),
                    getString(R.string.url_teltavan_privacy_policy)
                )
            )
        }
        // signOut is wired directly, not through a .btn child like the other rows.
        signOut.setOnSingleClickListener { userLogout() }
        applyCreator.btn.setOnSingleClickListener {
            findNavController().navigate(SettingFragmentDirections.actionSettingToApplyCreator())
        }
    }

    /**
     * Reads the provider from appInfoPrefs, not from the prefs that checkLogout clears. Any value
     * other than the three names, including the empty default, goes straight to checkLogout.
     */
    private fun userLogout() = lifecycleScope.launch {
        when (MainActivity.appInfoPrefs.getString("provider", "")) {
            "kakao" -> kakaoLogout()
            "naver" -> naverLogout()
            "google" -> googleLogout()
            else -> checkLogout()
        }
    }

    private suspend fun kakaoLogout() {
        // join suspends until the launched job completes, so checkLogout runs only after this
        // sign-out block has finished.
        val kakaoLogout = lifecycleScope.launch(block = SettingFragmentKakaoLogoutClosure2())
        kakaoLogout.join()
        checkLogout()
    }

    private suspend fun naverLogout() {
        val naverLogout = lifecycleScope.launch(block = SettingFragmentNaverLogoutClosure2())
        naverLogout.join()
        checkLogout()
    }

    /**
     * The Google client is built with DEFAULT_SIGN_IN options, and signOut is called inside a
     * launched job that is joined before checkLogout, as in the other branches.
     */
    private suspend fun googleLogout() {
        val googleLogout = lifecycleScope.launch {
            val mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build()
            val client = GoogleSignIn.getClient(requireContext(), mGoogleSignInOptions)
            client.signOut()
        }
        googleLogout.join()
        checkLogout()
    }

    /**
     * Sets the logged-in flag to false, clears stored preferences and cached view model data, logs
     * the sign-out, and then navigates to the global sign-in destination.
     */
    private suspend fun checkLogout() {
        applicationPreferencesViewModel.setIsLoggedIn(false)
        MainActivity.prefs.clear()
        socialViewModel.clearUserMetadata()
        feedViewModel.clearFeedCachedData()
        recommendViewModel.clearRecommendGoods()
        // accountInfo is still in memory, so its id remains available even though prefs was
        // cleared above.
        FirebaseAnalyticsUtil.logEventSignOut(accountInfo.id)
        findNavController().navigate(R.id.action_global_navSign)
    }
}
