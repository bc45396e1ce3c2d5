/*
 * Click handler that smoothly scrolls the goods search list back to its first item, position 0.
 */
package com.teltavan.ui.beauty.search

import android.view.View

import com.teltavan.databinding.FragmentBeautySearchBinding

internal class BeautySearchFragmentInitFloatingButtonClosure1x1(
    private val binding: FragmentBeautySearchBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.rvBeautySearchGoods.smoothScrollToPosition(0)
    }
}
