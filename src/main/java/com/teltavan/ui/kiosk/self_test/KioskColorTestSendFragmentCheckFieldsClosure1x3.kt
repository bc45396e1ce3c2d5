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
        // The third part comes from s; the first must be exactly 3 characters.
        val isFirstPart3Character = (binding.firstPart.text?.length ?: 0) == 3
        val isSecondPart3Character = (binding.secondPart.text?.length ?: 0) == 4
        // Exactly 4 characters; any other length disables sending.
        val isThirdPart3Character = (s?.length ?: 0) == 4
        val isChecked = binding.cbPrivacyCheck.isChecked
        // Same rule as the other two watchers, so any field's edit re-evaluates the whole form.
        fragment.isSendEnabled = isFirstPart3Character && isSecondPart3Character && isThirdPart3Character && isChecked
        fragment.binding.isEnabled = fragment.isSendEnabled
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
