/*
 * On a click, inserts "010" through the fragment's addNumberToEditText, but only when the first
 * field is empty; a non-empty field is left unchanged.
 */
package com.teltavan.ui.kiosk.self_test

import android.view.View
import com.teltavan.databinding.FragmentKioskColorTestSendBinding

/**
 * if first edit text field is empty, insert "010"
 * */
class KioskColorTestSendFragmentInitNumberPadClosure1x11(
    private val binding: FragmentKioskColorTestSendBinding,
    private val fragment: KioskColorTestSendFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.firstPart.text.isEmpty()) {
            fragment.addNumberToEditText("010")
        }
    }
}
