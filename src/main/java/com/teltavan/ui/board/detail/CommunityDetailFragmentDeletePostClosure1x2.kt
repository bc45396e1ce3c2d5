/*
 * On a deleted post, it stops the loading dialog and sets the view model's refreshed flag to true.
 * Only then does it pop this fragment off the navigation back stack.
 */
package com.teltavan.ui.board.detail

import androidx.navigation.fragment.findNavController
import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityDetailFragmentDeletePostClosure1x2(
    private val fragment: CommunityDetailFragment
) : FlowCollector<Post> {

    override suspend fun emit(value: Post) {
        with(fragment) {
            loadingDialog.stop()

            communityViewModel.setIsRefreshed(true)

            val navController = findNavController()

            navController.popBackStack()
        }
    }
}
