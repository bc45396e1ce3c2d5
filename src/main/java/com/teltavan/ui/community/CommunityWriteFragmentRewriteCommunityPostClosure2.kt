/*
 * Finishes a saved edit: stops the loading dialog, flags the community view model as refreshed,
 * then pops this fragment off the navigation back stack.
 */
package com.teltavan.ui.community

import androidx.navigation.fragment.findNavController
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.CoroutineScope

class CommunityWriteFragmentRewriteCommunityPostClosure2(
    private val loadingDialog: LoadingDialog,
    private val fragment: CommunityWriteFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingDialog.stop()
        fragment.communityViewModel.setIsRefreshed(true)
        fragment.findNavController().popBackStack()
    }
}
