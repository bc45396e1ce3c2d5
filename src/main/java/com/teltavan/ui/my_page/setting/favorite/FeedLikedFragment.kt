/*
 * Shows the feeds the signed-in user has liked in a paged list and routes every tap on an item to
 * a dialog or a navigation destination. onCreateView inflates the binding and hides the bottom
 * navigation. onViewCreated then wires the toolbar to the nav graph and builds a FeedPagingAdapter
 * whose callbacks are defined here. The list is filled by collecting viewModel.getFeedsLiked() on
 * the view lifecycle. The feed menu's actions are handed to listener objects that receive this
 * fragment, the feed and the sheet, and the two alert dialogs are internal so other code in the
 * module can call them.
 */
package com.teltavan.ui.my_page.setting.favorite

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
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.teltavan.databinding.DialogFeedMenuBinding
import com.teltavan.databinding.FragmentFeedLikedBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.feed.FeedCommentFragment
import com.teltavan.ui.feed.FeedPagingAdapter
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class FeedLikedFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFeedLikedBinding

    lateinit var feedPagingAdapter: FeedPagingAdapter

    /**
     * viewModels() ties this and socialViewModel to this fragment, while the activityViewModels()
     * below are shared with the host activity and its other fragments.
     */
    internal val viewModel: FeedViewModel by viewModels()
    private val socialViewModel: SocialViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedLikedBinding.inflate(inflater, container, false)

        // Goes through the activity-scoped view model, so the change reaches the host activity and
        // not just this screen.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps need the binding from onCreateView, and findNavController needs this fragment
        // to sit inside a NavHost.
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only its start destination counts as top level and the
        // toolbar shows an Up arrow everywhere else.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        binding.toolbarFeedLiked.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initRecyclerView() {
        feedPagingAdapter = FeedPagingAdapter(
            mainViewModel,
            viewLifecycleOwner,
            viewModel,
            socialViewModel,
            notificationViewModel,
            1,
            FeedLikedFragmentInitRecyclerViewClosure,
            onMenuClick = { feed: Feed, social: Social? ->
                showFeedMenuDialog(feed, social)
            },
            onCommentClick = { feed: Feed ->
                val bundle: Bundle = bundleOf("feedId" to feed.id)

                FeedCommentFragment().apply {
                    // Arguments are set before show so the comment sheet can read feedId when it
                    // is created.
                    arguments = bundle
                    show(this@FeedLikedFragment.parentFragmentManager, null)
                }
            },
            onTagClick = { tagId: String, tag: String ->
                findNavController().apply {
                    navigate(
                        resId = R.id.action_global_feedTagSearch,
                        args = bundleOf("tagId" to tagId, "keyword" to tag)
                    )
                }
            },
            onProfileClick = { social: Social? ->
                social?.let { user ->
                    user.id?.let { id ->
                        if (id != viewModel.profile?.account?.userId) {
                            // Blocked users cannot be opened
                            if (user.activity?.isBlock == true) {
                                // Taps on the user's own profile, on a null Social or on a null id
                                // do nothing; only other users reach this block check.
                                showBlockDialog()
                            } else {
                                findNavController().apply {
                                    navigate(
                                        resId = R.id.action_global_otherUser,
                                        args = bundleOf("userId" to id)
                                    )
                                }
                            }
                        }
                    }
                }
            },
            onMentionClick = { userId: String ->
                if (userId != viewModel.profile?.account?.userId) {
                    // If profile or its userId is null, the comparison is always unequal, so any
                    // mention navigates.
                    findNavController().apply {
                        navigate(
                            resId = R.id.action_global_otherUser,
                            args = bundleOf("userId" to userId)
                        )
                    }
                }
            },
            onLikeCountClick = { feedId: String ->
                findNavController().apply {
                    // Passes only the feed id; the destination loads the likers itself.
                    navigate(
                        resId = R.id.action_global_feedLikeUser,
                        args = bundleOf("feedId" to feedId)
                    )
                }
            },
            onClickLike = { isLiked: Boolean? ->
                if (isLiked == true) animateFavorite()
            }
        )

        // The adapter is attached before collection starts, so the first page already has a
        // target.
        binding.rvFeeds.adapter = feedPagingAdapter

        getFeedsLiked()
    }

    private fun animateFavorite() {
        binding.lottieView.apply {
            // While an animation is playing, further likes are ignored, so no second listener is
            // added.
            if (!isAnimating) {
                visibility = View.VISIBLE

                playAnimation()

                // The listener is added after playAnimation and removes itself on end, so
                // listeners do not pile up across likes.
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                        removeAnimatorListener(this)
                    }
                })
            }
        }
    }

    private fun showFeedMenuDialog(
        feed: Feed,
        user: Social?
    ) {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.Theme_App_BottomSheetDialog_Social
        )
        val bindingMenu = DialogFeedMenuBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null,
            false
        )

        // Compared against the signed-in profile; when profile is null and feed.userId is not,
        // this is false.
        bindingMenu.isAuthoredByMe = feed.userId == viewModel.profile?.account?.userId
        // Null when the tapped item has no Social.
        bindingMenu.author = user?.feedId

        // Each button gets its own listener object, passing the dialog and this fragment along
        // with the feed data that action uses.
        bindingMenu.btnEdit.setOnSingleClickListener(
            FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x1(feed, dialog, this@FeedLikedFragment)
        )
        bindingMenu.btnDelete.setOnSingleClickListener(
            FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x2(dialog, this@FeedLikedFragment, feed)
        )
        bindingMenu.btnReport.setOnSingleClickListener(
            FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x3(dialog, this@FeedLikedFragment, feed, user)
        )
        bindingMenu.btnBlock.setOnSingleClickListener {
            // Launched on the fragment's lifecycleScope, not the view's, so the work is cancelled
            // only when the fragment itself is destroyed.
            lifecycleScope.launch(
                block = FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1(this@FeedLikedFragment, feed, dialog)
            )
        }

        dialog.apply {
            // Content must be set before show, or the sheet opens empty.
            setContentView(bindingMenu.root)

            show()
        }
    }

    internal fun showDeleteWarningDialog(feedId: String) {
        // The positive button starts a coroutine on the fragment scope with feedId and the dialog;
        // the negative button only dismisses.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_delete_title)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                lifecycleScope.launch(
                    block = FeedLikedFragmentShowDeleteWarningDialogClosure1x1(this@FeedLikedFragment, feedId, dialog)
                )
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    internal fun showBlockDialog() {
        // Has a single button that only dismisses, so the blocked profile is never opened.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.block_user_alert_blocked_title)
            .setMessage(R.string.block_user_alert_blocked_message)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun getFeedsLiked() {
        // The view lifecycle scope cancels collection when the view is destroyed, and
        // initRecyclerView starts it again on the next onViewCreated. catch handles only errors
        // thrown upstream of it, not errors thrown inside the collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFeedsLiked().catch(FeedLikedFragmentGetFeedsLikedClosure1x1())
                .collect(FeedLikedFragmentGetFeedsLikedClosure1x2(this@FeedLikedFragment))
        }
    }
}
