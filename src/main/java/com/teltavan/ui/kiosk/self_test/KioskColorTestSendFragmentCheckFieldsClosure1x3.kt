/*
 * Runs the same send check again, with s taken as the third part. For example, a first part of
 * "010", a second part of "1234" and an s of "567" give false until a fourth character is typed
 * and the box is checked.
 */
package com.teltavan.ui.kiosk.self_test

import android.text.Editable
import android.text.TextWatcher
import com.teltavan.databinding.FragmentKioskColorTestSendBinding

/**
 * watch text change, update enable send button
 * */
class KioskColorTestSendFragmentCheckFieldsClosure1x3(
    private val binding : FragmentKioskColorTestSendBinding,
    private val fragment: KioskColorTestSendFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isFirstPartComplete = (binding.firstPart.text?.length ?: 0) == 3
        val isSecondPartComplete = (binding.secondPart.text?.length ?: 0) == 4
        val isThirdPartComplete = (s?.length ?: 0) == 4
        val isChecked = binding.cbPrivacyCheck.isChecked
        fragment.isSendEnabled = isFirstPartComplete && isSecondPartComplete && isThirdPartComplete && isChecked
        // Any one failing condition clears the flag, so deleting a character from a full field
        // disables sending again.
        fragment.binding.isEnabled = fragment.isSendEnabled
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
