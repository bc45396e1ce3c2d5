package com.teltavan.ui.request_beauty.comment

import android.text.Editable
import android.text.TextWatcher
import com.teltavan.databinding.FragmentRequestBeautiesCommentEditBinding

/**
 * 댓글의 값에 따른 아이템 요청 등록 버튼 상태를 변경하기 위한 TextWatcher
 */
class EditCommentTextWatcher(private val binding: FragmentRequestBeautiesCommentEditBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 아무것도 안함
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 아무것도 안함
    }

    override fun afterTextChanged(s: Editable?) {
        // Blank text such as spaces counts as not inputted, unlike the upload path, which checks
        // only for empty.
        binding.setIsInputted(!s.isNullOrBlank())
    }
}
