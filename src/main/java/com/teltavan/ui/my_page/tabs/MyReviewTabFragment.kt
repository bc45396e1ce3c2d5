/*
 * Shows a paged list of reviews from MyPageViewModel.postMyReviews, with an empty-state layout
 * when that list has no items. initRecyclerView builds a MyReviewTabTilePagingAdapter whose
 * callbacks navigate to report, image-detail and review-detail screens or play a like animation,
 * then collectReviews starts feeding it. A load-state listener switches between the list and the
 * empty layout. Collection runs in the view lifecycle scope, and reviewJob holds it so a later run
 * can cancel it.
 */
package com.teltavan.ui.my_page.tabs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import com.teltavan.R
import com.teltavan.databinding.FragmentMyReviewTabBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.my_page.MyPageFragmentDirections
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.review.ReviewFragmentDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class MyReviewTabFragment : Fragment() {
    /**
     * Scoped to R.id.nav_graph, so other destinations in that graph share this instance while the
     * graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<MyPageViewModel>(R.id.nav_graph)
    /**
     * Activity-scoped, so it is shared with anything else in the hosting activity that requests
     * it.
     */
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    lateinit var binding: FragmentMyReviewTabBinding
    lateinit var adapter: MyReviewTabTilePagingAdapter
    /**
     * Null until the first collectReviews call, which then always stores the newly launched
     * collection here.
     */
    private var reviewJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentMyReviewTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because the adapter and collection need
        // viewLifecycleOwner, which exists only once the view does.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val feedId = arguments?.getString("feedId") ?: ""  // Safely handle null value
        adapter = MyReviewTabTilePagingAdapter(
            viewModel = viewModel,
            notificationViewModel = notificationViewModel,
            lifecycleOwner = viewLifecycleOwner,
            reportListener = { v, review_id ->
                findNavController().navigate(
                    ReviewFragmentDirections.actionReviewToReviewReport(review_id)
                )
            },
            detailImageListener = { views,imageUrl, rootview ->
                findNavController().navigate(
                    R.id.action_global_detailImage, bundleOf("images" to imageUrl.toTypedArray())
                )
            },
            detailReviewListener = { views,imageUrl, rootview ->
                val feedId = arguments?.getString("feedId") ?: ""  // Ensure feedId is safely extracted
                findNavController().navigate(
                    MyPageFragmentDirections.actionMyPageToMyReviews(
                        feedId,
                        rootview
                    )
                )

            },
            imageLikeListener = { my_review_like_btn ->
                if (my_review_like_btn is CheckBox && my_review_like_btn.isChecked) {
                    // Plays only when the view is a CheckBox that is now checked; unchecking plays
                    // nothing.
                    playLikeAnimation()
                }
                    },
            feedId
        )

        binding.rvReview.adapter = adapter

        // Must follow adapter creation, because collectReviews registers its listener on the
        // current adapter and submits data to it.
        collectReviews()
    }

    private fun playLikeAnimation() {
        binding.lottieReviewLike.apply {
            // Taps during a running animation neither restart it nor change visibility.
            if (!isAnimating) {
                visibility = View.VISIBLE
                playAnimation()

                // Hides the Lottie view again once playback finishes, so it shows only while
                // animating.
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                    }
                })
            }
        }
    }

    private fun collectReviews() {
            // One listener is added per adapter.
            adapter.addLoadStateListener { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading) {
                    Timber.e("ListSize The list size is ${adapter.itemCount}")
                    // Runs only when refresh is NotLoading. Loading and Error states leave both
                    // views as they are, and a finished refresh with 0 items shows the empty
                    // layout.
                    if (adapter.itemCount == 0) {
                        binding.layoutNoFeed.visibility = View.VISIBLE
                        binding.rvReview.visibility = View.GONE
                    } else {
                        binding.layoutNoFeed.visibility = View.GONE
                        binding.rvReview.visibility = View.VISIBLE
                    }
                }
            }
            reviewJob?.cancel()
            // Tied to the view lifecycle, so the collection stops when the view is destroyed.
            reviewJob = viewLifecycleOwner.lifecycleScope.launch {
                // With collectLatest, a newly emitted PagingData cancels the pending submitData
                // call for the previous one.
                viewModel.postMyReviews("0")
                    .catch { e -> Timber.e("Error An error occurred: $e") }
                    .collectLatest { data ->
                        adapter.submitData(data)
                    }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume after onViewCreated, so a new adapter and a new collection from the
        // first page replace the previous ones each time the screen returns; the previous
        // collection is cancelled.
        initRecyclerView()
    }
}
