/*
 * Shows another user's reviews as a paged list inside a tab. onViewCreated first builds the paging
 * adapter with callbacks for reporting, image viewing, opening the review list and likes, then
 * collects the social view model's paging flow for the "feedId" argument and hands each PagingData
 * to the adapter. A load-state listener, swapped on every emission, toggles between the list and
 * the no-feed layout and scrolls back to the top after a refresh. onResume restarts the
 * collection, which relies on the adapter already built in onViewCreated.
 */
package com.teltavan.ui.other_user

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.teltavan.R
import com.teltavan.databinding.FragmentOtherUserReviewTabBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.social.SocialViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class OtherUserReviewTabFragment : Fragment() {
    lateinit var binding: FragmentOtherUserReviewTabBinding
    /**
     * Scoped to the navigation graph, so this instance is shared with other destinations in that
     * graph and outlives the fragment, unlike the fragment-scoped SocialViewModel below.
     */
    private val viewModel by navGraphViewModels<MyPageViewModel>(R.id.nav_graph)
    private val socialViewModel by viewModels<SocialViewModel>()
    private val notificationViewModel by activityViewModels<NotificationViewModel>()
    lateinit var adapter: OtherUserReviewTabPagingAdapter
    /**
     * Holds the running collection so the next collectReviews call can cancel it before starting
     * another.
     */
    private var reviewJob: Job? = null
    /**
     * Kept so the listener from the previous emission can be removed; otherwise every earlier
     * listener would keep firing on each load-state change.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtherUserReviewTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before collectReviews, which reads the lateinit adapter.
        initRecyclerView()
        collectReviews()
    }

    private fun initRecyclerView() {
        val reviewReportCallback: (MenuItem, String) -> Unit = { _, reviewId ->
            findNavController().navigate(OtherUserFragmentDirections.actionOtherUserToReviewReport(reviewId))
        }

        val detailImageCallback: (View, List<String>, Int) -> Unit = { _, images, pos ->
            findNavController().navigate(R.id.action_global_detailImage, bundleOf("images" to images.toTypedArray()))

        }

        // The feed id is read from the arguments at click time, and the clicked position is passed
        // on to the destination.
        val myReviewsCallback: (View, String, Int) -> Unit = { _, _, pos ->
            val feedId = arguments?.getString("feedId") ?: ""
            findNavController().navigate(OtherUserFragmentDirections.actionOtherUserToMyReviews(feedId, pos))
        }

        val likeCallback: (View) -> Unit = { view ->
            if(view is CheckBox){
                if(view.isChecked){
                    playLikeAnimation()
                }
            }
        }

        val otherUserFeedId = arguments?.getString("feedId") ?: ""
        adapter = OtherUserReviewTabPagingAdapter(
            viewModel,
            notificationViewModel,
            viewLifecycleOwner,
            reviewReportCallback,
            detailImageCallback,
            myReviewsCallback,
            likeCallback,
            otherUserFeedId
        )
        binding.rvReview.adapter = adapter
    }

    private fun playLikeAnimation(){
        with(binding.lottieReviewLike){
            // The isAnimating guard keeps a second tap from restarting an animation that is
            // already running.
            if(!isAnimating){
                visibility = View.VISIBLE
                playAnimation()
                // Hide the animation view again once it has finished playing
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                    }
                })
            }
        }
    }
    private fun collectReviews(){
        val otherUserFeedId = arguments?.getString("feedId") ?: ""
        // The coroutine is tied to the view lifecycle, so it ends with the view whose binding it
        // touches; a new collection cancels the previous one.
        reviewJob?.cancel()
        reviewJob = viewLifecycleOwner.lifecycleScope.launch{
            socialViewModel.postOtherReviews(otherUserFeedId)
                .catch { exception -> Timber.e("Error An error occurred: $exception") }
                .collectLatest { results ->
                    var refreshing = false
                    // Drops the listener registered for the previous PagingData before a new one
                    // is attached.
                    loadStateListener?.let { adapter.removeLoadStateListener(it) }
                    loadStateListener = { loadStates ->
                        if (loadStates.refresh is LoadState.Loading) refreshing = true
                        if (loadStates.refresh is LoadState.NotLoading) {
                            // This branch runs each time the refresh load settles, so the
                            // empty-state layout and the list swap visibility here; an empty page
                            // shows the no-feed layout instead of a blank list. Refresh also stays
                            // NotLoading while later pages append, so only a refresh that just
                            // completed jumps back to the top.
                            Timber.e("ListSize The list size is ${adapter.itemCount}")
                            // For example, pulling a new PagingData goes Loading then NotLoading,
                            // so the list jumps to the top once; later appends see refreshing
                            // already false and keep the position.
                            if (refreshing) binding.rvReview.scrollToPosition(0)
                            refreshing = false
                            if(adapter.itemCount == 0){
                                binding.layoutNoFeed.visibility = View.VISIBLE
                                binding.rvReview.visibility = View.GONE
                            } else{
                                binding.layoutNoFeed.visibility = View.GONE
                                binding.rvReview.visibility = View.VISIBLE
                            }
                        }
                    }
                    loadStateListener?.let { adapter.addLoadStateListener(it) }
                    // submitData suspends while this PagingData is active; collectLatest cancels
                    // it when the flow emits a newer one.
                    adapter.submitData(results)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Collection starts here as well as in onViewCreated; the first resume's collection
        // replaces the one onViewCreated started.
        collectReviews()
    }
}
