/*
 * Text watcher that reacts only after a change. It sets the binding's isInputted flag to true when
 * the text has any non-whitespace character, so null, empty or blank-only text gives false.
 */
package com.teltavan.ui.board.detail

import android.text.Editable
import android.text.TextWatcher
import com.teltavan.databinding.FragmentCommunityDetailBinding

class CommunityDetailFragmentInitCommunityDetailEditTextLambdaInlinedAddTextChangedListenerDefaultClosure50x1(
    private val binding: FragmentCommunityDetailBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.isInputted = !s.isNullOrBlank()
    }
}
