/*
 * Returns the given fragment itself as the view model owner.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment

public class ViewModelOwnerProvider1 (val fragment:Fragment) : () -> Fragment  {
    override fun invoke(): Fragment {
        return fragment
    }
}
