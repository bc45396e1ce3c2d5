/*
 * Returns the captured fragment itself on every invocation.
 */
package com.teltavan.ui.my_page.setting.push

import androidx.fragment.app.Fragment

class PushesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = this.fragment
}
