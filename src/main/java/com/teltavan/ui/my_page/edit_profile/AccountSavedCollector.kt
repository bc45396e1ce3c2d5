/*
 * Handles each Social value that the save flow emits by refreshing the account profile through the
 * home view model and then leaving the screen.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.navigation.fragment.findNavController
import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

internal class AccountSavedCollector(
    private val fragment: EditSnsAccountFragment
) : FlowCollector<Social> {
    override suspend fun emit(value: Social) {
        fragment.homeViewModel.postAccountsProfileWithUpdate()
        // The refresh is requested before popBackStack, while the fragment can still reach its
        // view models and navigation controller.
        fragment.findNavController().popBackStack()
    }
}
