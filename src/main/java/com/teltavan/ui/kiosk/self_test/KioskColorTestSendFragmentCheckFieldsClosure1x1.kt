/*
 * Treats the changed text s as the first part of a number and recomputes whether sending is
 * allowed. Sending is allowed only when the first part has 3 characters, the second and third
 * parts have 4 each, and the privacy box is checked. The flag is stored on the fragment and then
 * pushed to its binding.
 */
package com.teltavan.ui.kiosk.self_test

import android.text.Editable
import android.text.TextWatcher
import com.teltavan.databinding.FragmentKioskColorTestSendBinding

/**
 * watch text change, update enable send button
 * */
class KioskColorTestSendFragmentCheckFieldsClosure1x1(
    private val binding : FragmentKioskColorTestSendBinding,
    private val fragment: KioskColorTestSendFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // With s at 2 characters this is false, and so is the whole result.
        val isFirstPartComplete = (s?.length ?: 0) == 3
        // The second and third parts need exactly 4 characters.
        val isSecondPartComplete = (binding.secondPart.text?.length ?: 0) == 4
        val isThirdPartComplete = (binding.thirdPart.text?.length ?: 0) == 4
        val isChecked = binding.cbPrivacyCheck.isChecked

        // The flag is recomputed from every field on each call, so it replaces whatever value an
        // earlier edit left.
        fragment.isSendEnabled = isFirstPartComplete && isSecondPartComplete && isThirdPartComplete && isChecked
        fragment.binding.isEnabled = fragment.isSendEnabled
    }

    override fun afterTextChanged(s: Editable?) = Unit


}
