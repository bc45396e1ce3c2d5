/*
 * Feeds a two-page ViewPager2: page 0 builds a MyFeedTabFragment, and page 1 builds a
 * MyReviewTabFragment carrying the adapter's bundle as its arguments.
 */
package com.teltavan.ui.my_page.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPageTabPagerAdapter(fm: FragmentManager,
                            lifecycle: Lifecycle,
                            private val bundle: Bundle?
): FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyFeedTabFragment()
            // Each review fragment gets the same bundle reference, and a null bundle leaves
            // arguments null. Positions outside 0..1 fall back to a feed fragment.
            1 -> MyReviewTabFragment().apply {
                arguments = bundle
            }
            else -> MyFeedTabFragment()
        }
    }

}
