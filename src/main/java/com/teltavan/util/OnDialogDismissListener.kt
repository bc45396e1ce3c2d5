package com.teltavan.util

/**
 * 다이얼로그 Dismiss 이후 추가 작업을 위한 리스너
 */
interface OnDialogDismissListener {
    /**
     * 다이얼로그 Dismiss 이벤트 전달 함수
     */
    fun onDismiss()
}
