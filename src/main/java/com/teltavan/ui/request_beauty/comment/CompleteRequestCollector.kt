/*
 * Collector for a successful comment request that clears the typed text and the stored images,
 * waits, hides the keyboard, stops the loading dialog and then shows the completion dialog.
 */
package com.teltavan.ui.request_beauty.comment

import android.text.Editable
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.databinding.FragmentRequestBeautiesCommentEditBinding
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 댓글 등록을 성공했을 때 입력값을 비우고 완료 다이얼로그를 띄우는 콜백
 */
class CompleteRequestCollector(
    private val text: Editable,
    private val fragment: RequestBeautiesCommentEditFragment,
    private val binding: FragmentRequestBeautiesCommentEditBinding
) :
    FlowCollector<RequestBeauty> {
    override suspend fun emit(value: RequestBeauty) {
        text.clear()
        fragment.images = emptyList()
        // Suspends for 2000 ms before any dialog or keyboard change takes place.
        delay(2000L)
        GlobalMethods.hideKeyboard(binding.root)
        fragment.loadingDialog.stop()
        fragment.completeDialog()
    }
}
