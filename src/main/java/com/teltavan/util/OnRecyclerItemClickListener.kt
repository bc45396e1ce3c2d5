package com.teltavan.util

import android.view.View

/**
 * [RecyclerView]아이템의 클릭이벤트를 전달해줄 리스너입니다.
 * 아이템을 조회하여 사용되는 부분이 있다면 position을 이용하시면 됩니다.
 */
interface OnRecyclerItemClickListener {
    /**
     * The position form lets the caller look up the clicked item by its adapter position.
     */
    fun onClick(v: View, position:Int)
    fun onClick(v: View)
}
