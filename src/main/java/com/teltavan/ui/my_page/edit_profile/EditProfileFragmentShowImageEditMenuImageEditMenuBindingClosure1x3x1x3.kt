package com.teltavan.ui.my_page.edit_profile

import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

/**
 * Binds updated social profile and reports image change result.
 */
internal class EditProfileFragmentShowImageEditMenuImageEditMenuBindingClosure1x3x1x3(
    private val fragment: EditProfileFragment,
) : FlowCollector<Social> {

    /**
     * Updates social-profile state after successful image edit request.
     */
    override suspend fun emit(value: Social) {
        // This runs only for an emitted result, so the confirmation appears only after the server
        // returned the updated profile.
        fragment.binding.social = value
        GlobalMethods.makeSnackBarMessage(R.string.my_page_alert_changed_default_image)
    }
}
