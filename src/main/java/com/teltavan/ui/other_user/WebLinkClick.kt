/*
 * Opens the viewed user's web link through the fragment's link helper; does nothing when no link
 * is bound.
 */
package com.teltavan.ui.other_user

import android.view.View
import com.teltavan.R
import com.teltavan.databinding.FragmentOtherUserBinding

class WebLinkClick(
  private val binding: FragmentOtherUserBinding,
  private val fragment: OtherUserFragment
) : (View) -> Unit {

  override fun invoke(view: View) {
    binding.social?.link?.let {
      fragment.connectSnsLink(R.string.web_link_url, it)
    }
  }
}
