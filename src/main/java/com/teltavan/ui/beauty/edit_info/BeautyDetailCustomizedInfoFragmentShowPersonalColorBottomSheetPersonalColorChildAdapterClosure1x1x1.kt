/*
 * Handles a click in the personal color list by storing the new position as item type 0 in the
 * shared MyPageViewModel. It then shows the matching item in the personal color expander,
 * collapses the expander and marks input as given.
 */
package com.teltavan.ui.beauty.edit_info

import com.teltavan.ui.my_page.MyPageViewModel

class BeautyDetailCustomizedInfoFragmentShowPersonalColorBottomSheetPersonalColorChildAdapterClosure1x1x1(
    private val viewModel: MyPageViewModel,
    private val fragment: BeautyDetailCustomizedInfoFragment
): BeautyDetailCustomizedInfoFragment.ItemOnClickListener {
    override fun onClick(oldPosition: Int, newPosition: Int) {
        viewModel.itemType = 0
        viewModel.itemIndex1 = newPosition

        fragment.editPersonalColorBinding.expandEditPersonalColor.apply {
            // getItem uses the itemType and itemIndex1 assigned above, so that order must stay.
            group = viewModel.getItem(viewModel.itemType, viewModel.itemIndex1)
            setIsExpanded(false)
        }
        viewModel.setIsInputted(true)
    }
}
