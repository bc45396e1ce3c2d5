/*
 * Watches an edit field and keeps the binding's isInputted flag in step with whether the text
 * holds anything besides whitespace; only afterTextChanged does any work.
 */
package com.teltavan.ui.request_beauty

import android.text.Editable
import android.text.TextWatcher

import com.teltavan.databinding.FragmentRequestBeautiesDetailBinding

class RequestBeautiesDetailFragmentInitRequestBeautiesEditTextLambdaInlinedAddTextChangedListenerDefaultClosure13x1(val binding: FragmentRequestBeautiesDetailBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Null, empty or blank text such as three spaces gives false.
        binding.isInputted = !s.isNullOrBlank()
    }
}
