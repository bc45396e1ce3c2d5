/*
 * Opens the viewed user's Instagram account through the fragment's link helper; does nothing when
 * no handle is bound.
 */
package com.teltavan.ui.other_user

import android.view.View
import com.teltavan.R
import com.teltavan.databinding.FragmentOtherUserBinding

class InstagramClick(
  private val binding: FragmentOtherUserBinding,
  private val fragment: OtherUserFragment
) : (View) -> Unit {

  override fun invoke(view: View) {
    binding.social?.snsAccount?.instagram?.let {
      fragment.connectSnsLink(R.string.sns_instagram_url, it)
    }
  }
}
