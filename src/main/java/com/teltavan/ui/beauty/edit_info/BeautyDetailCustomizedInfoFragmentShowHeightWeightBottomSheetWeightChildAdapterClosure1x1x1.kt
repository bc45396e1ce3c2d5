/*
 * Handles a click in the weight list by storing the new position as item type 7 in the shared
 * MyPageViewModel. It then shows the matching item in the weight expander, collapses the expander
 * and marks input as given.
 */
package com.teltavan.ui.beauty.edit_info

import com.teltavan.ui.my_page.MyPageViewModel

class BeautyDetailCustomizedInfoFragmentShowHeightWeightBottomSheetWeightChildAdapterClosure1x1x1(
    private val viewModel: MyPageViewModel,
    private val fragment: BeautyDetailCustomizedInfoFragment
): BeautyDetailCustomizedInfoFragment.ItemOnClickListener {
    override fun onClick(oldPosition: Int, newPosition: Int) {
        viewModel.itemType = 7
        viewModel.itemIndex2 = newPosition

        fragment.editHeightWeightBinding.expandEditWeight.apply {
            // Reads itemIndex2, so this click leaves itemIndex1, which the height listener writes,
            // unchanged.
            group = viewModel.getItem(viewModel.itemType, viewModel.itemIndex2)
            setIsExpanded(false)
        }
        viewModel.setIsInputted(true)
    }
}
