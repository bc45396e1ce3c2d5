/*
 * Scroll listener that extends the request-goods floating button while the grid's first row is
 * visible and shrinks it once scrolled past that row.
 */
package com.teltavan.ui.beauty

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.FragmentBeautyBinding

class BeautyFragmentInitFloatingButtonClosure1x1(private val binding: FragmentBeautyBinding) : RecyclerView.OnScrollListener() {
    /**
     * This runs on scroll-state changes such as drag start, settling and idle, not on every
     * scrolled pixel.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only a GridLayoutManager is handled; with any other layout manager, or none, the button
        // stays as it is.
        binding.rvBeauty.layoutManager.apply {
            if (this is GridLayoutManager) {
                // A position below spanCount lies in the first row: with 2 spans, first-visible
                // positions 0 and 1 extend the button, and 2 shrinks it.
                if (findFirstVisibleItemPosition() < spanCount) { // 스크롤 상단
                    binding.fabRequestGoods.extend() // 확장
                } else { // 스크롤 하단
                    binding.fabRequestGoods.shrink() // 축소
                }
            }
        }
    }
}
