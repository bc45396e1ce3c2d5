/*
 * Shows the user's helpful reviews in a list and lets the user act on each one. The flow from
 * MyPageViewModel.postHelpfulReviews is collected for the life of the view and handed to
 * MyReviewTabPagingAdapter. The adapter's callbacks open the review report screen, an image viewer
 * or a beauty detail page, play a like animation, or open a bottom sheet. From the sheet the user
 * can delete, update or report a review. A delete runs through BeautyViewModel, and a completion
 * dialog appears only when that delete flow ends without an error.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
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
import com.teltavan.R
import com.teltavan.databinding.DialogCompleteBinding
import com.teltavan.databinding.DialogReviewDeleteOrUpdateBinding
import com.teltavan.databinding.DialogReviewReportBinding
import com.teltavan.databinding.FragmentHelpfulReviewBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.my_page.setting.my_review.MyReviewTabPagingAdapter
import com.teltavan.ui.review.ReviewFragmentDirections
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class HelpfulReviewFragment : Fragment() {

    /**
     * Scoped to this fragment, so a delete here does not share state with other screens.
     */
    private val beautyViewModel by viewModels<BeautyViewModel>()
    /**
     * Shared by every destination in nav_graph while that graph stays on the back stack, so the
     * review list can outlive this fragment.
     */
    private val viewModel by navGraphViewModels<MyPageViewModel>(R.id.nav_graph)
    private val notificationViewModel by activityViewModels<NotificationViewModel>()
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()
    /**
     * Both lateinit fields must be set before they are read, or Kotlin throws. The binding is set
     * in onCreateView and the adapter in initRecyclerView.
     */
    internal lateinit var adapter: MyReviewTabPagingAdapter
    internal lateinit var binding: FragmentHelpfulReviewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHelpfulReviewBinding.inflate(inflater,container,false)
        binding.ibBackBtn.setOnSingleClickListener { findNavController().popBackStack() }
        // Hides the bottom navigation each time this view is created.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built and attached before collection starts, so reviews that are emitted
        // have a list to land in.
        initRecyclerView()
        collectReviews()
    }


    private fun initRecyclerView() {
        // The lambdas are handed to the adapter in order: report by reviewId, open media URLs as
        // an image array, open a beauty item, like toggled, and a final menu callback.
        adapter = MyReviewTabPagingAdapter(
            viewModel,
            notificationViewModel,
            viewLifecycleOwner,{ _, reviewId ->
                findNavController().navigate(
                    ReviewFragmentDirections.actionReviewToReviewReport(reviewId)
                )
            },{ _, mediaUrl, _ ->
                findNavController().navigate(
                    R.id.action_global_detailImage,
                    bundleOf("images" to mediaUrl.toTypedArray())
                )
            },{ _, beautyId ->
                findNavController().navigate(
                    R.id.action_global_beauty_detail,
                    bundleOf("beautyId" to beautyId)
                )
            },{ checkBox ->
                if((checkBox as? CheckBox)?.isChecked == true) {
                    // Plays only when the clicked view is a CheckBox that is now checked.
                    // Unchecking, or any other kind of view, does nothing.
                    playLikeAnimation()
                }
            }
        ) { isDelete, review ->
            if(isDelete) {
                initDeleteAndUpdateDialog(
                    review.id,
                    review.goods.brand,
                    review.goods.color,
                    review.goods.name,
                    review.goods.image,
                    review.goods.id,
                    review.labels.size
                )

            }else {
                initReportDialog(review.id)
            }
        }
        binding.rvReview.adapter = adapter
    }

    private fun playLikeAnimation() {
        val animationView = binding.lottieReviewLike
        // Skipping while an animation runs keeps repeated likes from restarting it midway.
        if (!animationView.isAnimating) {
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
            animationView.addAnimatorListener(
                HelpfulReviewFragmentPlayLikeAnimationClosure1x1(animationView)
            )
        }
    }


    private fun initDeleteAndUpdateDialog(
        reviewId: String,
        brand: String,
        color: String,
        name: String,
        image: String,
        id: String,
        detailLabelCount: Int
    ) {
        // This local binding hides the fragment's binding field, so inside this method it refers
        // to the sheet's layout.
        val binding = DialogReviewDeleteOrUpdateBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())

        dialog.setContentView(binding.root)
        dialog.show()

        binding.tvDelete.setOnSingleClickListener {
            // The delete is only launched here and has not finished yet. The dialog is dismissed
            // right away; the completion dialog shows once the delete succeeds.
            deleteReview(reviewId)
            dialog.dismiss() // 종료 바텀 시트
        }
        binding.tvUpdate.setOnSingleClickListener {
            // Sends the goods details with isEdit set to true, then closes the sheet after
            // navigating.
            findNavController().navigate(
                R.id.action_helpfulReview_to_reviewUpdate,
                bundleOf(
                    "reviewId" to reviewId,
                    "brand" to brand,
                    "color" to color,
                    "name" to name,
                    "image" to image,
                    "id" to id,
                    "detailLabelCount" to detailLabelCount,
                    "isEdit" to true
                )
            )
            dialog.dismiss()
        }
    }

    private fun initReportDialog(reviewId: String) {
        val binding = DialogReviewReportBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())

        dialog.setContentView(binding.root)
        dialog.show()

        // The report handler receives the review id, this sheet and the fragment.
        binding.tvReport.setOnSingleClickListener(HelpfulReviewFragmentInitReportDialogClosure(reviewId,dialog,this@HelpfulReviewFragment))
    }

    internal fun completeDialog() {
        val binding = DialogCompleteBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())

        dialog.setContentView(binding.root)
        // Sizes the dialog window to its content instead of the default dialog width.
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        binding.layoutConfirm.setOnSingleClickListener(HelpfulReviewFragmentCompleteDialogClosure(dialog,this@HelpfulReviewFragment))

    }


    /**
     * Uses the fragment's lifecycleScope, not the view's, so a delete that is in flight survives
     * view recreation while the fragment lives.
     */
    private fun deleteReview(reviewId: String) {
        lifecycleScope.launch {
            // onCompletion sits upstream of catch, so it still sees the failure cause. If the
            // delete throws, cause is non-null and no completion dialog is shown. Placed after
            // catch, it would see null and show the dialog even on failure.
            beautyViewModel.deleteReview(reviewId)
                .onCompletion { cause -> if (cause == null) completeDialog() } // 삭제 완료되었습니다. 띄우기
                .catch(HelpfulReviewFragmentDeleteReviewClosure1x1()).collect(HelpfulReviewFragmentDeleteReviewClosure1x2)
        }
    }

    private fun collectReviews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an earlier emission when a newer list arrives, so only
            // the newest reviews get handled. This scope is tied to the view, so collection stops
            // when the view is destroyed and starts again with the new view.
            viewModel.postHelpfulReviews()
                .catch(HelpfulReviewFragmentCollectReviewsClosure1x1())
                .collectLatest(HelpfulReviewFragmentCollectReviewsClosure1x2(this@HelpfulReviewFragment))
        }
    }

}
