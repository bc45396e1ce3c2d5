/*
 * Handles the category chosen in the bottom sheet. For either of two recognised values it marks a
 * category as chosen, stores the raw value on the post draft, shows the matching label and
 * rechecks the submit button.
 */
package com.teltavan.ui.board

import com.teltavan.R

class CommunityWriteFragmentInitCategoryBottomSheetClosure1x2x1x1(private val fragment: CommunityWriteFragment) : CommunityWriteBottomSheetDialog.OnSendFromBottomSheetDialog {

    /**
     * Any other value, null included, changes nothing, and no single value can match both checks.
     */
    override fun sendValue(value: String?) {
        if (value == "etc") {
            fragment.isCategorySelected = true
            fragment.postWrite.category = value
            fragment.communityWriteBinding.tvCommunityWriteTopic.text = fragment.getString(R.string.menu_community_beauty)
            fragment.submitButtonEnabled()
        }

        if (value == "\uc790\uc720\uac8c\uc2dc\ud310") {
            fragment.isCategorySelected = true
            fragment.postWrite.category = value
            fragment.communityWriteBinding.tvCommunityWriteTopic.text = fragment.getString(R.string.menu_community_free)
            fragment.submitButtonEnabled()
        }
    }
}
