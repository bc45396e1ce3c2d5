/*
 * Builds the home screen from several view models. onCreateView inflates the binding and turns on
 * the loading state. onViewCreated then wires the buttons, the paged feed list, pull-to-refresh
 * and back handling. It then launches coroutines on the view lifecycle that load the profile, the
 * unread badge and a version check. While the view is at least STARTED, they also route
 * notification payloads and scroll to the top on a bottom-nav reselect. The entry popup ad is
 * guarded by a flag in MainViewModel. The exit popup ad is loaded ahead and kept in exitPopupAd
 * until back is pressed or the view is destroyed.
 */
package com.teltavan.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.VersionBody
import com.teltavan.data.goods.Goods
import com.teltavan.data.push.MessagePayload
import com.teltavan.data.social.Social
import com.teltavan.databinding.DialogBeautyPopUpBinding
import com.teltavan.databinding.DialogFeedMenuBinding
import com.teltavan.databinding.FragmentHomeBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainActivity
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.main.RecommendViewModel
import com.teltavan.ui.feed.FeedCommentFragment
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.home.adapter.feed.FeedCachedDataPagingAdapter
import com.teltavan.ui.perfect.GoodsArViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.CommonBindingAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The home tab: the user's profile card, the recommended goods header and the social feed cached
 * in Room, with the entry and exit popup ads and the routing of a tapped notification.
 */
