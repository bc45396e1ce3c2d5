/*
 * Shows a single feed post opened from a push notification, reusing the regular feed list screen
 * pieces. onCreateView inflates the binding and hides the bottom navigation. onViewCreated then
 * wires the toolbar, builds the FeedListAdapter and launches a coroutine that requests the post,
 * in that order, because each step reads the binding. Adapter callbacks send taps to navigation
 * targets, the comment sheet, the menu bottom sheet or the like animation, and the dialog helpers
 * confirm deletion, tell the user about blocked accounts and leave the screen when a post is gone.
 */
package com.teltavan.ui.feed

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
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
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.VersionBody
import com.teltavan.data.social.Social
import com.teltavan.databinding.DialogFeedMenuBinding
import com.teltavan.databinding.FragmentPushFeedDetailBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PushFeedDetailFragment : Fragment() {
    private val args: PushFeedDetailFragmentArgs by navArgs()

    private lateinit var binding: FragmentPushFeedDetailBinding

    /**
     * These three view models are scoped to the activity, so their state is shared with other
     * screens. The feed and social view models below are scoped to this fragment and are created
     * for each instance of it.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()
    /**
     * Assigned only in initFeedLayout, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedAdapter: FeedListAdapter
    val feedViewModel: FeedViewModel by viewModels()
    val socialViewModel: SocialViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPushFeedDetailBinding.inflate(inflater, container, false)
        // Bottom navigation is hidden each time this view is created.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initFeedLayout()
        // lifecycleScope follows the fragment's lifecycle, not the view's, so the load is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            getPushFeedDetail()
        }
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level;
        // anywhere else the toolbar shows an up arrow that navigates up.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        val toolbar = binding.toolbarPushFeedDetail
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initFeedLayout() {
        // type = 1 marks this adapter as built from the push-detail screen, as opposed
        // to other callers of FeedListAdapter.
        feedAdapter = FeedListAdapter(
            mainViewModel, viewLifecycleOwner, feedViewModel, socialViewModel, notificationViewModel,
            type = 1,
            onItemClick = PushFeedDetailFragmentInitFeedLayoutClosure1x1,
            onProfileClick = {
                it?.id?.let { keyword ->
                    if (keyword != feedViewModel.profile?.account?.userId) { //내 프로필은 선택할 수 없음
                        // Reached only when the tapped author has a non-null id that differs from
                        // the signed-in user's id. An isBlock value of null counts as not blocked
                        // and leads to the profile screen.
                        if (it.activity?.isBlock == true) {
                            showBlockDialog()
                        } else {
                            findNavController().navigate(
                                R.id.action_global_otherUser, bundleOf("userId" to keyword)
                            )
                        }
                    }
                }
            },
            onMenuClick = { feed, social -> showFeedMenuDialog(feed, social) },
            onCommentClick = { feed ->
                val dialog = FeedCommentFragment()
                dialog.arguments = bundleOf(
                    "feedId" to feed.id
                )
                dialog.show(parentFragmentManager, null)
            },
            onTagClick = { tagId, keyword ->
                findNavController().navigate(
                    R.id.action_global_feedTagSearch, bundleOf(
                        "tagId" to tagId,
                        "keyword" to keyword,
                    )
                )
            },
            onMentionClick = {
                if (it != feedViewModel.profile?.account?.userId) {
                    // When the profile is not loaded, the right side of the comparison is null, so
                    // any non-null mention id navigates.
                    findNavController().navigate(
                        R.id.action_global_otherUser, bundleOf(
                            "userId" to it
                        )
                    )
                }

            },
            onLikeCountClick = {
                findNavController().navigate(
                    R.id.action_global_feedLikeUser, bundleOf("feedId" to it)
                )
            },
            onClickLike = { isAnimating ->
                if (isAnimating == true) {
                    // The like animation plays only when isAnimating is exactly true; false and
                    // null are ignored.
                    animateFavorite()
                }
            }
        )
        binding.rvFeed.adapter = feedAdapter
    }

    private fun animateFavorite() {
        val lottieView = binding.lottieView
        // This guard ignores taps while the animation is already playing, so a running play is
        // never restarted.
        if (!lottieView.isAnimating) {
            lottieView.visibility = View.VISIBLE
            lottieView.playAnimation()

            // A listener is added on every play that starts and removes itself once it has
            // hidden the view again.
            lottieView.addAnimatorListener(PushFeedDetailFragmentAnimateFavoriteClosure1x1(lottieView))
        }
    }


    /**
     * Loads the single post named by the navigation argument through the regular feed-list
     * request, with a limit of 1 and an empty VersionBody. Failures are handed to
     * the catch operator, and results go to a collector that holds this fragment.
     */
    private suspend fun getPushFeedDetail() {
        // The navigation argument is used as the request id and the limit is 1, so at most one
        // post is asked for through the same call the feed list uses.
        feedViewModel.getFeedsList(
            id = args.feedPostId, limit = 1, body = VersionBody(null)
        )
            .catch(PushFeedDetailFragmentGetPushFeedDetailClosure2())
            .collect(PushFeedDetailFragmentGetPushFeedDetailClosure3(this))
    }

    fun showDeletedFeedDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("알림")
            .setMessage(R.string.deleted_feed)
            .setPositiveButton(R.string.confirm) { dialog, _ ->
                dialog.dismiss()
                // After the user confirms, the screen is popped so it does not stay open on a post
                // that no longer exists.
                findNavController().popBackStack()
            }.show()
    }

    private fun showFeedMenuDialog(feed: Feed, user: Social?) {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        val inflater = LayoutInflater.from(requireContext())
        val feedMenuDialogBinding = DialogFeedMenuBinding.inflate(inflater, null, false)
        // Authorship is decided by comparing user ids. If the profile has not loaded, the right
        // side is null, so the result depends on whether feed.userId is null too.
        val isAuthorMe = feed.userId == feedViewModel.profile?.account?.userId
        feedMenuDialogBinding.isAuthoredByMe = isAuthorMe
        // Null when no Social is passed for this post.
        feedMenuDialogBinding.author = user?.feedId
        // Each menu button gets a handler built from the dialog, the fragment and the post, plus
        // the Social for the report button.
        Extensions.setOnSingleClickListener(
            feedMenuDialogBinding.btnEdit,
            PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x1(feed, dialog, this)
        )

        Extensions.setOnSingleClickListener(
            feedMenuDialogBinding.btnDelete,
            PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x2(dialog, this, feed)
        )

        Extensions.setOnSingleClickListener(
            feedMenuDialogBinding.btnReport,
            PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x3(dialog, this, feed, user)
        )

        Extensions.setOnSingleClickListener(
            feedMenuDialogBinding.btnBlock
        ) {
            // The block action runs inside lifecycleScope.launch, which is needed because its
            // block suspends.
            lifecycleScope.launch(
                block = PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1(this, feed, dialog)
            )
        }

        // All listeners are attached before the content is set and the sheet is shown.
        dialog.setContentView(feedMenuDialogBinding.root)
        dialog.show()
    }

    fun showDeleteWarningDialog(feedId: String) {
        // Confirming starts the delete as a coroutine in lifecycleScope; cancelling only dismisses
        // the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_delete_title)
            .setPositiveButton(R.string.feed_done) { dialog: DialogInterface, _: Int ->
                lifecycleScope.launch(
                    block = PushFeedDetailFragmentShowDeleteWarningDialogClosure1x1(this, feedId, dialog)
                )
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun showBlockDialog() {
        // Only informs the user; the single button just dismisses, and the profile navigation it
        // replaced does not happen.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.block_user_alert_blocked_title)
            .setMessage(R.string.block_user_alert_blocked_message)
            .setPositiveButton(R.string.feed_done) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.show()
    }
}
