/*
 * View callback that ignores its argument and moves input focus to the Lemon8 ID field.
 */
package com.teltavan.ui.my_page.edit_profile

import android.view.View
import com.teltavan.databinding.FragmentEditSnsAccountBinding

internal class EditSnsAccountFragmentInitEditTextClosure1x5(private val binding: FragmentEditSnsAccountBinding) : (View) -> Unit {
    override fun invoke(view: View) { binding.etLemon8Id.requestFocus() }
}
