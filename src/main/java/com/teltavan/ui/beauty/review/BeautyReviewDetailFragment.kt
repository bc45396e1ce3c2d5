/*
 * Shows a beauty item's reviews in a paged list under a toolbar whose title ends with the review
 * count in the secondary color. onCreateView inflates the binding, then onViewCreated sets up the
 * toolbar and then the recycler, and both rely on that binding. The adapter gets both view models
 * plus two navigation callbacks, one to the report screen and one to the image viewer. Reviews and
 * labels are then loaded by two coroutines on the view lifecycle scope, and each flow is collected
 * by a helper class that receives this fragment.
 */
package com.teltavan.ui.beauty.review

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentBeautyReviewDetailBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BeautyReviewDetailFragment : Fragment() {

    private val args: BeautyReviewDetailFragmentArgs by navArgs()

    private val viewModel: BeautyViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBeautyReviewDetailBinding

    /**
     * Assigned in initReviewRecycler before any load starts, so collectors that use it find it
     * set.
     */
    lateinit var adapter: ReviewDetailPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyReviewDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initReviewRecycler()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // The configuration is built from the whole graph, so the graph's start destination counts
        // as top-level and shows no up arrow.
        binding.toolbarReviewDetail.setupWithNavController(navController,
            AppBarConfiguration(navController.graph))

        // The review count in the title is shown in the secondary color
        val reviewCount = " " + args.reviewCount.toString()
        val totalReviewString = getString(R.string.category_write_review) + reviewCount
        val spannableStringBuilder = SpannableStringBuilder(totalReviewString)
        // The span covers just the appended count, leading space included: for a count of 12,
        // reviewCount is " 12" of length 3, so a title of length n+3 gets colored from n to n+3.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                binding.toolbarReviewDetail.resources.getColor(
                    R.color.app_secondary_color, null
                )
            ), totalReviewString.length - reviewCount.length, totalReviewString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.toolbarReviewDetail.title = spannableStringBuilder
    }

    private fun initReviewRecycler() {
        // The first callback sends the clicked review's id to the report screen, and the second
        // sends its images to the enlarged image view; both ignore their first argument.
        adapter = ReviewDetailPagingAdapter(viewModel, notificationViewModel, { _, id ->
            findNavController().navigate(BeautyReviewDetailFragmentDirections.actionReviewDetailToBeautyDetailReviewReport(id))
        }, { _, images ->                                                                   // 이미지 확대 보기
            findNavController().navigate(BeautyReviewDetailFragmentDirections.actionReviewDetailToDetailImage(images))
        })

        binding.rvReview.adapter = adapter
        // Both loads are tied to the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        postReviews()
        initLabel()
    }

    private fun postReviews() {
        val beautyId = args.beautyId

        viewLifecycleOwner.lifecycleScope.launch {
            // Failures go to a separate catch handler, and each emitted value goes to a collector
            // that holds this fragment.
            viewModel.postReviews(beautyId).catch(BeautyReviewDetailFragmentPostReviewsClosure1x1())
                .collect(BeautyReviewDetailFragmentPostReviewsClosure1x2(this@BeautyReviewDetailFragment))
        }
    }

    private fun initLabel() {
        viewLifecycleOwner.lifecycleScope.launch {
            val postId = args.beautyId
            val isBeauty = "1"
            viewModel.postReviewLabels(postId, isBeauty).catch {
                error ->
                if (error !is CancellationException) {
                    Timber.e(error)
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_review_load_fail)
                }
            }.collect(BeautyReviewDetailFragmentInitLabelClosure1x2(this@BeautyReviewDetailFragment))
        }
    }
}
