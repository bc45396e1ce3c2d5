/*
 * Shows one of the user's own reviews, identified by the navigation arguments, and lets them like
 * it, report it, or open a bottom sheet to delete or update it. Setup runs in two stages:
 * onCreateView inflates the binding and fills brand, name and colour from the arguments, then
 * onViewCreated wires the sheet and the review actions. Every network call is a flow collected in
 * lifecycleScope, so it is cancelled when the fragment is destroyed. A successful delete ends in a
 * confirmation dialog that pops this screen off the back stack.
 */
package com.teltavan.ui.my_page.review

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltavan.R
import com.teltavan.databinding.DialogCompleteBinding
import com.teltavan.databinding.DialogReviewDeleteOrUpdateBinding
import com.teltavan.databinding.FragmentMyReviewDetailBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.detail.BeautyDetailReviewLabelAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

class MyReviewDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any method that touches it must run after that point.
     */
    lateinit var binding: FragmentMyReviewDetailBinding
    lateinit var detailReviewId: String
    private val viewModel: BeautyViewModel by viewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    val args: MyReviewDetailFragmentArgs by navArgs()

    val reviewLabelAdapter: BeautyDetailReviewLabelAdapter = BeautyDetailReviewLabelAdapter()
    var detailName: String? = null
    var detailBrand: String? = null
    var detailColor: String? = null
    var detailImage: String? = null
    var detailGoodsId: String? = null
    var detailLabelCount: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyReviewDetailBinding.inflate(inflater, container, false)

        binding.brand = args.brand
        binding.name = args.name
        binding.color = args.color

        binding.myReviewDetailToolBar.arrowBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        // This view model is scoped to the activity, so the hidden bottom navigation is shared
        // state with the host activity.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDeleteAndUpdateDialog()

        initReview()
    }

    /**
     * 1. 더보기 클릭
     */
    private fun initDeleteAndUpdateDialog() {
        // Each tap builds a new binding and a new sheet. The delete and update handlers receive
        // both the fragment and that sheet instance.
        binding.ibMoreBtn.setOnClickListener {
            val dialogBinding = DialogReviewDeleteOrUpdateBinding.inflate(layoutInflater)

            BottomSheetDialog(requireContext()).apply {
                setContentView(dialogBinding.root)
                show()

                dialogBinding.tvDelete.setOnSingleClickListener(MyReviewDetailFragmentInitDeleteAndUpdateDialogClosure1x1(this@MyReviewDetailFragment, this))
                dialogBinding.tvUpdate.setOnSingleClickListener(MyReviewDetailFragmentInitDeleteAndUpdateDialogClosure1x2(this@MyReviewDetailFragment, this))
            }
        }
    }

    fun completeDialog() {
        val dialogBinding = DialogCompleteBinding.inflate(layoutInflater)

        Dialog(requireContext()).apply {
            setContentView(dialogBinding.root)
            // The size is set only when the dialog has a window; otherwise the default layout is
            // used.
            if (window != null) {
                window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            show()

            // Confirming closes the dialog and also leaves this screen, because the review it
            // showed no longer exists.
            dialogBinding.layoutConfirm.setOnSingleClickListener {
                dismiss()
                findNavController().popBackStack()
            }
        }
    }


    /**
     * 2. 리뷰 불러오기
     */
    private fun initReview() {
        // One review id from the navigation arguments drives the fetch, the report link and the
        // like button.
        val id = args.reviewId
        getReview(id)
        initReviewReport(id)
        initReviewFavorite(id)
    }

    private fun getReview(id: String) {
        lifecycleScope.launch {
            viewModel.getReview(id).catch(MyReviewDetailFragmentGetReviewClosure1x1()).collect(MyReviewDetailFragmentGetReviewClosure1x2(this@MyReviewDetailFragment))
        }
    }

    fun deleteReview(id: String) {

        lifecycleScope.launch {
           // onCompletion sits before catch so it sees the real failure cause. For example, a flow
           // that emits once and ends gives cause null, so the dialog shows. If the flow throws an
           // IOException, the cause is non-null, so there is no dialog, and catch logs the error
           // and shows the snackbar. Cancellation is left silent.
           viewModel.deleteReview(id).onCompletion { cause -> if (cause == null) completeDialog() }.catch { e ->
               if (e !is CancellationException) {
                   Timber.e(e)
                   GlobalMethods.makeSnackBarMessage(R.string.error_message_review_delete_fail)
               }
           }.collect {
               // Each emission from the delete flow is only logged; the completion dialog shows
               // once the delete succeeds.
               Timber.e("delete : " + it)
           }
        }
    }

    private fun initReviewFavorite(id: String) {
        // 리뷰 좋아요 클릭
        binding.cbBeautyDetailReviewFavorite.setOnClickListener {
            // Every tap launches its own like request for this review id.
            putReviewsLike(id)
        }

    }

    private fun initReviewReport(id: String) {
        // 리뷰 신고 클릭
        binding.tvBeautyDetailReviewReport.setOnSingleClickListener {
            // Passes the same review id to the report screen.
            findNavController().navigate(MyReviewDetailFragmentDirections.actionMyReviewDetailToReviewReport(id))
        }
    }

    private fun putReviewsLike(id: String) {
        lifecycleScope.launch {
            viewModel.putReviewsLike(id).catch(MyReviewDetailFragmentPutReviewsLikeClosure1x1()).collect(MyReviewDetailFragmentPutReviewsLikeClosure1x2(this@MyReviewDetailFragment))
        }
    }

}
