/*
 * Weight list click handler that puts item type 7 and the tapped position, as index 2, into the
 * view model.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.ui.my_page.MyPageViewModel

class CustomizedInfoFragmentShowHeightWeightBottomSheetWeightChildAdapterClosure1x1x1(
    private val viewModel: MyPageViewModel,
    private val fragment: CustomizedInfoFragment
) : CustomizedInfoFragment.ItemOnClickListener {
    override fun onClick(oldPosition: Int, newPosition: Int) {
        viewModel.setItemType(7)
        viewModel.setItemIndex2(newPosition)

        // getItem reads the type and index back, so they must be set first; the weight panel then
        // shows that item, collapses, and input is flagged.
        val expandEditWeight = fragment.editHeightWeightBinding.expandEditWeight
        expandEditWeight.setGroup(viewModel.getItem(viewModel.getItemType(), viewModel.getItemIndex2()))
        expandEditWeight.setIsExpanded(false)
        viewModel.setIsInputted(true)
    }
}
