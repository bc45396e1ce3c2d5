/*
 * Returns the given fragment itself, usable wherever a ViewModelStoreOwner producer is expected.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.fragment.app.Fragment

class SocialFollowFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
