/*
 * Shows a paged list of feeds for one tag, with the tag id and keyword taken from navigation
 * arguments. On view creation the toolbar is tied to the nav controller and given a title built
 * from the keyword. The adapter is then built, and the view model's paging flow for the tag is
 * collected into it. Adapter callbacks send clicks to navigation, alert dialogs, the comment
 * sheet, the menu sheet or the like animation. The menu sheet hands the fragment to separate
 * action objects.
 */
package com.teltavan.ui.social.search

import android.animation.Animator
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
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.teltavan.databinding.DialogFeedMenuBinding
import com.teltavan.databinding.FragmentFeedTagSearchBinding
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

class FeedTagSearchFragment : Fragment() {

    // Feed
    internal val viewModel: FeedViewModel by viewModels()
    /**
     * Fragment-scoped, unlike the next three view models, which are shared with the host activity.
     */
    private val socialViewModel: SocialViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * Assigned in initRecycler. It must exist before getFeedsList starts collecting, because the
     * collector calls submitData on it.
     */
    internal lateinit var feedPagingAdapter: FeedPagingAdapter

    private lateinit var binding: FragmentFeedTagSearchBinding
    private val args: FeedTagSearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedTagSearchBinding.inflate(inflater, container, false)
        // Goes through an activity-scoped view model, so the hidden bottom navigation outlasts
        // this fragment. Nothing in this class shows it again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The adapter is created here and only then is the feed flow collected, so this must run
        // after the view exists.
        initRecycler()
    }

    private fun initToolbar() {
        val navController = findNavController()
        binding.toolbarFeedTagSearch.apply {
            // Default fallback: navigating up is not handled outside the graph
            val appBarConfiguration = AppBarConfiguration
                .Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            // The builder marks the graph's start destination as top-level. Navigate-up from any
            // other destination goes back through the nav controller. A fallback returning false
            // reports up as unhandled.
            setupWithNavController(navController, appBarConfiguration)
            // The keyword argument fills the format placeholder of the search_tag_result string.
            title = getString(R.string.search_tag_result, args.keyword)
        }
    }

    private fun initRecycler() {
        feedPagingAdapter = FeedPagingAdapter(
            mainViewModel,
            viewLifecycleOwner,
            viewModel,
            socialViewModel,
            notificationViewModel,
            1,
            { _, _ -> },
            { user ->
                user?.id?.let { userId ->
                    if (userId != viewModel.profile?.account?.userId) {
                        // A null activity counts as not blocked, so that user's profile opens
                        // normally.
                        if (user.activity?.isBlock == true) {
                            showBlockDialog()
                        } else {
                            findNavController().navigate(
                                R.id.action_global_otherUser,
                                bundleOf("userId" to userId)
                            )
                        }
                    }
                }
            },
            { feed, user ->
                showFeedMenuDialog(feed, user)
            },
            { feed ->
                FeedCommentFragment().apply {
                    // The comment sheet gets only the feed id. It is shown on the parent fragment
                    // manager, not this fragment's child manager.
                    arguments = bundleOf("feedId" to feed.id)
                }.show(parentFragmentManager, null)
            },
            { tagId, keyword ->
                findNavController().navigate(
                    R.id.action_global_feedTagSearch,
                    bundleOf("tagId" to tagId, "keyword" to keyword)
                )
            },
            { userId ->
                if (userId != viewModel.profile?.account?.userId) {
                    // Unlike the user-click callback above, this path does not check whether the
                    // user is blocked before opening the profile.
                    findNavController().navigate(
                        R.id.action_global_otherUser,
                        bundleOf("userId" to userId)
                    )
                }
            },
            onLikeCountClick = { feedId ->
                findNavController().navigate(
                    R.id.action_global_feedLikeUser,
                    bundleOf("feedId" to feedId)
                )
            },
            onClickLike = { liked ->
                if (liked == true) {
                    // Only an explicit true plays the animation. A false or null like state does
                    // nothing.
                    animateFavorite()
                }
            }
        )
        binding.rvFeeds.adapter = feedPagingAdapter

        getFeedsList()
    }

    private fun animateFavorite() {
        // Taps made while the animation is playing are ignored rather than restarting it.
        if (!binding.lottieView.isAnimating) {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
            // Old listeners are removed before each add, so repeated likes leave one listener and
            // hide the view once per run.
            binding.lottieView.removeAllAnimatorListeners()
            binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.lottieView.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private fun showFeedMenuDialog(feed: Feed, user: Social?) {
        BottomSheetDialog(
            requireContext(),
            R.style.Theme_App_BottomSheetDialog_Social
        ).apply {
            val bottomSheetBinding =
                DialogFeedMenuBinding.inflate(LayoutInflater.from(binding.root.context), null, false)
            // If the profile has not loaded yet, the feed's userId is compared with null.
            bottomSheetBinding.isAuthoredByMe = feed.userId == viewModel.profile?.account?.userId
            // Stays null when the sheet was opened without a user.
            bottomSheetBinding.author = user?.feedId
            bottomSheetBinding.btnEdit.setOnSingleClickListener(FeedEditMenuAction(feed, this, this@FeedTagSearchFragment))
            bottomSheetBinding.btnDelete.setOnSingleClickListener(FeedDeleteMenuAction(this, this@FeedTagSearchFragment, feed))
            // Each button's action object receives this sheet dialog and this fragment.
            bottomSheetBinding.btnReport.setOnSingleClickListener(FeedReportMenuAction(this, this@FeedTagSearchFragment, feed, user))
            bottomSheetBinding.btnBlock.setOnSingleClickListener {
                // Block runs as a suspending action in the fragment's own lifecycle scope, which
                // is cancelled when the fragment is destroyed.
                this@FeedTagSearchFragment.lifecycleScope.launch {
                    FeedMenuDialogAction(this@FeedTagSearchFragment, feed, this@apply).run()
                }
            }
            setContentView(bottomSheetBinding.root)
            show()
        }
    }


    /**
     * Confirming launches deleteFeed in the fragment's lifecycle scope and passes it the dialog
     * interface. Cancelling only dismisses.
     */
    internal fun showDeleteWarningDialog(feedId: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_delete_title)
            .setPositiveButton(R.string.feed_done) { dialogInterface, _ ->
                lifecycleScope.launch { deleteFeed(feedId, dialogInterface) }
            }
            .setNegativeButton(R.string.feed_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Only informs the user. The single button dismisses the dialog, and navigation does not go on
     * to the blocked profile.
     */
    internal fun showBlockDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.block_user_alert_blocked_title)
            .setMessage(R.string.block_user_alert_blocked_message)
            .setPositiveButton(R.string.feed_done) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    private fun getFeedsList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Scoped to the view lifecycle, so collection stops when the view is destroyed. An
            // error is only printed; the flow then ends, and no further pages are submitted from
            // this collector.
            viewModel.getFeedsListPaging(tagId = args.tagId).catch {
                it.printStackTrace()
            }.collect {
                // submitData suspends while a page set is active. Each new PagingData from the
                // flow replaces the previous one in the adapter.
                feedPagingAdapter.submitData(it)
            }
        }
    }


}
