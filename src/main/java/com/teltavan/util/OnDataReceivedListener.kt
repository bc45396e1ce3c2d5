package com.teltavan.util

import android.view.View

/**
 * 클릭한 메뉴 종류의 [view]와의 [data]를 넘기기 위한 인터페이스
 */
interface OnDataReceivedListener<T> {
    /**
     * Gives the clicked view together with the data bound to it.
     */
    fun onReceived(v: View, data: T)
}
