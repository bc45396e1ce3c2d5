/*
 * Watches an edit field, copies each finished text into etRequestBeautiesComment and sets
 * isInputted from whether that text is non-blank; the other two callbacks do nothing.
 */
package com.teltavan.ui.request_beauty

import android.text.Editable
import android.text.TextWatcher

import com.teltavan.databinding.FragmentRequestBeautiesDetailBinding

class RequestBeautiesDetailFragmentInitRequestBeautiesEditTextLambdaInlinedAddTextChangedListenerDefaultClosure13x2(val binding: FragmentRequestBeautiesDetailBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Runs before the flag update, so the comment field already holds the text when isInputted
        // changes.
        binding.etRequestBeautiesComment.setText(s)

        binding.isInputted = !s.isNullOrBlank()
    }
}
