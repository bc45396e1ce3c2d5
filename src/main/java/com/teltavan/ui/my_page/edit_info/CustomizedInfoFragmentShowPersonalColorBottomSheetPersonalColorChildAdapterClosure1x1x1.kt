/*
 * Personal color list click handler that puts item type 0 and the tapped position, as index 1,
 * into the view model.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.ui.my_page.MyPageViewModel

class CustomizedInfoFragmentShowPersonalColorBottomSheetPersonalColorChildAdapterClosure1x1x1(
    private val viewModel: MyPageViewModel,
    private val fragment: CustomizedInfoFragment
) : CustomizedInfoFragment.ItemOnClickListener {
    override fun onClick(oldPosition: Int, newPosition: Int) {
        viewModel.setItemType(0)
        viewModel.setItemIndex1(newPosition)

        // The type and index must be stored before getItem reads them back; the personal color
        // panel then shows the chosen item, collapses, and input is marked as given.
        val expandEditPersonalColor = fragment.editPersonalColorBinding.expandEditPersonalColor
        expandEditPersonalColor.setGroup(viewModel.getItem(viewModel.getItemType(), viewModel.getItemIndex1()))
        expandEditPersonalColor.setIsExpanded(false)
        viewModel.setIsInputted(true)
    }
}
