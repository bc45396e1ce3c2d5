/*
 * Keeps the binding's isInputted flag in step with the comment field, recomputing it after each
 * edit; the other two callbacks do nothing.
 */
package com.teltavan.ui.board.detail

import android.text.Editable
import android.text.TextWatcher
import com.teltavan.databinding.FragmentCommunityEditCommentBinding

class CommunityEditCommentTextWatcher(
    private val binding: FragmentCommunityEditCommentBinding
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(
        s: Editable?
    ) {
        // Whitespace-only text such as "  " counts as not inputted.
        binding.setIsInputted(!s.isNullOrBlank())
    }
}
