/*
 * Shows the color test tip as a bottom sheet: it inflates DialogColorTestTipBinding, dismisses
 * itself when tvNextBtn is tapped, and passes the fragment tag into the layout's bottomSheetTag
 * variable. That lets one layout vary by whichever TAG_ constant the caller used when showing the
 * sheet.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavan.databinding.DialogColorTestTipBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 퍼스널 컬러 진단 색상테스트 옵션 바텀 시트
 */
class ColorTestBottomSheet : BottomSheetDialogFragment() {
	/**
	 * Assigned in onCreateView; onViewCreated depends on that order, since reading a lateinit
	 * property before it is set throws.
	 */
	private lateinit var colorTestTipBinding: DialogColorTestTipBinding

	companion object {
		/*밝기*/
		const val TAG_BRIGHTNESS = "COLOR_TEST_BRIGHTNESS"
		/*톤*/
		const val TAG_TONE = "COLOR_TEST_TONE"
		/*채도*/
		const val TAG_CHROMA = "COLOR_TEST_CHROMA"
		/*퍼스널 컬러 속성*/
		const val TAG_PROPERTY = "COLOR_TEST_PROPERTY"

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		colorTestTipBinding = DialogColorTestTipBinding.inflate(inflater, container, false)

		colorTestTipBinding.tvNextBtn.setOnSingleClickListener { dismiss() }

		return colorTestTipBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// tag is the string given to show(); if the sheet was shown without a tag, null is bound.
		colorTestTipBinding.bottomSheetTag = tag
	}

}
