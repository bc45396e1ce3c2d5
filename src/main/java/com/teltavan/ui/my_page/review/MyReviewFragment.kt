/*
 * Shows the user's own reviews as a paged list. When its view is created, it binds a fresh paging
 * adapter to the list and collects the paging stream from BeautyViewModel for the life of that
 * view. Any load failure becomes a logged error and a snackbar.
 */
package com.teltavan.ui.my_page.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentMyReviewBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class MyReviewFragment : Fragment() {
    private lateinit var binding: FragmentMyReviewBinding
    /**
     * Scoped to this fragment, so each instance of this screen gets its own BeautyViewModel rather
     * than sharing the activity's.
     */
    private val viewModel by viewModels<BeautyViewModel>()
    lateinit var adapter: MyReviewPagingAdapter
    /**
     * Activity-scoped, so the bottom-navigation visibility set here outlives this fragment.
     */
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyReviewBinding.inflate(inflater, container, false)
        binding.myReviewToolBar.arrowBack.setOnSingleClickListener { findNavController().popBackStack() }
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMyReviews()
    }

    private fun initMyReviews() {
        // A new adapter is created on every view creation, so returning to this screen from the
        // back stack rebuilds the list and requests the reviews again.
        adapter = MyReviewPagingAdapter()
        binding.rvMyReviewGoods.adapter = adapter
        postMyReviews()
    }

    private fun postMyReviews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // catch only sees errors thrown upstream of it in the flow, not those thrown inside
            // the collectLatest block.
            viewModel.postMyReviews().catch { e ->
                if (e !is CancellationException) {
                    Timber.e(e)
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_my_review_fail)
                }
            }.collectLatest {
                // submitData suspends until the next PagingData arrives, so each new emission
                // cancels the previous one. Because collectLatest runs in viewLifecycleOwner's
                // lifecycleScope, it stops when the view is destroyed.
                adapter.submitData(it)
            }
        }
    }
}
