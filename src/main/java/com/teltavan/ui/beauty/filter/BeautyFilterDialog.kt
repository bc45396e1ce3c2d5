/*
 * Shows the goods filter options as a bottom sheet with tabbed pages, and keeps a live count of
 * the goods that match. All state goes through the BeautyViewModel scoped to the nav_beauty graph.
 * On opening, the saved goodsFilter is copied into a working filter, and the count for that copy
 * is requested. The apply button sets isFilterBtnClick. Refresh resets the working filter and
 * counts again. Closing the sheet clears both the flag and the working filter.
 */
package com.teltavan.ui.beauty.filter

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels

import com.teltavan.R
import com.teltavan.data.goods.GoodsFilter
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.databinding.DialogBeautyFilterBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.request_beauty.RequestBeautiesPagerAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import timber.log.Timber

class BeautyFilterDialog : BottomSheetDialogFragment() {
	/**
	 * Scoped to the nav_beauty graph, so the screen that opens this sheet shares the same filter
	 * fields and flags.
	 */
	private val viewModel by navGraphViewModels<BeautyViewModel>(R.id.nav_beauty)
	lateinit var binding: DialogBeautyFilterBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_beauty_filter, container, false)
		// The working copy is edited here, and goodsFilter keeps its value unless the opener acts
		// on isFilterBtnClick.
		viewModel.filter = viewModel.goodsFilter.copy()
		getGoodsTotal(viewModel.category, viewModel.filter)

		subscribeObserver()
		initBottomSheet()
		initFilterButton()
		return binding.root
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Runs on every close, including right after apply sets the flag to true. Code that reads
		// viewModel.filter must therefore do so when true arrives, before this reset.
		viewModel.isFilterBtnClick.value = false
		viewModel.filter = GoodsFilter()
	}

	//필터 초기화, 적용
	private fun initFilterButton() = with(binding) {
		btnFilterSearch.setOnSingleClickListener {
			viewModel.isFilterBtnClick.value = true
			dismiss()
		}

		tvFilterRefresh.setOnClickListener {
			viewModel.filter = GoodsFilter()
			// Signals the reset, then counts again with the empty filter so the button label
			// matches.
			viewModel.isRefreshBtnClick.value = true
			getGoodsTotal(viewModel.category, viewModel.filter)
		}
	}

	//필터 조건에 맞는 상품 개수 조회
	private fun getGoodsTotal(category: String, filter: GoodsFilter) {
		lifecycleScope.launch {
			// The error is only logged and a snackbar shown, so filteredGoodsSize keeps its
			// previous count.
			viewModel.postGoods2FilterTotal(GoodsFilterBody(category, filter = filter)).catch {
				Timber.e(it)
				GlobalMethods.errorMessageSnackBar()
			}.collect {
				viewModel.filteredGoodsSize.value = it.total
			}
		}
	}

	private fun subscribeObserver() = with(binding) {
		viewModel.filteredGoodsSize.observe(viewLifecycleOwner) {
			btnFilterSearch.text = getString(R.string.beauty_filter_goods_size, it)

			// With zero matches the apply button is greyed and disabled, so an empty result can't
			// be applied.
			if (it == 0) {
				btnFilterSearch.setBackgroundColor(Color.parseColor("#ededed"))
				btnFilterSearch.isEnabled = false
			} else {
				btnFilterSearch.setBackgroundColor(Color.parseColor("#333333"))
				btnFilterSearch.isEnabled = true
			}
		}
	}

	private fun initBottomSheet() = with(binding) {
		val pagerAdapter = RequestBeautiesPagerAdapter(childFragmentManager, lifecycle).apply {
			addFragment(BeautyFilterSeasonFragment(), getString(R.string.category_filter_season))
			addFragment(BeautyFilterDetailToneFragment(), getString(R.string.category_filter_detail_tone))
			addFragment(BeautyFilterTemperatureFragment(), getString(R.string.category_filter_temperature))
			addFragment(BeautyFilterAllowedToneFragment(), getString(R.string.category_filter_permissible_tone))
			addFragment(BeautyFilterTextureFragment(), getString(R.string.category_filter_texture))
			addFragment(BeautyFilterSequenceFragment(), getString(R.string.category_filter_order))
		}

		layoutViewPager.adapter = pagerAdapter
		// Keeps all six filter pages alive, which matches the six fragments added above.
		layoutViewPager.offscreenPageLimit = 6

		TabLayoutMediator(layoutCategory, layoutViewPager) { tab, position ->
			tab.text = pagerAdapter.getPageTitle(position)
			tab.icon = null
		}.attach()
	}
}
