/*
 * Click handler for the popular button that navigates from the community screen to the popular
 * destination through the clicked view's NavController.
 */
package com.teltavan.ui.community.adapter.all

import android.view.View
import androidx.navigation.findNavController
import com.teltavan.ui.community.CommunityFragmentDirections

internal object PostViewHolderPopularViewHolderInitPopularButtonClosure : (View) -> Unit {
    override operator fun invoke(it : View) {
        // findNavController throws if the clicked view has no NavController above it.
        with(it.findNavController()) {
            val directions = CommunityFragmentDirections.actionCommunityToCommunityPopular()
            navigate(directions)
        }
    }
}
