/*
 * View callback that ignores the View it receives and moves input focus to the Xiaohongshu ID
 * field.
 */
package com.teltavan.ui.my_page.edit_profile

import android.view.View
import com.teltavan.databinding.FragmentEditSnsAccountBinding

internal class EditSnsAccountFragmentInitEditTextClosure1x4(private val binding: FragmentEditSnsAccountBinding) : (View) -> Unit {
    override fun invoke(view: View) { binding.etXiaohongshuId.requestFocus() }
}
