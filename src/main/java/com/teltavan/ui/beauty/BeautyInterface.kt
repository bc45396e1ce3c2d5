/*
 * Screen operations a beauty view implements; getCosmeticItems suspends, needing a coroutine.
 */
package com.teltavan.ui.beauty

import android.view.View

interface BeautyInterface {
    suspend fun getCosmeticItems(v: View?) // 상품 정보들 recyclerView에 나타내기
    fun setBrightText(season: String?)
    fun setCategory(v: View?)
    fun setDetailTone(v: View?)
}
