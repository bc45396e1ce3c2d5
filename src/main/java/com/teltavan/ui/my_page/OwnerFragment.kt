/*
 * Returns the wrapped fragment unchanged, for use as an owner producer.
 */
package com.teltavan.ui.my_page

import androidx.fragment.app.Fragment

class OwnerFragment(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
