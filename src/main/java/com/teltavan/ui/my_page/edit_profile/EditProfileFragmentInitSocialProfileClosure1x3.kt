/*
 * Collects social profile emissions: each value is bound to the fragment's layout, and the
 * self-introduction row gets a click handler that opens the self-introduction editor with the
 * current text.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.navigation.fragment.findNavController
import com.teltavan.data.social.Social
import com.teltavan.util.Extensions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Binds social profile data into UI and navigation handlers.
 */
internal class EditProfileFragmentInitSocialProfileClosure1x3(
    private val fragment: EditProfileFragment,
) : FlowCollector<Social> {

    /**
     * Updates bound social state and wires self-introduction navigation.
     */
    override suspend fun emit(value: Social) {
        val social = value
        fragment.binding.social = social

        // The lambda captures this emission's social, so the navigation arguments are read from
        // that value when the click happens.
        Extensions.setOnSingleClickListener(fragment.binding.layoutSelfIntroduction) {
            // Null text becomes an empty string with length 0, while text "Hi" passes ("Hi", 2).
            fragment.findNavController().navigate(
                EditProfileFragmentDirections.actionEditProfileToEditSelfIntroduction(
                    social.text ?: "",
                    social.text?.length ?: 0,
                )
            )
        }
    }
}
