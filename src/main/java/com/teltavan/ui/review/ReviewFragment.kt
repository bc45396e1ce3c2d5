/*
 * Shows a paged list of reviews under a strip of magazines, with a ReviewViewModel shared across
 * the nav_review graph. onViewCreated wires the buttons and both adapters, then starts magazine
 * and review collection. The personal-color filter lives in the fragment, is pushed to the view
 * model before the filter sheet opens, and is read back when the sheet closes. collectReviews then
 * restarts the paging flow, cancelling the previous job. The adapter's refresh state drives a
 * loading flag, the list's visibility and whether the app bar is expanded.
 */
package com.teltavan.ui.review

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavan.R
import com.teltavan.data.review.ReviewFilter
import com.teltavan.data.review.ReviewFilterBody
import com.teltavan.databinding.FragmentReviewBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.home.adapter.magazine.HomeMagazineAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ReviewFragment : Fragment() {

    /**
     * Scoped to the nav_review navigation graph, so the instance outlives this fragment's view and
     * is shared by destinations in that graph.
     */
    private val viewModel: ReviewViewModel by navGraphViewModels(R.id.nav_review)

    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    internal lateinit var binding: FragmentReviewBinding
    internal lateinit var adapter: ReviewPagingAdapter
    internal lateinit var magazineAdapter: HomeMagazineAdapter

    /**
     * Fragment-side copy of the filter; only personalColor is copied back from the view model
     * after the sheet closes.
     */
    private val filter: ReviewFilter = ReviewFilter()

    /**
     * Holds the running review collection so collectReviews can cancel it before starting a new
     * one; otherwise two flows would collect at once.
     */
    private var reviewsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReviewBinding.inflate(inflater, container, false)
        // Hides the bottom navigation when this view is created; nothing in this fragment shows it
        // again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        binding.ibBackBtn.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initFilter()
        initRecyclerView()
        initFloatingButton()
        collectMagazine()
        collectReviews()
        initSwipeRefreshLayout()
    }

    private fun initButton() {
        binding.btnMagazineMore.setOnSingleClickListener { findNavController().navigate(R.id.action_review_to_magazineAll) }
    }

    private fun initSwipeRefreshLayout() {
        binding.layoutRefresh.setOnRefreshListener {
            lifecycleScope.launch(block = ReviewFragmentInitSwipeRefreshLayoutClosure1x1(this@ReviewFragment))
        }
    }

    private fun initFilter() {
        binding.btnReviewFilter.setOnSingleClickListener { showFilterBottomSheet(0) }
        binding.btnFilterPersonalColor.setOnSingleClickListener { showFilterBottomSheet(0) }
    }

    /**
     * position is used only as the fragment tag, and both callers pass 0, so the tag is always
     * "0".
     */
    private fun showFilterBottomSheet(position: Int) {
        // Runs before the sheet is created, so the view model holds the fragment's current
        // selection when the sheet opens.
        viewModel.updateFilter(filter)

        val bottomSheetFragment = ReviewFilterBottomSheetFragment()
        bottomSheetFragment.setOnBottomSheetDismissListener {
            filter.personalColor = viewModel.currentFilter().personalColor

            // Replaces the paging collection with one for the updated filter each time the sheet
            // closes, even when the selection did not change.
            collectReviews()
        }
        bottomSheetFragment.show(parentFragmentManager, position.toString())
    }

    private fun initRecyclerView() {
        val reviewBinding = binding
        magazineAdapter = HomeMagazineAdapter()

        // Callbacks in order: open the report screen for a review, open the image viewer, open the
        // beauty detail for goodsId, and play the like animation when a like checkbox becomes
        // checked.
        adapter = ReviewPagingAdapter(viewModel,
            notificationViewModel,
            viewLifecycleOwner,
            { _, reviewId ->
                findNavController().navigate(ReviewFragmentDirections.actionReviewToReviewReport(reviewId))
            },
            { _, images, position ->
                findNavController().navigate(ReviewFragmentDirections.actionReviewToDetailImage(images.toTypedArray()))
            },
            { _, goodsId ->
                findNavController().navigate(R.id.action_global_beauty_detail, bundleOf("beautyId" to goodsId))
            }, { view ->
                (view as? CheckBox)?.let { checkBox ->
                    if (checkBox.isChecked) {
                        playLikeAnimation()
                    }
                }
            })
        // Reacts only to the refresh state, so append and prepend loads do not toggle the loading
        // flag or hide the list.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    binding.isLoading = true
                    binding.layoutReview.visibility = View.GONE
                }
                is LoadState.NotLoading -> {
                    binding.isLoading = false
                    binding.layoutReview.visibility = View.VISIBLE

                    // Expand the app bar only while the list is scrolled to the top
                    binding.rvReview.post {
                        val layoutManager: LinearLayoutManager =
                            binding.rvReview.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        // A first position of 0 expands the bar and 1 or more collapses it.
                        // NO_POSITION (-1), as with an empty list, falls in neither branch and
                        // leaves the bar as it is.
                        if (firstVisibleItemPosition == 0) {
                            reviewBinding.appBarReview.setExpanded(true, false)
                        } else if (firstVisibleItemPosition in 1..Int.MAX_VALUE) {
                            reviewBinding.appBarReview.setExpanded(false, false)
                        }
                    }
                }
                is LoadState.Error -> {
                    // An error is shown like a finished load: the spinner stops and the list
                    // reappears, with no separate error view.
                    binding.isLoading = false
                    binding.layoutReview.visibility = View.VISIBLE
                }
            }
        }

        binding.rvMagazine.adapter = magazineAdapter
        binding.rvMagazine.addItemDecoration(WidthDecoration(16, 0, 16, 16))
        binding.rvReview.adapter = adapter
    }

    private fun playLikeAnimation() {
        // takeUnless skips the call while an animation runs, so repeated likes do not restart it
        // mid-play.
        binding.lottieReviewLike.takeUnless { it.isAnimating }?.let { view ->
            view.visibility = View.VISIBLE
            view.playAnimation()
            view.addAnimatorListener(ReviewFragmentPlayLikeAnimationClosure1x1(view))
        }
    }

    private fun initFloatingButton() {
        binding.fabReview.setOnSingleClickListener {
            findNavController().navigate(R.id.action_global_nav_beauty_search, bundleOf("root" to "review"))
        }
    }

    private fun collectMagazine() {
        // Cached magazines in the view model are reused when the view is recreated; only an empty
        // cache starts a new load.
        when (viewModel.magazines.isNotEmpty()) {
            true -> {
                magazineAdapter.submitList(viewModel.magazines)
            }
            false -> {
                lifecycleScope.launch(block = ReviewFragmentCollectMagazineClosure1x1(viewModel, this@ReviewFragment))
            }
        }
    }

    internal fun collectReviews() {
        reviewsJob?.cancel()
        reviewsJob = lifecycleScope.launch {
            // Set when personalColor is non-null and has at least one entry.
            binding.hasFilter = filter.personalColor.isNullOrEmpty().not()

            // An empty or null selection is sent as null; otherwise entries are joined with the
            // default ", " separator, so ["X", "Y"] becomes "X, Y".
            viewModel.postReviewsFilterPaging(ReviewFilterBody(filter.personalColor?.takeUnless { it.isEmpty() }?.joinToString()))
                .catch(ReviewFragmentCollectReviewsClosure1x2())
                .collect(ReviewFragmentCollectReviewsClosure1x3(this@ReviewFragment))
        }
    }
}
