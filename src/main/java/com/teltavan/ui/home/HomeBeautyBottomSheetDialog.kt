package com.teltavan.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentHomeBeautyCategoryBottomSheetBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for picking a beauty category; writes its choice into the activity-scoped
 * HomeViewModel and then closes itself.
 */
class HomeBeautyBottomSheetDialog : BottomSheetDialogFragment() {

	// 액티비티와 공유하는 뷰모델
	private val homeViewModel: HomeViewModel by activityViewModels()

	// bindingCategoryBottomSheetDialog 생성
	private lateinit var binding: FragmentHomeBeautyCategoryBottomSheetBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle only takes effect when called before the dialog is created, so it belongs in
		// onCreate rather than onCreateView.
		setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToParent is false because the dialog fragment adds the returned root to its own
		// container.
		binding = FragmentHomeBeautyCategoryBottomSheetBinding.inflate(inflater, container, false)

		// 현재 선택된 카테고리 표시
		binding.category = homeViewModel.category

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setCategoryOnClickListener()
	}

	/**
	 * 카테고리 클릭 리스너
	 */
	private fun setCategoryOnClickListener() {
		binding.apply {
			// 전체
			cbHomeBeautyCategoryAll.setOnSingleClickListener {
				// "전체" is the one label that is sent on to changeCategory but mapped to a null
				// category filter there.
				changeCategory("전체")
			}
			// 립
			cbHomeBeautyCategoryLip.setOnSingleClickListener {
				changeCategory("립")
			}
			// 블러셔
			cbHomeBeautyCategoryBlusher.setOnSingleClickListener {
				changeCategory("블러셔")
			}
			// 새도우
			cbHomeBeautyCategoryShadow.setOnSingleClickListener {
				changeCategory("새도우")
			}
			// 팔레트
			cbHomeBeautyCategoryPalette.setOnSingleClickListener {
				changeCategory("팔레트")
			}
		}
	}

	/**
	 * 카테고리 변경 후 화장품 데이터 새로 로딩
	 */
	private fun changeCategory(category: String) {
		// 바텀시트에서 카테고리 선택시 이벤트 전송
		FirebaseAnalyticsUtil.logEvent("change_main_beauty_category") {
			param("category", category)
		}
		// 화장품 아이템 정보 삭제
		homeViewModel.clearGoods()
		// 페이지 초기화
		homeViewModel.page = 0
		// 전채가 아닌 다른카테고리 선택인경우 category 설정함, 아닐경우 null을 넣음
		homeViewModel.category = if (category != "전체") category else null
		// 선택한 카테고리 전달
		homeViewModel.beautyCategory.value = category
		// Dismissing last means every HomeViewModel field is set before the sheet closes, so
		// anything observing beautyCategory sees cleared goods, page 0 and the new category.
		dismiss()
	}
}
