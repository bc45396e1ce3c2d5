/*
 * Shows a paged feed list for one lens, whose id comes from the navigation arguments, and wires
 * each feed card's actions to navigation, dialogs and a like animation. onCreateView inflates the
 * binding and hides the bottom navigation, then onViewCreated sets up the toolbar, the adapter
 * with its callbacks and pull-to-refresh, in that order. getFeedsListPaging keeps at most one
 * collector alive through feedsJob and hands each emitted page set to the adapter. The feed menu
 * is a bottom sheet whose edit, delete and report buttons are handled by separate closure classes,
 * while blocking runs in a coroutine on the fragment's lifecycleScope.
 */
package com.teltavan.ui.social.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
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
import androidx.viewbinding.ViewBinding
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.teltavan.databinding.DialogFeedMenuBinding
import com.teltavan.databinding.FragmentFeedLensDetailBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.feed.FeedCommentFragment
import com.teltavan.ui.feed.FeedPagingAdapter
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

private const val TAG = "FeedLensDetail"

class FeedLensDetailFragment : Fragment() {
    /**
     * Set in onCreateView and read by every later method, so touching it before then throws the
     * lateinit error.
     */
    internal lateinit var binding: FragmentFeedLensDetailBinding
    private val args: FeedLensDetailFragmentArgs by navArgs()
    /**
     * FeedViewModel and SocialViewModel are kept per fragment instance, while the three
     * activity-scoped models below are shared with the host activity and its other fragments.
     */
    internal val viewModel : FeedViewModel by viewModels()
    private val socialViewModel : SocialViewModel by viewModels()
    private val mainViewModel : MainViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    internal lateinit var adapter: FeedPagingAdapter
    /**
     * Holds the running collector so the next load can cancel it; null until the first load.
     */
    private var feedsJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedLensDetailBinding.inflate(inflater, container, false)
        // Runs each time the view is created, including when returning from the back stack.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecycler must run before initRefreshLayout, because a refresh calls
        // getFeedsListPaging, which writes into the adapter that initRecycler creates.
        initToolbar()
        initRecycler()
        initRefreshLayout()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // An AppBarConfiguration built from the whole graph treats only the graph's start
        // destination as top level, so the toolbar shows an Up button here unless this is that
        // destination.
        binding.toolbarFeedLens.setupWithNavController(navController, AppBarConfiguration(navController.graph))
    }

    private fun initRecycler() {
        // The arguments are positional up to showFeedMenuDialog's slot; two callbacks are no-ops,
        // the 1 is passed as given, and the last two are named.
        adapter = FeedPagingAdapter(
            mainViewModel,
            viewLifecycleOwner,
            viewModel,
            socialViewModel,
            notificationViewModel,
            1,
            { _, _ -> },
            { },
            ::showFeedMenuDialog,
            { feed ->
                FeedCommentFragment().apply {
                    // The comment sheet gets the feed id under the key "feedId" and is shown on
                    // the parent fragment manager without a tag.
                    arguments = bundleOf("feedId" to feed.id)
                }.show(parentFragmentManager, null)
            },
            { id, keyword ->
                findNavController().navigate(R.id.action_global_feedTagSearch, bundleOf(
                    "tagId" to id,
                    "keyword" to keyword
                ))
            },
            {
                // Own profile is not opened as another user's page
                if (it != viewModel.profile?.account?.userId) {
                    // When the profile is not loaded, the id is compared with null, so any user id
                    // navigates.
                    findNavController().navigate(R.id.action_global_otherUser, bundleOf(
                        "userId" to it
                    ))
                }
            },
            onLikeCountClick = {
                findNavController().navigate(R.id.action_global_feedLikeUser, bundleOf(
                    "feedId" to it
                ))
            },
            onClickLike = {
                if (it == true) {
                    // Only true plays the animation; false and null do nothing.
                    animateFavorite()
                }
            }
        )
        binding.rvFeeds.adapter = adapter
        // Called only after the adapter is attached, since the collector submits straight into it.
        getFeedsListPaging()
    }

    private fun showFeedMenuDialog(feed: Feed, author: Social?) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        DialogFeedMenuBinding.inflate(LayoutInflater.from(binding.root.context), null, false).apply {
            isAuthoredByMe = feed.userId == viewModel.profile?.account?.userId
            // author is null whenever no Social was passed for the feed.
            this.author = author?.feedId
            // Each closure class receives the feed, the sheet and this fragment, so the sheet can
            // be dismissed from inside the handler.
            btnEdit.setOnSingleClickListener(FeedLensDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x1(feed, bottomSheetDialog, this@FeedLensDetailFragment))
            btnDelete.setOnSingleClickListener(FeedLensDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x2(bottomSheetDialog, this@FeedLensDetailFragment, feed))
            btnReport.setOnSingleClickListener(FeedLensDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x3(bottomSheetDialog, this@FeedLensDetailFragment, feed, author))
            btnBlock.setOnSingleClickListener {
                // Dismissal and the blocked dialog wait until the block request returns. If the coroutine
                // is cancelled first, such as when the fragment is destroyed, neither of them
                // happens.
                lifecycleScope.launch { loadFeedMenuActions(feed, bottomSheetDialog) }
            }
        }.let {
            // The content is attached only after every button listener is set, so no button is
            // shown without its handler.
            bottomSheetDialog.setContentView(it.root)
            bottomSheetDialog.show()
        }
    }

    /**
     * Asks for confirmation before feedId is deleted; the cancel button only dismisses the dialog.
     */
    internal fun showDeleteWarningDialog(feedId: String) {
        AlertDialog.Builder(requireContext()).setTitle(R.string.feed_alert_delete_title)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                // The dialog is dismissed only after the delete returns.
                lifecycleScope.launch(block = FeedLensDetailFragmentShowDeleteWarningDialogClosure1x1(this, feedId, dialog))
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * An information-only dialog whose single button just dismisses it.
     */
    internal fun showBlockDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.block_user_alert_blocked_title)
            .setMessage(R.string.block_user_alert_blocked_message)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun animateFavorite() {
        binding.lottieView.run {
            // While a play is running, another like neither restarts it nor adds a second
            // listener.
            if (!isAnimating) {
                visibility = View.VISIBLE
                playAnimation()
                // A listener is added on every play that starts from idle and removes itself once
                // it has hidden the view again.
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Hiding the view and then removing the listener keeps listeners from
                        // piling up across likes.
                        this@run.visibility = View.GONE
                        this@run.removeAnimatorListener(this)
                    }
                })
            }
        }
    }

    private fun getFeedsListPaging() {
        // Cancelling first means a pull-to-refresh never leaves two collectors submitting into the
        // same adapter.
        feedsJob?.cancel()
        // Using the view's lifecycle stops collection when the view is destroyed, even if the
        // fragment itself stays on the back stack.
        feedsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFeedsListPaging("lens", lensId = args.lensId)
                .catch {
                    // catch handles only upstream errors, not ones thrown inside collect. A null
                    // message is shown as the text "null".
                    binding.swipeRefresh.isRefreshing = false
                    binding.showSnackMessage(it.message.toString())
                }
                .collect {
                    // The refresh spinner is cleared on the first emission, not when the page load
                    // finishes. On an error the catch clears the spinner and shows a snackbar.
                    binding.swipeRefresh.isRefreshing = false
                    // Each refresh cancels the earlier collector before starting a new one, so
                    // only one collector calls submitData on this adapter.
                    adapter.submitData(it)
                }
        }
    }

    private fun initRefreshLayout() {
        // Every pull restarts loading through getFeedsListPaging, which cancels the current
        // collector.
        binding.swipeRefresh.setOnRefreshListener { getFeedsListPaging() }
    }

    /**
     * The resource-id overload is internal, while the String overload below is private to this
     * class.
     */
    internal fun ViewBinding.showSnackMessage(@StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(this.root, resId, duration).show()
    }

    private fun ViewBinding.showSnackMessage(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(this.root, message, duration).show()
    }
}
