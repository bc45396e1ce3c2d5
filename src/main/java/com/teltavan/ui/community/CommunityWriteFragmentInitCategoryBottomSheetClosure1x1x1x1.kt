/*
 * Receives the category picked in the write screen's bottom sheet and, for either of two known
 * values, marks a category as chosen, stores the raw value on postWrite, shows the matching topic
 * label and rechecks the submit button.
 */
package com.teltavan.ui.community

import com.teltavan.R

class CommunityWriteFragmentInitCategoryBottomSheetClosure1x1x1x1(
    private val fragment: CommunityWriteFragment
) : CommunityWriteBottomSheetDialog.OnSendFromBottomSheetDialog {

    override fun sendValue(value: String) {
        // Any other value matches neither branch and leaves all state unchanged.
        if (value == "etc") {
            fragment.isCategorySelected = true
            fragment.postWrite.setCategory(value)
            fragment.communityWriteBinding.tvCommunityWriteTopic.text = fragment.getString(R.string.menu_community_beauty)
            fragment.submitButtonEnabled()
        }

        if (value == "자유게시판") {
            fragment.isCategorySelected = true
            fragment.postWrite.setCategory(value)
            fragment.communityWriteBinding.tvCommunityWriteTopic.text = fragment.getString(R.string.menu_community_free)
            fragment.submitButtonEnabled()
        }
    }
}
