/*
 * Supplies the fragment itself as the view model store owner, returning the same instance on each
 * call.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment

class FeedLikedFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment,
) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = this.fragment
}
