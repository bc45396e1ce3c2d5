/*
 * Switches which view the image-processing layout shows by writing a string to the binding
 * whenever a tab is selected or reselected; unselecting a tab changes nothing.
 */
package com.teltavan.ui.feed.write

import com.teltavan.databinding.FragmentFeedImageProcessingBinding
import com.google.android.material.tabs.TabLayout

class FeedImageProcessingFragmentInitTabLayoutClosure1x1 internal constructor(
    private val binding: FragmentFeedImageProcessingBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        onTabClick(tab?.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        /* Nothing to do */
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselecting writes the same value again.
        onTabClick(tab?.position)
    }

    private fun onTabClick(tabPosition: Int?) {
        // Position 0 maps to editor; any other position, or a null tab, falls back to main, so
        // position 2 yields main.
        val currentView = when (tabPosition) {
            0 -> "editor"
            else -> "main"
        }

        binding.currentView = currentView
    }
}
