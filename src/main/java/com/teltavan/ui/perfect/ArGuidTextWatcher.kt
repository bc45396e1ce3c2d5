/*
 * Marks the guid input as unvalidated whenever its text changes, so validation must run again
 * before proceeding; only afterTextChanged does any work.
 */
package com.teltavan.ui.perfect

import android.text.Editable
import android.text.TextWatcher
import com.teltavan.databinding.FragmentGoodsArAdminBinding

class ArGuidTextWatcher(
    private val binding: FragmentGoodsArAdminBinding,
    private val fragment: GoodsArAdminFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // An effect applied for a previously validated guid is cleared; comparing with true also
        // skips a null isValid.
        if (binding.isValid == true) {
            fragment.clearArEffect()
        }

        binding.layoutGuidInput.helperText = "유효성 검사후 진행해주세요."
        binding.isValid = false
    }
}
