/*
 * Shows the user's reviews for one feed in a paged list and routes each review action.
 * onCreateView inflates the binding and hides the bottom navigation. onViewCreated then builds the
 * paging adapter before it starts collecting, and that order matters because the load-state
 * collector reads adapter. Review pages come from the nav-graph-scoped MyPageViewModel. Deletion
 * goes through the fragment-scoped BeautyViewModel and ends in a completion dialog. Menu, report,
 * image and goods taps open bottom sheets or navigate away, passing review and goods fields as
 * arguments.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.DialogCompleteBinding
import com.teltavan.databinding.DialogReviewDeleteOrUpdateBinding
import com.teltavan.databinding.DialogReviewReportBinding
import com.teltavan.databinding.FragmentMyReviewsBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MyReviewsFragment : Fragment() {
    /**
     * Scoped to R.id.nav_graph, so every destination in that graph shares this instance, and it
     * outlives this fragment's view.
     */
    private val viewModel: MyPageViewModel by navGraphViewModels(R.id.nav_graph)
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    /**
     * Reassigned on every onCreateView, so after the view is recreated it points at the new
     * layout.
     */
    internal lateinit var binding: FragmentMyReviewsBinding
    /**
     * Set in initRecyclerView. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why collectReviews must run after initRecyclerView.
     */
    internal lateinit var adapter: MyReviewTabPagingAdapter
    internal val args: MyReviewsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment rather than the graph, so its state ends when the fragment is
     * destroyed.
     */
    private val beautyViewModel: BeautyViewModel by viewModels()
    internal var isPositionScrolled = false

    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyReviewsBinding.inflate(inflater, container, false)

        binding.ibBackBtn.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        // Runs each time the view is created, so the bottom navigation is hidden again after every
        // view recreation.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        collectReviews()
    }

    private fun initRecyclerView() {
        // The callbacks turn adapter events into navigation. A report tap passes reviewId through
        // the generated Directions action. Image URLs go as an array under "images", and a goods
        // id goes under "beautyId".
        adapter =
            MyReviewTabPagingAdapter(
                viewModel = viewModel,
                notificationViewModel = notificationViewModel,
                fragmentLifecycleOwner = viewLifecycleOwner,
                onReportClick = { _, reviewId ->
                    findNavController().navigate(
                        MyReviewsFragmentDirections.actionMyReviewsToReviewReport(
                            reviewId = reviewId
                        )
                    )
                },
                onImageClick = { _, imageUrls, position ->
                    findNavController().navigate(
                        R.id.action_global_detailImage,
                        bundleOf("images" to imageUrls.toTypedArray())
                    )
                },
                onClickGoods = { _, goodsId ->
                    findNavController().navigate(
                        R.id.action_global_beauty_detail,
                        bundleOf("beautyId" to goodsId)
                    )
                },
                onClickLike = {
                    if (it is CheckBox) {
                        // The animation plays only when the tap leaves the box checked, so
                        // unliking stays silent. Clicks from views that are not CheckBoxes are
                        // ignored.
                        if (it.isChecked) {
                            playLikeAnimation()
                        }
                    }
                },
                feedId = args.feedId,
                onMenuClick = { isDeleting, review ->
                    if (isDeleting) {
                        // The menu flag picks the sheet. True opens delete/update with goods
                        // fields copied out of the review, and false opens the report sheet. Only
                        // labels.size is passed, not the labels themselves.
                        initDeleteAndUpdateDialog(
                            review.id,
                            review.goods.brand,
                            review.goods.color,
                            review.goods.name,
                            review.goods.image,
                            review.goods.id,
                            review.labels.size
                        )
                    } else {
                        initReportDialog(review.id)
                    }
                },
            )

        binding.rvReview.adapter = adapter
    }

    private fun playLikeAnimation() {
        val lottieAnimationView = binding.lottieReviewLike

        // A tap during playback does nothing, so the running animation is not restarted and no
        // second listener is added for that run.
        if (!lottieAnimationView.isAnimating) {
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.playAnimation()

            lottieAnimationView.addAnimatorListener(
                MyReviewsFragmentPlayLikeAnimationClosure1x1(lottieAnimationView)
            )
        }
    }

    private fun initDeleteAndUpdateDialog(
        id: String,
        brand: String,
        color: String,
        name: String,
        image: String,
        goodsId: String,
        labelCount: Int,
    ) {
        val bindingBottomSheet = DialogReviewDeleteOrUpdateBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(bindingBottomSheet.root)
        dialog.show()

        bindingBottomSheet.tvDelete.setOnSingleClickListener {
            // The delete runs asynchronously; the sheet closes right away and the completion
            // dialog shows once the request succeeds.
            deleteReview(id)
            dialog.dismiss()
        }

        // Opens the update screen in edit mode. The bundle keys must match the destination's
        // argument names. "reviewId" carries the review id, while "id" carries the goods id.
        bindingBottomSheet.tvUpdate.setOnSingleClickListener {
            findNavController().navigate(
                R.id.action_myReviews_to_reviewUpdate,
                Bundle().apply {
                    putString("reviewId", id)
                    putString("brand", brand)
                    putString("color", color)
                    putString("name", name)
                    putString("image", image)
                    putString("id", goodsId)
                    putInt("detailLabelCount", labelCount)
                    putBoolean("isEdit", true)
                }
            )

            dialog.dismiss()
        }
    }

    private fun initReportDialog(id: String) {
        val bindingBottomSheet = DialogReviewReportBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(bindingBottomSheet.root)
        dialog.show()

        // The report tap is handled by a closure that receives the review id, this sheet and the
        // fragment.
        bindingBottomSheet.tvReport.setOnSingleClickListener(
            MyReviewsFragmentInitReportDialogClosure(
                id,
                dialog,
                this
            )
        )
    }

    /**
     * Opened by deleteReview only when the delete flow completes without an exception.
     */
    internal fun completeDialog() {
        val binding = DialogCompleteBinding.inflate(layoutInflater)

        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)

        // Called after setContentView, so the window is sized to wrap its content. The safe call
        // skips sizing if the dialog has no window.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.show()

        binding.layoutConfirm.setOnSingleClickListener(MyReviewsFragmentCompleteDialogClosure(dialog, this))
    }

    private fun deleteReview(reviewId: String) {
        // Launched on the fragment's lifecycleScope, not the view's, so the delete keeps running
        // if the view is destroyed while the fragment remains.
        lifecycleScope.launch {
            // onCompletion sits before catch, so it sees the upstream cause. The dialog appears
            // only on normal completion. A failure or cancellation skips it, and a failure then
            // reaches the catch handler.
            beautyViewModel
                .deleteReview(reviewId)
                .onCompletion { cause -> if (cause == null) completeDialog() }
                .catch(MyReviewsFragmentDeleteReviewClosure1x1())
                .collect(MyReviewsFragmentDeleteReviewClosure1x2)
        }
    }

    private fun collectReviews() {
        val feedId = args.feedId

        // Uses viewLifecycleOwner's lifecycleScope, so collection ends with the view that
        // owns the current binding and adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier emission when a newer one arrives,
            // so only the latest page data is processed. An error from postMyReviews stops at
            // catch and ends the collection.
            viewModel
                .postMyReviews(feedId)
                .catch(MyReviewsFragmentCollectReviewsClosure1x1())
                .collectLatest(MyReviewsFragmentCollectReviewsClosure1x2(this@MyReviewsFragment))
        }

        // A separate coroutine, so load-state updates are observed alongside paging data. It needs
        // adapter to be initialized, which initRecyclerView ensures.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest(MyReviewsFragmentCollectReviewsClosure2x1(this@MyReviewsFragment))
        }
    }
}
