/*
 * Gives each RecyclerView item horizontal spacing in dp, converted to pixels with the system
 * display density. Position 0 gets a wider left edge, position 2 gets a wider right edge, and
 * every other position gets 10 dp on both sides.
 */
package com.teltavan.ui.home.adapter.community

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeCommunityItemDecoration : RecyclerView.ItemDecoration() {
	companion object {
		private const val ITEM_FIRST_INDEX = 0
		private const val ITEM_LAST_INDEX = 2
		private const val MARGIN_START = 16
		private const val MARGIN_HORIZONTAL = 10
		private const val MARGIN_END = 16
	}
	// 기기의 밀도 값 획득
	private val dp = Resources.getSystem().displayMetrics.density

	override fun getItemOffsets(
		outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
	) {
		super.getItemOffsets(outRect, view, parent, state)
		// 아이템 뷰에 대한 인덱스 값
		when(parent.getChildAdapterPosition(view)) {
			ITEM_FIRST_INDEX -> {
				// With density 2.0, 16 dp becomes 32 px and 10 dp becomes 20 px, and toInt drops
				// any fractional pixel.
				outRect.left = (MARGIN_START * dp).toInt()
				outRect.right = (MARGIN_HORIZONTAL * dp).toInt()
			}
			ITEM_LAST_INDEX -> {
				outRect.left = (MARGIN_HORIZONTAL * dp).toInt()
				outRect.right = (MARGIN_END * dp).toInt()
			}
			else -> {
				outRect.left = (MARGIN_HORIZONTAL * dp).toInt()
				outRect.right = (MARGIN_HORIZONTAL * dp).toInt()
			}
		}
	}
}
