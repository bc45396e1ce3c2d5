package com.teltavan.ui.request_beauty.comment

/**
 * 상위 이동을 직접 처리하지 않음을 알리는 기본 콜백
 */
object ToolbarFalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        // Returning false lets the default up navigation run.
        return false
    }
}
