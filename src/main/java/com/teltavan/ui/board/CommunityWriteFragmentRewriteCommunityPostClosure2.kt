/*
 * Finishes a successful edit: hides the loading dialog, flags the community list for refresh, then
 * leaves this screen.
 */
package com.teltavan.ui.board

import androidx.navigation.fragment.findNavController

import com.teltavan.util.LoadingDialog

import kotlinx.coroutines.CoroutineScope

internal class CommunityWriteFragmentRewriteCommunityPostClosure2(
    private val loadingDialog: LoadingDialog,
    private val fragment: CommunityWriteFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadingDialog.stop()
        fragment.communityViewModel.setIsRefreshed(true)
        // popBackStack does nothing and returns false when there is no entry to pop.
        fragment.findNavController().popBackStack()
    }
}
