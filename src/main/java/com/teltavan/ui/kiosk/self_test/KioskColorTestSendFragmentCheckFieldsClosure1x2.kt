/*
 * Runs the same send check as the first-part watcher, but takes the changed text s as the second
 * part. The first and third parts and the privacy box are read from the binding, and all four
 * conditions must hold to enable sending.
 */
package com.teltavan.ui.kiosk.self_test

import android.text.Editable
import android.text.TextWatcher
import com.teltavan.databinding.FragmentKioskColorTestSendBinding

/**
 * watch text change, update enable send button
 * */
class KioskColorTestSendFragmentCheckFieldsClosure1x2(
    private val binding : FragmentKioskColorTestSendBinding,
    private val fragment: KioskColorTestSendFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isFirstPartComplete = (binding.firstPart.text?.length ?: 0) == 3
        val isSecondPartComplete = (s?.length ?: 0) == 4
        val isThirdPartComplete = (binding.thirdPart.text?.length ?: 0) == 4
        val isChecked = binding.cbPrivacyCheck.isChecked
        fragment.isSendEnabled = isFirstPartComplete && isSecondPartComplete && isThirdPartComplete && isChecked
        // The flag is stored on the fragment first and then copied to the binding, so the view
        // shows it.
        fragment.binding.isEnabled = fragment.isSendEnabled
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
