/*
 * Handles a click in the height list by storing the new position as item type 6 in the shared
 * MyPageViewModel. It then shows the matching item in the height expander, collapses the expander
 * and marks input as given.
 */
package com.teltavan.ui.beauty.edit_info

import com.teltavan.ui.my_page.MyPageViewModel

class BeautyDetailCustomizedInfoFragmentShowHeightWeightBottomSheetHeightChildAdapterClosure1x1x1(
    private val viewModel: MyPageViewModel,
    private val fragment: BeautyDetailCustomizedInfoFragment
): BeautyDetailCustomizedInfoFragment.ItemOnClickListener {
    override fun onClick(oldPosition: Int, newPosition: Int) {
        viewModel.itemType = 6
        viewModel.itemIndex1 = newPosition

        fragment.editHeightWeightBinding.expandEditHeight.apply {
            // getItem reads the itemType and itemIndex1 set just above, so they must be assigned
            // first.
            group = viewModel.getItem(viewModel.itemType, viewModel.itemIndex1)
            setIsExpanded(false)
        }
        viewModel.setIsInputted(true)
    }
}
