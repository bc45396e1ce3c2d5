/*
 * Shows a paged feed list for the user in the navigation arguments, opened at the post given by
 * the position argument, and hides the bottom navigation while it is shown. `initRecycler` builds
 * the adapter first, because `getFeedsList` submits data to it and reads its load states. The
 * adapter's callbacks lead to navigation, dialogs and a like animation. `getFeedsList` keeps two
 * coroutines: one feeds paging data into the adapter, and one watches the adapter's load state to
 * drive the refresh spinner and the single initial scroll. A swipe refresh replaces both
 * coroutines.
 */
package com.teltavan.ui.my_page.feed_detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.teltavan.databinding.DialogFeedMenuBinding
import com.teltavan.databinding.FragmentFeedDetailBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.feed.FeedCommentFragment
import com.teltavan.ui.feed.FeedPagingAdapter
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FeedDetailFragment : Fragment() {

    internal lateinit var binding: FragmentFeedDetailBinding
    internal lateinit var adapter: FeedPagingAdapter
    /**
     * Holds the paging collector so that a later refresh can cancel it before starting another.
     */
    private var feedsJob: Job? = null
    private var loadStateJob: Job? = null

    internal val args: FeedDetailFragmentArgs by navArgs()
    internal val viewModel: FeedViewModel by viewModels()
    private val socialViewModel: SocialViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    /**
     * Set after the first finished refresh so that later refreshes do not jump back to the
     * argument position; nothing in this class clears it.
     */
    var isPositionScrolled = false

    private val applicationPreferencesViewModel : ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedDetailBinding.inflate(inflater, container, false)

        // Runs each time the view is created, so the bottom navigation is hidden again after
        // returning from the back stack.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initRecycler()
        initRefreshLayout()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Top-level destinations come from the whole graph. The fallback listener returns false,
        // so an up press the controller cannot handle is not consumed here.
        val appBarConfig = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbarFeedDetail.setupWithNavController(navController, appBarConfig)
    }

    private fun initRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener {
            getFeedsList()
        }
    }

    private fun initRecycler() {
        // The adapter receives the view lifecycle owner and the view models, and reports user
        // actions through the lambdas below.
        adapter = FeedPagingAdapter(
            mainViewModel,
            viewLifecycleOwner,
            viewModel,
            socialViewModel,
            notificationViewModel,
            1,
            { _, _ -> },
            onProfileClick = {
                when {
                    // A missing id or the signed-in user's own id does nothing. A blocked author
                    // shows a dialog instead of opening the profile.
                    it?.id == null -> {}
                    it.id == viewModel.profile?.account?.userId -> {}
                    it.activity?.isBlock == true -> { showBlockDialog() }
                    else -> { findNavController().navigate(R.id.action_global_otherUser, bundleOf("userId" to it.id)) }
                }
            },
            onMenuClick = { feed, user -> showFeedMenuDialog(feed, user) },
            onCommentClick = {
                val fragment = FeedCommentFragment().apply {
                    // The comment sheet reads the post id from its arguments and is shown on the
                    // parent fragment manager.
                    arguments = bundleOf("feedId" to it.id)
                }
                fragment.show(parentFragmentManager, null)
            },
            onTagClick = { tagId, tag ->
                findNavController().navigate(R.id.action_global_feedTagSearch, bundleOf("tagId" to tagId, "keyword" to tag))
            },
            onMentionClick = { moodUserId ->
                when {
                    // A mention of the signed-in user is ignored; any other id opens that user's
                    // page.
                    moodUserId == viewModel.profile?.account?.userId -> {}
                    else -> { findNavController().navigate(R.id.action_global_otherUser, bundleOf("userId" to moodUserId)) }
                }
            },
            onLikeCountClick = { findNavController().navigate(R.id.action_global_feedLikeUser, bundleOf("feedId" to it)) },
            onClickLike = {
                if (it == true) {
                    animateFavorite()
                }
            }
        )

        binding.rvFeeds.adapter = adapter

        getFeedsList()
    }

    private fun animateFavorite() {
        binding.lottieView.run {
            // While an animation is playing, a new like neither restarts it nor stacks another end
            // listener.
            if (!isAnimating) {
                visibility = View.VISIBLE
                playAnimation()
                // A listener is added on every run that starts and removes itself once it has
                // hidden the view again.
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                        removeAnimatorListener(this)
                    }
                })
            }
        }
    }

    private fun showFeedMenuDialog(feed: Feed, user: Social?) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        val dialogBinding = DialogFeedMenuBinding.inflate(LayoutInflater.from(binding.root.context), null, false)
        // The edit and delete actions depend on whether the post's user id matches the profile's
        // account id.
        dialogBinding.isAuthoredByMe = feed.userId == viewModel.profile?.account?.userId
        dialogBinding.author = user?.feedId

        // Each handler object receives the sheet so that it can dismiss it.
        dialogBinding.btnEdit.setOnSingleClickListener(FeedEditMenuClick(feed, bottomSheetDialog, this))
        dialogBinding.btnDelete.setOnSingleClickListener {
            bottomSheetDialog.dismiss()
            // The sheet is closed before the confirmation dialog opens, so the two are not
            // stacked.
            showDeleteWarningDialog(feed.id)
        }
        dialogBinding.btnReport.setOnSingleClickListener(SocialReportMenuClick(bottomSheetDialog, this, feed, user))
        // Blocking runs as a coroutine in the fragment's lifecycle scope, with the sheet passed
        // in.
        dialogBinding.btnBlock.setOnSingleClickListener { lifecycleScope.launch(block = FeedMenuUsersActivityBlock(this, feed, bottomSheetDialog)) }

        bottomSheetDialog.setContentView(dialogBinding.root)
        bottomSheetDialog.show()
    }

    internal fun showDeleteWarningDialog(feedId: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_delete_title)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                lifecycleScope.launch { deleteFeedAndDismiss(feedId, dialog) }
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    internal fun showBlockDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.block_user_alert_blocked_title)
            .setMessage(R.string.block_user_alert_blocked_message)
            .setPositiveButton(R.string.feed_done) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun getFeedsList() {
        // Each call cancels the earlier pair of collectors before starting new ones; they stop
        // when the view is destroyed.
        feedsJob?.cancel()
        feedsJob = viewLifecycleOwner.lifecycleScope.launch {
            // Selects "mypage" mode when viewing one's own posts or when the id is "0"; otherwise
            // it passes null, and the raw id is always sent as the second argument.
            val userId = if (args.userId == viewModel.profile?.account?.userId
                || args.userId == "0") "mypage" else null
            // Picks the page that holds the selected post. For example, position 95 gives page 2,
            // which holds items 80 to 119.
            val page = args.position / 40

            viewModel.getFeedsListPaging(userId, args.userId, page = page)
                .catch { it.printStackTrace() }
                .collect { pagingData -> adapter.submitData(pagingData) }
        }

        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .collectLatest { loadState ->
                    binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
                    // Scroll once to the selected item within the first loaded page
                    if (loadState.refresh is LoadState.NotLoading && !isPositionScrolled) {
                        isPositionScrolled = true
                        // Uses the same divisor of 40 as the page calculation, so position 95
                        // scrolls to index 15 in the loaded list, the first item of the requested
                        // page being index 0.
                        binding.rvFeeds.scrollToPosition(args.position % 40)
                    }
                }
        }
    }
}
