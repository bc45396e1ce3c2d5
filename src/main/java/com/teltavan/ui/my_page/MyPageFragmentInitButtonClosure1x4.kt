/*
 * Click handler that passes the profile's Facebook value and the Facebook URL string resource to
 * the fragment's connectSnsLink.
 */
package com.teltavan.ui.my_page

import android.view.View
import com.teltavan.R
import com.teltavan.databinding.FragmentMyPageBinding

class MyPageFragmentInitButtonClosure1x4(private val binding: FragmentMyPageBinding,
                                         private val fragment: MyPageFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing while no profile is bound or the value is null.
        binding.social?.let {
            it.snsAccount?.facebook?.let { url ->
                fragment.connectSnsLink(R.string.sns_facebook_url, url)
            }
        }
    }
}
