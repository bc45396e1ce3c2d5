/*
 * Supplies the two tabs of another user's page to a ViewPager2. Position 0 is the feed tab, which
 * receives args, and position 1 is the review tab, which receives bundle.
 */
package com.teltavan.ui.other_user

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OtherUserTabPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val args: Bundle,
    private val bundle: Bundle
) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to a feed tab with args.
        return when (position) {
            0 -> OtherUserFeedTabFragment().apply { arguments = args }
            1 -> OtherUserReviewTabFragment().apply { arguments = bundle }
            else -> OtherUserFeedTabFragment().apply { arguments = args }
        }
    }
}
