/*
 * Function that returns the same fragment it was built with on every call.
 */
package com.teltavan.ui.my_page.login

import androidx.fragment.app.Fragment

class LoginFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
