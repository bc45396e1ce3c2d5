/*
 * Fragment-based bottom sheet that shows a colour test tip and closes when its next button is
 * tapped. The tag the fragment is shown with is handed to the layout binding after the view
 * exists. The companion constants are tag strings that can be passed when showing the sheet.
 */
package com.teltavan.ui.kiosk.self_test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavan.databinding.DialogKioskColorTestTipBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class KioskColorTestBottomSheet : BottomSheetDialogFragment() {

    private lateinit var colorTestTipBinding: DialogKioskColorTestTipBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        colorTestTipBinding = DialogKioskColorTestTipBinding.inflate(inflater, container, false)

        colorTestTipBinding.tvNextBtn.setOnSingleClickListener {
            dismiss()
        }

        return colorTestTipBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag is known only once the fragment has been shown, and it is null if the fragment
        // was shown without one.
        colorTestTipBinding.bottomSheetTag = tag
    }

    companion object {
        const val TAG_PROPERTY = "COLOR_TEST_PROPERTY"
        const val TAG_BRIGHTNESS = "COLOR_TEST_BRIGHTNESS"
        const val TAG_CHROMA = "COLOR_TEST_CHROMA"
        const val TAG_TONE = "COLOR_TEST_TONE"
    }

}
