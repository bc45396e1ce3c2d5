/*
 * Opens the viewed user's Lemon8 account through the fragment's link helper; does nothing when no
 * handle is bound.
 */
package com.teltavan.ui.other_user

import android.view.View
import com.teltavan.R
import com.teltavan.databinding.FragmentOtherUserBinding

class Lemon8Click(
  private val binding: FragmentOtherUserBinding,
  private val fragment: OtherUserFragment
) : (View) -> Unit {

  override fun invoke(view: View) {
    binding.social?.snsAccount?.lemon8?.let {
      fragment.connectSnsLink(R.string.sns_lemon8_url, it)
    }
  }
}
