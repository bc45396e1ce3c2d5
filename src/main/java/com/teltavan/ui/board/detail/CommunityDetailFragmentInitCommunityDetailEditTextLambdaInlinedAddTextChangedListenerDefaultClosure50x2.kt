/*
 * Text watcher that, after each change, copies the new text into the binding's comment EditText.
 * It then sets isInputted to true only when that text is not null, empty or blank.
 */
package com.teltavan.ui.board.detail

import android.text.Editable
import android.text.TextWatcher
import com.teltavan.databinding.FragmentCommunityDetailBinding

class CommunityDetailFragmentInitCommunityDetailEditTextLambdaInlinedAddTextChangedListenerDefaultClosure50x2(
    private val binding: FragmentCommunityDetailBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        with(binding) {
            etCommunityDetailComment.setText(s)

            isInputted = !s.isNullOrBlank()
        }
    }
}
