/*
 * Coroutine body for the nickname duplicate check. It sends the typed nickname to the view model
 * and shows a snackbar if that request fails. Otherwise the response count decides whether the
 * name is accepted. On acceptance the form is marked complete, the nickname is recorded on the
 * fragment, a helper message is shown and the field loses focus.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.R
import com.teltavan.databinding.FragmentEditInfoBinding
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class EditInfoFragmentSetOnClickDuplicateCheckClosure1x1x1(
    private val fragment: EditInfoFragment,
    private val formBinding: FragmentEditInfoBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.myPageViewModel.getAccountNickCheck(
            formBinding.etEditInfoNickname.text.toString()
        ).catch {
            GlobalMethods.makeSnackBarMessage(R.string.message_nickname_check_failed)
        }.collect { response ->
            // no existing account uses this nickname
            if (response.total == 0) {
                formBinding.isComplete = true
                // The nickname is taken from response.value, not from the typed text.
                fragment.nickname = response.value
                fragment.editInfoBinding.layoutEditInfoNickname.helperText = fragment.getString(R.string.message_nickname_valid)
                formBinding.etEditInfoNickname.clearFocus()
            } else {
                // On rejection the form's isComplete flag is left as it was.
                formBinding.layoutEditInfoNickname.error = fragment.getString(R.string.message_nickname_invalid)
            }
        }
    }
}
