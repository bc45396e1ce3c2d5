/*
 * Shows a bottom sheet whose content depends on the tag it was shown with. The tag TAG_PRECAUTION
 * shows the precaution layout, and every other tag shows the tip layout. The tag is then handed to
 * the tip binding so its adapters can choose matching content.
 */
package com.teltavan.ui.test.temperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavan.databinding.DialogTemperatureTestPrecautionBinding
import com.teltavan.databinding.DialogTemperatureTestTipBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TemperatureTestBottomSheet: BottomSheetDialogFragment() {
	/**
	 * The first three tags double as the keys matched by the tip image and title binding adapters.
	 */
	companion object {
		const val TAG_BASIC = "TEMPERATURE_TEST_BASIC"
		const val TAG_FASHION = "TEMPERATURE_TEST_FASHION"
		const val TAG_BEAUTY = "TEMPERATURE_TEST_BEAUTY"
		const val TAG_PRECAUTION = "TEMPERATURE_TEST_PRECAUTION"
	}

	private lateinit var temperatureTestPrecautionBinding: DialogTemperatureTestPrecautionBinding
	private lateinit var temperatureTestTipBinding: DialogTemperatureTestTipBinding

	/**
	 * Both bindings are inflated every time so that both lateinit fields are set before
	 * onViewCreated reads the tip binding, whichever root is returned.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		temperatureTestPrecautionBinding = DialogTemperatureTestPrecautionBinding.inflate(inflater, container, false)
		temperatureTestTipBinding = DialogTemperatureTestTipBinding.inflate(inflater, container, false)

		return when(tag) {
			TAG_PRECAUTION -> temperatureTestPrecautionBinding.root
			else -> temperatureTestTipBinding.root
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The tip binding gets the tag even when the precaution layout is on screen, so the tag is
		// also set on a binding that is not displayed.
		with(temperatureTestTipBinding) {
			setBottomSheetTag(tag)
		}
	}
}
