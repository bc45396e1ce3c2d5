/*
 * Height list click handler that puts item type 6 and the tapped position, as index 1, into the
 * view model.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.ui.my_page.MyPageViewModel

class CustomizedInfoFragmentShowHeightWeightBottomSheetHeightChildAdapterClosure1x1x1(
    private val viewModel: MyPageViewModel,
    private val fragment: CustomizedInfoFragment
) : CustomizedInfoFragment.ItemOnClickListener {
    override fun onClick(oldPosition: Int, newPosition: Int) {
        viewModel.setItemType(6)
        viewModel.setItemIndex1(newPosition)

        // getItem reads the type and index back, so they must be set first; the height panel then
        // shows that item, collapses, and input is flagged.
        val expandEditHeight = fragment.editHeightWeightBinding.expandEditHeight
        expandEditHeight.setGroup(viewModel.getItem(viewModel.getItemType(), viewModel.getItemIndex1()))
        expandEditHeight.setIsExpanded(false)
        viewModel.setIsInputted(true)
    }
}
