/*
 * Click handler that passes the profile's link alone to the fragment's single-argument
 * connectSnsLink.
 */
package com.teltavan.ui.my_page

import android.view.View
import com.teltavan.databinding.FragmentMyPageBinding

class MyPageFragmentInitButtonClosure1x8(private val binding: FragmentMyPageBinding,
                                         private val fragment: MyPageFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing when no profile is bound or link is null.
        binding.social?.let {
            it.link?.let { link ->
                fragment.connectSnsLink(link)
            }
        }
    }
}
