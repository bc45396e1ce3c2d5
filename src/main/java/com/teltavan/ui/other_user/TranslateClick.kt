/*
 * Toggles the profile text: restores the fragment's saved original when translated, otherwise
 * requests a translation of the bound text.
 */
package com.teltavan.ui.other_user

import android.view.View
import com.teltavan.databinding.FragmentOtherUserBinding

class TranslateClick(
  private val binding: FragmentOtherUserBinding,
  private val fragment: OtherUserFragment
) : (View) -> Unit {

  override fun invoke(view: View) {
    if (binding.isTranslated == true) {
      binding.tvUserProfileText.setText(fragment.original)
      binding.isTranslated = false
    } else {
      binding.social?.text?.let {
        // The translated flag is set later by the collector.
        fragment.collectTranslate(listOf(it))
      }
    }
  }
}
