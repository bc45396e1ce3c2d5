/*
 * Coroutine body for the nickname duplicate check: it sends the typed nickname to the view model,
 * and the response decides whether the nickname is stored and whether the form counts as complete.
 */
package com.teltavan.ui.sign

import android.view.View
import com.teltavan.R
import com.teltavan.databinding.FragmentSignUpProfileBinding
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class SignUpProfileFragmentSetDuplicateCheckOnClickListenerClosure1x1x1(
    private val fragment: SignUpProfileFragment,
    private val binding: FragmentSignUpProfileBinding,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            with(signViewModel) {
                // Because catch comes before collect, it only handles failures from the check flow
                // itself. It shows a snackbar, and setIsComplete is then not called.
                getAccountNickCheck(binding.etSignUpProfileNick.text.toString()).catch {
                    GlobalMethods.makeSnackBarMessage(R.string.message_nickname_check_failed)
                }.collect {
                    // A total of 0 means no match, so the value returned in the response is saved
                    // and the keyboard is hidden. With a total of 2, only the invalid-nickname
                    // message is shown.
                    if (it.total == 0) {
                        signUpAccount.user.nick = it.value
                        GlobalMethods.hideKeyboard(this@SignUpProfileFragmentSetDuplicateCheckOnClickListenerClosure1x1x1.view)
                    } else
                        GlobalMethods.makeSnackBarMessage(R.string.message_nickname_invalid)
                    // The form is marked complete only when total is 0.
                    binding.setIsComplete(it.total == 0)
                }
            }
        }
    }
}
