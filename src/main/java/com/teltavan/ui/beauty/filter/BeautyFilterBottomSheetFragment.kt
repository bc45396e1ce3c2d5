/*
 * A bottom sheet with six filter tabs that edit the search filter in a BeautyViewModel taken from
 * a back-stack entry chosen by the "root" argument. The sheet passes the same root to each tab,
 * opens at the tab named by its tag, and stores the selected page in the layout. Each change of
 * searchFilter launches a coroutine in the view's lifecycle, and its result is shown as the total
 * on the search button. Reset clears the filter through the view model. Search only dismisses the
 * sheet, and the caller learns of that through the dismiss listener.
 */
package com.teltavan.ui.beauty.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.teltavan.R
import com.teltavan.databinding.FragmentBeautyFilterBottomSheetBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.request_beauty.RequestBeautiesPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

/**
 * The search filter sheet: one tab per filter, opened at the tab its tag names, counting the goods
 * the chosen filter finds; the choice stays in the shared view model for the caller to read on dismiss.
 */
class BeautyFilterBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Public, so the count collector can set the total on the search button.
     */
    lateinit var binding: FragmentBeautyFilterBottomSheetBinding
    /**
     * Assigned in onCreateView, before onViewCreated starts the observers that use it.
     */
    lateinit var beautyViewModel: BeautyViewModel
    /**
     * A plain field, so it is lost if the system recreates the sheet and must be set again by
     * whoever shows it.
     */
    private var onBottomSheetDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBeautyFilterBottomSheetBinding.inflate(inflater, container, false)
        // The same back-stack entry the filter tabs take their view model from.
        val navigationId = when (arguments?.getString("root")) {
            "beauty" -> R.id.nav_beauty_search
            "review" -> R.id.nav_beauty_search
            "brand" -> R.id.nav_beauty
            "favorite" -> R.id.nav_brand_detail
            else -> throw IllegalArgumentException("root is Illegal Argument")
        }
        // The chosen graph must be on the back stack, or getBackStackEntry throws; a root that is
        // neither listed nor present has already thrown just above.
        val entry = findNavController().getBackStackEntry(navigationId)
        // Returns the BeautyViewModel this entry already holds, or creates one there with the
        // entry's default factory, so the sheet and its tabs share one instance.
        beautyViewModel = ViewModelProvider(entry.viewModelStore, entry.defaultViewModelProviderFactory)[BeautyViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initButton()
        subscribeObserver()
    }

    fun setOnBottomSheetDismissListener(listener: () -> Unit) {
        onBottomSheetDismissListener = listener
    }

    /**
     * Runs on every way of closing, whether the search button, a swipe or a tap outside, so the
     * listener fires each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onBottomSheetDismissListener?.invoke()
    }

    private fun initViewPager() = with(binding) {
        // The child fragment manager and this sheet's lifecycle make the tab fragments belong to
        // the sheet.
        val pagerAdapter = RequestBeautiesPagerAdapter(childFragmentManager, lifecycle).apply {
            addFragment(withRoot(SeasonFilterFragment()), getString(R.string.category_filter_season))
            addFragment(withRoot(DetailToneFilterFragment()), getString(R.string.category_filter_detail_tone))
            addFragment(withRoot(TemperatureFilterFragment()), getString(R.string.category_filter_temperature))
            addFragment(withRoot(AllowedToneFilterFragment()), getString(R.string.category_filter_permissible_tone))
            addFragment(withRoot(TextureFilterFragment()), getString(R.string.category_filter_texture))
            addFragment(withRoot(OrderFilterFragment()), getString(R.string.category_filter_order))
        }
        vpBeautyFilter.adapter = pagerAdapter
        // With six tabs, a limit of 6 keeps every tab alive once it has been created.
        vpBeautyFilter.offscreenPageLimit = 6
        TabLayoutMediator(tabBeautyFilter, vpBeautyFilter) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()
        // The page index is copied into the layout's tapIndex variable whenever the user switches
        // tabs.
        vpBeautyFilter.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tapIndex = position
            }
        })
        // The caller shows the sheet with the tab position as its tag.
        vpBeautyFilter.setCurrentItem(tag?.toIntOrNull() ?: 0, false)
    }

    private fun withRoot(fragment: Fragment): Fragment = fragment.apply {
        // Each tab gets this sheet's root, so it resolves the same back-stack entry and the same
        // view model.
        arguments = bundleOf("root" to this@BeautyFilterBottomSheetFragment.arguments?.getString("root"))
    }

    private fun initButton() = with(binding) {
        btnBeautyFilterReset.setOnClickListener {
            beautyViewModel.resetSearchFilter()
        }
        btnBeautyFilterSearch.setOnClickListener {
            // Nothing is applied here; the dismiss listener decides what to do with the filter.
            dismiss()
        }
    }

    private fun subscribeObserver() {
        // Uses the view's lifecycle for both the observer and the coroutine scope, so pending
        // count requests are cancelled when the sheet's view is destroyed.
        beautyViewModel.searchFilter.observe(viewLifecycleOwner) { goodsFilter ->
            viewLifecycleOwner.lifecycleScope.launch(block = BeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1(this, goodsFilter))
        }
    }
}