class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and replaced each time the view is recreated. Reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    internal lateinit var homeBinding: FragmentHomeBinding

    /**
     * Created anew in initRecyclerView for each view. The paging collectors launched there push
     * data into the instance of the current view.
     */
    internal lateinit var feedAdapter: FeedCachedDataPagingAdapter

    private val mainViewModel: MainViewModel by createViewModelLazy(MainViewModel::class, HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this))
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by createViewModelLazy(ApplicationPreferencesViewModel::class, HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure5(null, this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure6(this))
    private val notificationViewModel: NotificationViewModel by createViewModelLazy(NotificationViewModel::class, HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure7(this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure8(null, this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure9(this))
    internal val recommendViewModel: RecommendViewModel by createViewModelLazy(RecommendViewModel::class, HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure10(this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure11(null, this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure12(this))
    internal val feedViewModel: FeedViewModel by createViewModelLazy(FeedViewModel::class, HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure13(this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure14(null, this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure15(this))
    private val socialViewModel: SocialViewModel by createViewModelLazy(SocialViewModel::class, HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure16(this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure17(null, this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure18(this))
    private val goodsArViewModel: GoodsArViewModel by createViewModelLazy(GoodsArViewModel::class, HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure19(this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure20(null, this), HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure21(this))
    /**
     * LazyThreadSafetyMode.NONE resolves the owner once without any locking. homeViewModel's three
     * producer closures all share this one lazy owner.
     */
    private val homeViewModelOwner = lazy(LazyThreadSafetyMode.NONE, HomeFragmentSpecialInlinedViewModelsDefaultClosure2(HomeFragmentSpecialInlinedViewModelsDefaultClosure(this)))
    private val homeViewModel: HomeViewModel by createViewModelLazy(HomeViewModel::class, HomeFragmentSpecialInlinedViewModelsDefaultClosure3(homeViewModelOwner), HomeFragmentSpecialInlinedViewModelsDefaultClosure4(null, homeViewModelOwner), HomeFragmentSpecialInlinedViewModelsDefaultClosure5(this, homeViewModelOwner))

    /**
     * Holds the loaded exit ad until the back callback shows it or onDestroyView destroys it.
     * While it is null, back simply finishes the activity.
     */
    private var exitPopupAd: NativeCustomFormatAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // Starts true. The load-state collector later keeps it true only while a refresh is
        // loading and no rows are shown yet.
        homeBinding.isLoading = true

        applicationPreferencesViewModel.setBottomNavigationVisibility(true)

        return homeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initRecyclerView must run before anything reads feedAdapter. The collectors below touch
        // homeBinding, which onCreateView has already set.
        initButton()
        initRecyclerView()
        initSwipeRefreshLayout()
        initBackPressed()

        // Each loader gets its own coroutine, so a slow or failing request doesn't hold up the
        // others. All of them are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectProfile()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectUnreadPush()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            postFeedVersion()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view stops and restarts it at each
            // STARTED. A null payload is skipped, and routePayload sets it back to null, so a
            // payload opens its screen only once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationViewModel.payloadFlow.collect { payload ->
                    payload?.let { routePayload(it) }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a handler still running when a newer value comes. After the
                // scroll, the flag is reset to false so the same reselect isn't acted on again
                // when collection restarts.
                mainViewModel.navReselectFlow.collectLatest { isReselect ->
                    if (!isReselect) return@collectLatest
                    homeBinding.rvFeed.scrollToPosition(0)
                    mainViewModel.setNavReselectFlow(false)
                }
            }
        }

        // The exit ad starts loading right away, so it may be ready before back is pressed.
        showEntryPopupAdDialog()
        loadExitPopupAd()
    }

    private fun initButton() {
        homeBinding.btnHomeNotification.setOnSingleClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeToHomePush())
        }
        homeBinding.btnStartTest.setOnSingleClickListener {
            findNavController().navigate(HomeFragmentDirections.actionGlobalNavColorTest())
        }
        homeBinding.btnUserPersonalInfo.setOnSingleClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeToPersonalInfo())
        }
        homeBinding.ivHomeProfile.setOnSingleClickListener {
            findNavController().navigate(HomeFragmentDirections.actionGlobalNavEditProfile())
        }
    }

    private fun initRecyclerView() {
        // Every row action comes back here as a callback. Navigation, dialogs and ad links
        // therefore stay in this fragment, and the adapter only renders.
        feedAdapter = FeedCachedDataPagingAdapter(
            mainViewModel,
            viewLifecycleOwner,
            feedViewModel,
            socialViewModel,
            notificationViewModel,
            1,
            onItemClick = { feed: Feed, _: Int ->
                findNavController().navigate(
                    R.id.action_global_pushFeedDetail,
                    bundleOf("feedPostId" to feed.id)
                )
            },
            onProfileClick = { social: Social? -> openUser(social) },
            onMenuClick = { feed: Feed, social: Social? -> showFeedMenuDialog(feed, social) },
            onCommentClick = { feed: Feed ->
                FeedCommentFragment().apply {
                    // The comment sheet is shown through the parent fragment manager, with the
                    // feed id as its only argument.
                    arguments = bundleOf("feedId" to feed.id)
                    show(this@HomeFragment.parentFragmentManager, null)
                }
            },
            onTagClick = { tagId: String, tag: String ->
                findNavController().navigate(
                    R.id.action_global_feedTagSearch,
                    bundleOf("tagId" to tagId, "keyword" to tag)
                )
            },
            onMentionClick = { userId: String ->
                findNavController().navigate(R.id.action_global_otherUser, bundleOf("userId" to userId))
            },
            onAdDetailClick = { feed: Feed ->
                feed.adUser?.link?.let { link ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            },
            onBeautyItemClick = { goodsId: String ->
                findNavController().navigate(HomeFragmentDirections.actionGlobalBeautyDetail(goodsId))
            },
            onArTryClick = { _: View, goods: Goods ->
                goods.arInfo?.guid?.let { guid ->
                    FirebaseAnalyticsUtil.logEvent("tap_arbutton")
                    // The tapped goods are stored in goodsArViewModel before navigating, and only
                    // the guid goes in the arguments. Goods without an AR guid do nothing and log
                    // no event.
                    goodsArViewModel.updateArGoodsState(goods)
                    findNavController().navigate(R.id.action_global_goodsAr, bundleOf("guid" to guid))
                }
            },
            recommendViewModel = recommendViewModel,
            onMainFunctionClick = { function: String -> onMainFunctionClick(function) },
            onLikeCountClick = { feedId: String ->
                findNavController().navigate(R.id.action_global_feedLikeUser, bundleOf("feedId" to feedId))
            },
        )
        homeBinding.rvFeed.adapter = feedAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest hands each new PagingData to the adapter and abandons a submission
            // still in progress.
            feedViewModel.getFeedCachedDataRemoteMediator().collectLatest {
                feedAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The full-screen loader shows only while a refresh is loading and no rows are shown
            // yet. For example, the first load gives true, while a pull-to-refresh over existing
            // rows gives false.
            feedAdapter.loadStateFlow.collectLatest { loadStates ->
                homeBinding.isLoading = loadStates.refresh is LoadState.Loading && feedAdapter.snapshot().isEmpty()
            }
        }
    }

    private fun onMainFunctionClick(function: String) {
        val navController = findNavController()
        // Keys arrive from the feed adapter's onMainFunctionClick; an unknown key matches no
        // branch and does nothing.
        when (function) {
            "color_test" -> navController.navigate(HomeFragmentDirections.actionGlobalNavColorTest())
            "review" -> navController.navigate(HomeFragmentDirections.actionGlobalNavReview())
            "makeup" -> navController.navigate(R.id.action_global_makeupFilter)
            "community" -> navController.navigate(HomeFragmentDirections.actionGlobalBoard())
            "palette" -> navController.navigate(HomeFragmentDirections.actionHomeToColorPalette())
            "temperature_test" -> navController.navigate(HomeFragmentDirections.actionGlobalNavTemperatureTest())
            "more" -> navController.navigate(R.id.nav_beauty)
        }
    }

    private fun openUser(social: Social?) {
        // A null Social or id does nothing, and neither does tapping one's own profile. When no
        // profile is cached yet, the id is compared with null, never matches, and the profile
        // opens.
        val id = social?.id ?: return
        if (id == mainViewModel.getProfileOrNull()?.account?.userId) return
        // A blocked user's profile is never opened; only the notice shows. A null isBlock counts
        // as not blocked.
        if (social.activity?.isBlock == true) {
            showBlockDialog()
        } else {
            findNavController().navigate(R.id.action_global_otherUser, bundleOf("userId" to id))
        }
    }

    private fun initSwipeRefreshLayout() {
        homeBinding.layoutRefresh.setOnRefreshListener {
            // The refresh work runs in a view-lifecycle coroutine, so it is cancelled if the view
            // goes away mid-refresh.
            viewLifecycleOwner.lifecycleScope.launch(block = HomeFragmentInitSwipeRefreshLayoutClosure1x1(this))
        }
    }

    private fun initBackPressed() {
        // Registered with viewLifecycleOwner, so the callback is removed with the view and added
        // again on recreation. While enabled, it takes over back on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val ad = exitPopupAd
                if (ad != null) {
                    showExitPopupAdDialog(ad)
                } else {
                    // With no exit ad loaded, back finishes the activity instead of popping the
                    // back stack.
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * Loads the profile from the server, shows it, keeps it for the other screens, and asks for a
     * feed id when the account has none yet.
     */
    internal suspend fun collectProfile() {
        // An error is logged and ends the flow, and a null profile is skipped. In both cases the
        // binding keeps whatever profile it showed before.
        homeViewModel.postAccountsProfile()
            .catch { e -> Timber.e(e) }
            .collect { profile ->
                if (profile == null) return@collect
                // Stored first, because openUser and showFeedMenuDialog compare user ids against
                // this cached profile.
                mainViewModel.setProfile(profile)
                homeBinding.profile = profile
                // True as soon as personalInfo.color is non-null, whatever its value.
                homeBinding.isTested = profile.personalInfo.color != null
                // A null or empty feedId both lead to the feed id screen. This happens on every
                // profile emission while the account still lacks one.
                if (profile.social?.feedId.isNullOrEmpty()) {
                    findNavController().navigate(HomeFragmentDirections.actionHomeToSetFeedId())
                }
            }
    }

    private suspend fun collectUnreadPush() {
        // The badge shows when total is above zero. A null response or a null total counts as 0,
        // which hides it.
        homeViewModel.postListPushUnread()
            .catch { e -> Timber.e(e) }
            .collect { response ->
                homeBinding.hasNotice = (response?.total ?: 0) > 0
            }
    }

    /** Sends the app version with a feed request; the server answers 400 when it is too old. */
    private suspend fun postFeedVersion() {
        // The request asks for a single item and carries the app's versionName. Errors go to
        // HomeFragmentPostFeedVersionClosure1x1, which gets this fragment, and results go to
        // HomeFragmentPostFeedVersionClosure1x2.
        feedViewModel.getFeedsList(
            id = "0",
            limit = 1,
            body = VersionBody(version = MainActivity.packageInfo.versionName)
        )
            .catch(HomeFragmentPostFeedVersionClosure1x1(this))
            .collect(HomeFragmentPostFeedVersionClosure1x2)
    }

    /** The "update the app" dialog: its button opens the app's store page. */
    internal fun showDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.home_update_dialog_title)
            .setMessage(R.string.home_update_dialog_message)
            .setPositiveButton(R.string.positive_yes) { dialog, _ ->
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
                )
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /** A tapped system notification arrives here through MainActivity; it opens its target once. */
    private fun routePayload(payload: MessagePayload) {
        // Cleared before parsing, so the STARTED collector never routes this payload again, even
        // when its URL is missing or malformed.
        notificationViewModel.updatePayload(null)
        // redirect URL looks like "<prefix>/<target>/<id>", as in the notification list
        val segments = payload.redirectUrl?.split('/') ?: return
        // Fewer than three parts means there is no id, so nothing opens. For example, "/feed/42"
        // splits into "", "feed" and "42" and opens feed 42. A target matching no branch also
        // opens nothing.
        if (segments.size < 3) return
        val navController = findNavController()
        when (segments[1]) {
            "social" -> navController.navigate(R.id.action_global_otherUser, bundleOf("userId" to segments[2]))
            "review" -> navController.navigate(R.id.nav_beauty_detail, bundleOf("beautyId" to segments[2]))
            "request" -> navController.navigate(R.id.nav_beauty_request_detail, bundleOf("requestId" to segments[2]))
            "feed" -> navController.navigate(R.id.action_global_pushFeedDetail, bundleOf("feedPostId" to segments[2]))
            "post" -> navController.navigate(R.id.action_global_communityDetail, bundleOf("postId" to segments[2]))
        }
    }

    private fun showFeedMenuDialog(feed: Feed, user: Social?) {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        val bindingMenu = DialogFeedMenuBinding.inflate(LayoutInflater.from(homeBinding.root.context), null, false)

        // Compares the post's userId with the cached profile's account userId. The layout reads
        // this flag and the author's feed id.
        bindingMenu.isAuthoredByMe = feed.userId == mainViewModel.getProfileOrNull()?.account?.userId
        bindingMenu.author = user?.feedId

        // The edit, delete and report handlers are separate closure classes, each given what it
        // needs: the feed, the dialog, this fragment, and for report also the user.
        bindingMenu.btnEdit.setOnSingleClickListener(
            HomeFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x1(feed, dialog, this)
        )
        bindingMenu.btnDelete.setOnSingleClickListener(
            HomeFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x2(dialog, this, feed)
        )
        bindingMenu.btnReport.setOnSingleClickListener(
            HomeFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x3(dialog, this, feed, user)
        )
        bindingMenu.btnBlock.setOnSingleClickListener {
            // Launched in the fragment's lifecycleScope rather than the view's, so the block
            // request ends only with the fragment, not with the view.
            lifecycleScope.launch(
                block = HomeFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1(this, feed, dialog)
            )
        }

        dialog.apply {
            setContentView(bindingMenu.root)
            show()
        }
    }

    internal fun showDeleteWarningDialog(feedId: String) {
        // The delete runs only from the positive button, in a fragment-scoped coroutine that gets
        // the feed id and the dialog. Cancel just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_delete_title)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                lifecycleScope.launch(block = HomeFragmentShowDeleteWarningDialogClosure1x1(this, feedId, dialog))
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    internal fun showBlockDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.block_user_alert_blocked_title)
            .setMessage(R.string.block_user_alert_blocked_message)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Once per app run, unless the user chose not to see it today: a popup ad in a bottom sheet.
     * Shown only when the ad loads.
     */
    private fun showEntryPopupAdDialog() {
        // The flag lives in mainViewModel, so it outlasts this view. It is set before the load
        // starts, so a view recreated while the ad is loading cannot request a second one.
        if (mainViewModel.isAppEntryAdExposed || mainViewModel.isNotWatchingAppEntryAd()) return
        mainViewModel.isAppEntryAdExposed = true
        loadPopupAd(ENTRY_POPUP_AD_UNIT_ID) { ad ->
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.CommonBottomSheetDialog)
            val popupBinding = DialogBeautyPopUpBinding.inflate(layoutInflater, null, false)
            // The picture is the ad's POPUP_AD_IMAGE asset; if that asset is missing, a null
            // drawable is passed.
            CommonBindingAdapter.setImage(popupBinding.ivBeautyPopUp, ad.getImage(POPUP_AD_IMAGE)?.drawable)
            popupBinding.ibBeautyPopUpClose.setOnSingleClickListener(
                HomeFragmentShowEntryPopupAdDialogClosure1x3(bottomSheetDialog)
            )
            // Destroying the ad on dismiss releases it whichever way the sheet is closed.
            bottomSheetDialog.setOnDismissListener { ad.destroy() }
            bottomSheetDialog.setContentView(popupBinding.root)
            bottomSheetDialog.show()
        }
    }

    private fun loadExitPopupAd() {
        // Only stores the ad. It is shown from the back callback and destroyed in onDestroyView.
        loadPopupAd(EXIT_POPUP_AD_UNIT_ID) { ad -> exitPopupAd = ad }
    }

    /** The ad shown when the user leaves the app with back; its close button only closes it. */
    private fun showExitPopupAdDialog(ad: NativeCustomFormatAd) {
        val dialogBinding = DialogBeautyPopUpBinding.inflate(layoutInflater, null, false)
        // Yes finishes the activity. The close button gets the dialog to dismiss, and exitPopupAd
        // is not cleared, so the next back press shows the same ad again.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.positive_yes) { _, _ -> requireActivity().finish() }
            .create()
        CommonBindingAdapter.setImage(dialogBinding.ivBeautyPopUp, ad.getImage(POPUP_AD_IMAGE)?.drawable)
        dialogBinding.ibBeautyPopUpClose.setOnSingleClickListener(
            HomeFragmentShowExitPopupAdDialogDialogBindingClosure1x2(dialog)
        )
        dialog.show()
    }

    private fun loadPopupAd(adUnitId: String, onLoaded: (NativeCustomFormatAd) -> Unit) {
        // A failed load is only logged, so no popup appears. A success is checked against isAdded,
        // because the ad can arrive after the fragment is gone; in that case the ad is destroyed
        // and onLoaded never runs.
        AdUtils.loadAdManagerNativeWithCustomFormat(
            requireContext(),
            adUnitId,
            POPUP_AD_CUSTOM_FORMAT_ID,
            { ad: NativeCustomFormatAd ->
                if (isAdded) {
                    // The impression is recorded as soon as the ad loads. For the exit ad this
                    // happens whether or not back is ever pressed.
                    ad.recordImpression()
                    onLoaded(ad)
                } else {
                    ad.destroy()
                }
            },
            onAdFailedToLoad = { error -> Timber.d("popup ad not loaded: $error") }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroyed with the view and set to null. A recreated view then loads a fresh exit ad
        // instead of keeping a destroyed one.
        exitPopupAd?.destroy()
        exitPopupAd = null
    }

    companion object {
        /**
         * Both popup ads use the same custom format id and read their picture from the image asset
         * named by POPUP_AD_IMAGE.
         */
        private const val ENTRY_POPUP_AD_UNIT_ID = "YOUR_AD_UNIT_ID"
        private const val EXIT_POPUP_AD_UNIT_ID = "YOUR_AD_UNIT_ID"
        private const val POPUP_AD_CUSTOM_FORMAT_ID = "YOUR_CUSTOM_FORMAT_ID"
        private const val POPUP_AD_IMAGE = "Popup_Image_01"
    }
}
