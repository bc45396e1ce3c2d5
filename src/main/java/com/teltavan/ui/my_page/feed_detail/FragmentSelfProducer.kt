/*
 * A zero-argument producer that hands back the wrapped fragment itself on every call.
 */
package com.teltavan.ui.my_page.feed_detail

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
