/*
 * A bottom sheet with a single tab of filter choices, over a ReviewViewModel shared by the
 * nav_review graph. Every change to viewModel.filter posts the chosen personal colours and shows
 * the returned review total. Reset is handed to the view model. Search only dismisses the sheet,
 * after which the registered listener runs so the caller can read the filter.
 */
package com.teltavan.ui.review

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.review.ReviewFilterBody
import com.teltavan.databinding.FragmentReviewFilterBottomSheetBinding
import com.teltavan.ui.request_beauty.RequestBeautiesPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The review filter sheet: the personal colours of the review authors, counting the reviews the
 * choice finds; the choice stays in the review graph's view model for the caller to read on dismiss.
 */
class ReviewFilterBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentReviewFilterBottomSheetBinding
    /**
     * Scoped to the nav_review back-stack entry, so choices outlive the sheet and are shared with
     * any fragment of that graph using the same scope.
     */
    private val viewModel by navGraphViewModels<ReviewViewModel>(R.id.nav_review)
    private var onBottomSheetDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReviewFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        binding.btnReviewFilterReset.setOnClickListener { viewModel.resetFilter() }
        binding.btnReviewFilterSearch.setOnClickListener { dismiss() }
        // Observed with the view's owner, so it fires with the current filter, if one is set, when
        // the sheet opens, and again on each change.
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Colours are joined with a comma and space, so [a, b] becomes "a, b". A null or
                // empty list sends null instead.
                val body = ReviewFilterBody(filter.personalColor?.takeUnless { it.isEmpty() }?.joinToString())
                viewModel.postReviewsTotal(body)
                    .catch { Timber.e(it) }
                    .collect { binding.total = it.total }
            }
        }
    }

    fun setOnBottomSheetDismissListener(listener: () -> Unit) {
        onBottomSheetDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after any dismissal, whether by search, back press or swipe.
        onBottomSheetDismissListener?.invoke()
    }

    private fun initViewPager() = with(binding) {
        val pagerAdapter = RequestBeautiesPagerAdapter(childFragmentManager, lifecycle).apply {
            addFragment(PersonalColorFilterFragment(), getString(R.string.common_personal_color))
        }
        vpReviewFilter.adapter = pagerAdapter
        TabLayoutMediator(tabReviewFilter, vpReviewFilter) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()
    }
}
