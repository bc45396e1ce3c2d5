/*
 * Temperature list click handler that puts item type 1 and the tapped position, as index 1, into
 * the view model.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.ui.my_page.MyPageViewModel

class CustomizedInfoFragmentShowTemperatureBottomSheetTemperatureChildAdapterClosure1x1x1(
    private val viewModel: MyPageViewModel,
    private val fragment: CustomizedInfoFragment
) : CustomizedInfoFragment.ItemOnClickListener {
    override fun onClick(oldPosition: Int, newPosition: Int) {
        viewModel.setItemType(1)
        viewModel.setItemIndex1(newPosition)

        // The type and index are set first because getItem reads them back; the temperature panel
        // then shows the chosen item, collapses, and input is marked as given.
        val expandEditTemperature = fragment.editTemperatureBinding.expandEditTemperature
        expandEditTemperature.setGroup(viewModel.getItem(viewModel.getItemType(), viewModel.getItemIndex1()))
        expandEditTemperature.setIsExpanded(false)
        viewModel.setIsInputted(true)
    }
}
